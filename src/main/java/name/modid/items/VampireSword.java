/*
 * A sword item that heals its wielder on hits and trades durability for an effect on use. The
 * constructor passes class_1834.field_22033, 7 and -2.4F to the class_1829 constructor, with
 * single-stack settings and a limit of 500. A hit heals a player attacker by 2.0 and then defers
 * to the parent hit logic. A use applies an effect with 100 and 1 as its numbers and passes 10 to
 * method_7956.
 */
package name.modid.items;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public class VampireSword extends class_1829 {
    public VampireSword(class_1792.class_1793 settings) {
        super(class_1834.field_22033,
                7,
                -2.4F, // 攻速
                settings
                        .method_7889(1)
                        .method_7895(500)
                        .method_7894(class_1814.field_8903)
        );
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("item.night_vision_amulet.vampire_sword.tooltip").method_27692(class_124.field_1080));
    }

    // 命中时攻击+生命恢复
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Only player attackers heal; a wielder that is not a player gets just the parent
        // behaviour.
        if (attacker instanceof class_1657 player) {
            float healAmount = 2.0F;
            // The heal is a fixed 2.0 per hit, whatever damage was dealt and whatever the target.
            player.method_6025(healAmount);
            player.method_7353(class_2561.method_43471("messages.vampire_heal"), true);
        }
        // The parent's return value is passed on unchanged after the heal.
        return super.method_7873(stack, target, attacker);
    }

    // 右键生命恢复
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // No world.field_9236 check guards these steps, so they run on whichever side calls
        // method_7836.
        class_1799 stack = player.method_5998(hand);
        player.method_6092(new class_1293(class_1294.field_5924, 100, 1));
        player.method_7353(class_2561.method_43471("messages.vampire_boost"), true);

        // The callback receives the player and calls method_20236 with the hand that was used, as
        // in the other items.
        stack.method_7956(10, player, p -> p.method_20236(hand));
        return class_1271.method_22427(stack);
    }
}
