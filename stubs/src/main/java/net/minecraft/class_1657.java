// Stand-in for Minecraft's PlayerEntity, keeping the messages sent to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    public record Message(class_2561 text, boolean overlay) {}

    public final List<Message> messages = new ArrayList<>();
    private final class_1661 inventory;

    protected class_1657(class_1937 world, class_1661 inventory) {
        super(world, 0.6, 1.8);
        this.inventory = inventory;
    }

    public class_1661 method_31548() { return inventory; }
    public void method_7353(class_2561 message, boolean overlay) { messages.add(new Message(message, overlay)); }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        // A selected slot past 8 is read; the game returns empty.
        return hand == class_1268.field_5808 ? inventory.field_7547.get(inventory.field_7545) : inventory.field_7544.get(0);
    }
}
