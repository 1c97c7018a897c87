// Stand-in for Fabric API's KeyBindingHelper.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        // Unlike Fabric, registering a binding or id twice does not throw.
        class_304.KEYS.add(keyBinding);
        return keyBinding;
    }
}
