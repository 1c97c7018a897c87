/*
 * Pulls loose item entities onto players who carry the magnet item. tick runs once per server
 * world and checks each player's inventory with hasMagnetItem. For each match,
 * teleportNearbyItemsToPlayer moves every qualifying item entity in an area around that player
 * onto the player's position. No state is kept between ticks.
 */
package name.modid;

import name.modid.items.ItemRegister;

import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class ItemMagnetHandler {
    public static final double RADIUS = 6.0;

    public static void tick(class_3218 world) {
        for (class_3222 player : world.method_18456()) {
            if (hasMagnetItem(player)) teleportNearbyItemsToPlayer(player);
        }
    }

    private static boolean hasMagnetItem(class_1657 player) {
        return player.method_31548().method_7379(ItemRegister.MAGNET.method_7854());
    }

    private static void teleportNearbyItemsToPlayer(class_3222 player) {
        // Only entities inside this area are moved; raising RADIUS widens it on every side.
        class_238 range = player.method_5829().method_1014(RADIUS);
        var items = player.method_37908().method_8390(
                class_1542.class,
                range,
                itemEntity -> !itemEntity.method_6977()
        );

        for (class_1542 item : items) {
            // The position comes from the player while the entity keeps its own two rotation
            // values, in the same x, y, z, yaw, pitch order that TeleportStone stores and replays.
            item.method_5808(
                    player.method_23317(),
                    player.method_23318(),
                    player.method_23321(),
                    item.method_36454(),
                    item.method_36455()
            );
            item.method_18800(0, 0.2, 0);
        }
    }
}
