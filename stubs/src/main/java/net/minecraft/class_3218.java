// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public final List<class_3222> players = new ArrayList<>();

    /**
     * Minecraft's ServerWorld constructor takes far more arguments.
     */
    public class_3218(MinecraftServer server, class_5321<class_1937> key) { super(key, false, server); }
    public List<class_3222> method_18456() { return players; }
}
