// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world, class_1661 inventory) {
        super(world, inventory);
        world.players.add(this);
    }

    public void method_14251(class_3218 target, double x, double y, double z, float yaw, float pitch) {
        ((class_3218) world).players.remove(this);
        // Only lists and position change; Minecraft also tells the client.
        world = target;
        target.players.add(this);
        method_5808(x, y, z, yaw, pitch);
    }
}
