// Stand-in for Minecraft's integrated server: its worlds, players and tick.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;

public class MinecraftServer {
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerManager = new class_3324(this);

    @SafeVarargs
    public MinecraftServer(class_5321<class_1937>... keys) {
        for (class_5321<class_1937> key : keys) worlds.put(key, new class_3218(this, key));
    }

    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
    public Iterable<class_3218> method_3738() { return worlds.values(); }
    public class_3324 method_3760() { return playerManager; }

    public void tick() {
        // Each world only advances its time before its end event; unlike Fabric, no start-of-tick
        // events fire.
        for (class_3218 world : worlds.values()) {
            world.time++;
            ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
