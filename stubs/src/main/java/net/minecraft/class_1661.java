// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.List;
import java.util.Objects;

public class class_1661 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    public int field_7545;

    public boolean method_7379(class_1799 stack) {
        return List.of(field_7547, field_7548, field_7544).stream().flatMap(List::stream).anyMatch(s ->
                !s.method_7960() && s.method_7909() == stack.method_7909() && Objects.equals(s.method_7969(), stack.method_7969()));
    }

    /**
     * Uses the first empty slot only; the game first merges into matching stacks.
     */
    public boolean method_7394(class_1799 stack) {
        for (int slot = 0; slot < field_7547.size(); slot++) {
            if (field_7547.get(slot).method_7960()) {
                field_7547.set(slot, stack);
                return true;
            }
        }
        return false;
    }
}
