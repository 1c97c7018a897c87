// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    public final List<class_746> players = new ArrayList<>();

    public class_638(class_5321<class_1937> key) { super(key, true, null); }
    /**
     * Minecraft's returns AbstractClientPlayerEntity, which also covers other players.
     */
    public List<class_746> method_18456() { return players; }
}
