// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

/**
 * These effects join no registry, unlike Minecraft's.
 */
public class class_1294 {
    public static final class_1291 field_5925 = new class_1291("night_vision");
    public static final class_1291 field_5917 = new class_1291("haste");
    public static final class_1291 field_5918 = new class_1291("fire_resistance");
    public static final class_1291 field_5924 = new class_1291("regeneration");
}
