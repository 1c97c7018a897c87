// Stand-in for Minecraft's RegistryKey, interned.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5321<T> {
    private static final Map<String, class_5321<?>> KEYS = new HashMap<>();
    private final class_2960 value;

    private class_5321(class_2960 value) { this.value = value; }

    @SuppressWarnings("unchecked")
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return (class_5321<T>) KEYS.computeIfAbsent(registry.value + "/" + id, k -> new class_5321<>(id));
    }

    @SuppressWarnings("unchecked")
    public static <T> class_5321<class_2378<T>> method_29180(class_2960 id) {
        return (class_5321<class_2378<T>>) KEYS.computeIfAbsent("root/" + id, k -> new class_5321<>(id));
    }

    public class_2960 method_29177() { return value; }
    /**
     * Prints only the id, whereas Minecraft's key prints its registry and id together.
     */
    @Override public String toString() { return value.toString(); }
}
