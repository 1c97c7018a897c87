// Stand-in for Minecraft's PlayerManager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;

    public class_3324(MinecraftServer server) { this.server = server; }

    /**
     * Gathered afresh in world order, not Minecraft's join-ordered list.
     */
    public List<class_3222> method_14571() {
        List<class_3222> players = new ArrayList<>();
        server.method_3738().forEach(w -> players.addAll(w.players));
        return players;
    }
}
