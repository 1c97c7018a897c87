/*
 * An item whose use toggles one static flag, timeStopped, that is shared by every stone and every
 * player in the running process. A use on the server flips the flag, passes 10 to method_7956 on
 * the held stack and reports the new state. isTimeStopped, toggleTimeStopped and forceStop are the
 * static access points to that flag.
 */
package name.modid.items;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public class TimeSealStone extends class_1792 {
    /**
     * There is one flag for the whole process, not one per stack or per world. It starts false and
     * is not stored in any NBT.
     */
    private static boolean timeStopped = false;

    public TimeSealStone(class_1792.class_1793 settings) {
        super(settings
                .method_7889(1)
                .method_7895(200)
                .method_7894(class_1814.field_8903)
                .method_24359());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("item.night_vision_amulet.time_seal_stone.tooltip").method_27692(class_124.field_1080));
    }

    public static boolean isTimeStopped() {
        return timeStopped;
    }

    public static void toggleTimeStopped() {
        timeStopped = !timeStopped;
    }

    /**
     * Always leaves the flag false; calling it when the flag is already false changes nothing.
     */
    public static void forceStop() {
        if (timeStopped) {
            timeStopped = false;
        }
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, whatever its NBT or damage.
        return true;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        if (!world.field_9236) {
            // The toggle happens before the message, so the message key reflects the new state: a
            // false flag becomes true and time_seal_on is shown.
            toggleTimeStopped();

            class_1799 stack = player.method_5998(hand);
            stack.method_7956(10, player, p -> p.method_20236(hand));

            player.method_7353(class_2561.method_43471(
                            timeStopped ? "messages.time_seal_on" : "messages.time_seal_off"
                    ),
                    true
            );
        }
        // The stack is looked up again after the damage call so the result carries it as it stands
        // now; on the client side it is returned unchanged.
        return class_1271.method_22427(player.method_5998(hand));
    }
}
