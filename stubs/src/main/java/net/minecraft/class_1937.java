// Stand-in for Minecraft's World: its key, time and entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 {
    public static final class_5321<class_1937> field_25179 = key("overworld");
    public static final class_5321<class_1937> field_25180 = key("the_nether");
    public static final class_5321<class_1937> field_25181 = key("the_end");

    public final boolean field_9236;
    public final MinecraftServer server;
    /**
     * Entities exist here only once added to this list; a Minecraft world tracks them itself as
     * they spawn and despawn.
     */
    public final List<class_1297> entities = new ArrayList<>();
    public long time;
    private final class_5321<class_1937> key;

    protected class_1937(class_5321<class_1937> key, boolean isClient, MinecraftServer server) {
        this.key = key;
        this.field_9236 = isClient;
        this.server = server;
    }

    private static class_5321<class_1937> key(String path) {
        return class_5321.method_29179(class_7924.field_41223, new class_2960(path));
    }

    public boolean method_8608() { return field_9236; }
    public class_5321<class_1937> method_27983() { return key; }
    public long method_8510() { return time; }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> e.method_5829().method_994(box) && predicate.test(e)).toList();
    }

    public abstract List<? extends class_1657> method_18456();
}
