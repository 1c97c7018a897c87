/*
 * A rechargeable item that spends durability to grant two effects and regains durability over
 * time. Using it on the server checks the fraction of durability left, applies the effects and
 * passes 10 to method_7956. A server tick handler, registered from the constructor, walks each
 * player's inventory. It takes 5 damage off each damaged amulet every 100 world ticks while the
 * player's world key equals class_1937.field_25180.
 */
package name.modid.items;

import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public class NetherChargeAmulet extends class_1792 {
    public NetherChargeAmulet(class_1792.class_1793 settings) {
        super(settings
                .method_7889(1)
                .method_7895(250)
                .method_7894(class_1814.field_8907)
                .method_24359());

        // Each constructed instance adds its own handler; ItemRegister builds one.
        registerTickHandler();
    }
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("item.night_vision_amulet.nether_charge_amulet.tooltip").method_27692(class_124.field_1080));
    }
    private void registerTickHandler() {
            ServerTickEvents.END_SERVER_TICK.register(server -> {
                for (class_1657 player : server.method_3760().method_14571()) {
                    // This is computed once per player, so every stack in that player's inventory
                    // uses the same answer.
                    boolean isInNether = player.method_37908().method_27983() == class_1937.field_25180;

                    for (Iterator<class_1799> iter = player.method_31548().field_7547.iterator(); iter.hasNext(); ) {
                        class_1799 stack = iter.next();
                        // instanceof also matches subclasses, and stacks with zero damage are
                        // skipped, so undamaged amulets are left alone.
                        if (stack.method_7909() instanceof NetherChargeAmulet && stack.method_7919() > 0) {
                            // Recharge fires only on ticks where method_8510 is a multiple of 100.
                            // The test runs per stack, so several amulets each recharge and each
                            // send the message.
                            if (isInNether && player.method_37908().method_8510() % 100 == 0) {
                                // Example: damage 12 becomes 7, then 2, then 0; Math.max keeps it
                                // from going negative.
                                stack.method_7974(Math.max(stack.method_7919() - 5, 0));
                                player.method_7353(class_2561.method_43471("messages.nether_charge_recharging"), true);
                            }
                        }
                    }
                }
            });
    }
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // This is the fraction of durability left. With the maximum of 250 set in the constructor
        // and damage 240, (250 - 240) / 250 = 0.04.
        float durabilityPercent = (float)(stack.method_7936() - stack.method_7919()) / stack.method_7936();

        // Effects and damage are applied only when world.field_9236 is false; on the other side
        // the method just returns the stack.
        if (!world.field_9236) {
            // A fraction of 0.04 fails this test and gives the too-low message; damage 230 gives
            // 0.08 and activates.
            if (durabilityPercent > 0.05) {
                player.method_6092(new class_1293(class_1294.field_5918, 100, 1));
                player.method_6092(new class_1293(class_1294.field_5924, 100, 1));

                // The callback receives the player and calls method_20236 with the hand that was
                // used.
                stack.method_7956(10, player, p -> p.method_20236(hand));
                player.method_7353(class_2561.method_43471("messages.nether_charge_activated"), true);
            } else {
                player.method_7353(class_2561.method_43471("messages.nether_charge_too_low"), true);
            }
        }
        return class_1271.method_22427(stack);
    }
}
