// Stand-in for Minecraft's Registries.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_7923 {
    public static final class_7922<class_1792> field_41178 = new Simple<>();
    public static final class_2378<class_1761> field_44687 = new Simple<>();

    static class Simple<T> implements class_7922<T> {
        private final Map<class_2960, T> entries = new LinkedHashMap<>();

        void add(class_2960 id, T entry) {
            if (entries.putIfAbsent(id, entry) != null) throw new IllegalStateException("Duplicate id " + id);
        }

        /**
         * Unknown ids give null, even for items, where Minecraft's defaulted registry gives air.
         */
        public T method_10223(class_2960 id) { return entries.get(id); }

        public class_2960 method_10221(T entry) {
            return entries.entrySet().stream().filter(e -> e.getValue() == entry).map(Map.Entry::getKey).findFirst().orElse(null);
        }

        public Iterator<T> iterator() { return entries.values().iterator(); }
    }
}
