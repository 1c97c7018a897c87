// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    public final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private float health = 20;

    protected class_1309(class_1937 world, double width, double height) { super(world, width, height); }

    /**
     * Always replaces and returns true; the game may keep a stronger effect.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6016(class_1291 type) { return effects.remove(type) != null; }
    public class_1293 method_6112(class_1291 type) { return effects.get(type); }
    /**
     * Heals at 0 health too, unlike the game.
     */
    public void method_6025(float amount) { method_6033(health + amount); }
    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, 20)); }

    /** A plain mob holds nothing; players read their inventory. */
    public class_1799 method_5998(class_1268 hand) { return class_1799.field_8037; }
    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }

    /** Shows the break animation, which is the renderer's part. */
    public void method_20236(class_1268 hand) {}
}
