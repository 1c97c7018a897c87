// Stand-in for Minecraft's ItemEntity.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;
    /**
     * Never decreases here; the game lowers it every tick.
     */
    private int pickupDelay;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world, 0.25, 0.25);
        this.stack = stack;
        method_5808(x, y, z, 0, 0);
    }

    public void method_6982(int pickupDelay) { this.pickupDelay = pickupDelay; }
    public class_1799 method_6983() { return stack; }
    public boolean method_6977() { return pickupDelay > 0; }
}
