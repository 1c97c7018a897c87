// Stand-in for Minecraft's KeyBinding; KEYS is the game's key list.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public static final List<class_304> KEYS = new ArrayList<>();
    private final String translationKey;
    public final int code;
    public int field_1661;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        // Minecraft's constructor records the binding; this one drops type and category and leaves
        // KEYS alone.
        this.code = code;
    }

    public boolean method_1436() {
        if (field_1661 == 0) return false;
        field_1661--;
        return true;
    }

    public String method_1431() { return translationKey; }
}
