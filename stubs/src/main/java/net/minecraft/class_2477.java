// Stand-in for Minecraft's Language: the loaded translations.
package net.minecraft;

import java.util.Map;

public abstract class class_2477 {
    /**
     * Empty, unlike Minecraft's loaded English table, so lookups return the fallback.
     */
    public static class_2477 instance = of(Map.of());

    public static class_2477 of(Map<String, String> translations) {
        return new class_2477() {
            public String method_4679(String key, String fallback) { return translations.getOrDefault(key, fallback); }
        };
    }

    public abstract String method_4679(String key, String fallback);
}
