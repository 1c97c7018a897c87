/*
 * A two-mode item that records a location on the stack and later teleports the player back to it.
 * All state lives in the stack's NBT: mode, x, y, z, yaw, pitch, and the dimension id as a string.
 * A sneak-use flips the mode. A plain use either records the current position or, in teleport
 * mode, looks up the saved dimension on the server and moves the player there. The tooltip reads
 * the same keys to show the saved point.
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
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class TeleportStone extends class_1792 {
    public TeleportStone(class_1792.class_1793 settings) {
        super(settings
                .method_7889(1)
                .method_7894(class_1814.field_8907)
                .method_24359()
        );
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("item.night_vision_amulet.teleport_stone.tooltip").method_27692(class_124.field_1080));

        // Coordinates are shown only when all three keys exist; if any key is missing, the stone
        // shows the unknown-location line instead.
        class_2487 nbt = stack.method_7948();
        if (nbt.method_10545("x") && nbt.method_10545("y") && nbt.method_10545("z")) {
            double x = nbt.method_10574("x");
            double y = nbt.method_10574("y");
            double z = nbt.method_10574("z");
            // The int casts truncate toward zero, so x = -12.7 shows as -12 and 64.9 shows as 64.
            tooltip.add(class_2561.method_43470("X=" + (int)x + ", Y=" + (int)y + ", Z=" + (int)z).method_27692(class_124.field_1063));
        } else {
            tooltip.add(class_2561.method_43471("messages.teleport_stone_unknown").method_27692(class_124.field_1061));
        }
        if (nbt.method_10545("dimension")) {
            String dimension = nbt.method_10558("dimension");
            // The dimension string is shown as stored, without translation.
            tooltip.add(class_2561.method_43470(dimension).method_27692(class_124.field_1063));
        }
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        class_2487 nbt = stack.method_7948();

        // The NBT is changed only where world.field_9236 is false; on the other side this method
        // leaves it alone.
        if (!world.field_9236) {
            if (player.method_5715()) {
                // A missing mode reads as the empty string, which is not "record", so the first
                // sneak-use of a new stone switches it to teleport.
                String mode = nbt.method_10558("mode");
                if (mode.equals("record")) {
                    nbt.method_10582("mode", "teleport");
                    player.method_7353(class_2561.method_43471("messages.teleport_stone_turn_teleport_mode").method_27692(class_124.field_1075), true);
                } else {
                    nbt.method_10582("mode", "record");
                    player.method_7353(class_2561.method_43471("messages.teleport_stone_turn_record_mode").method_27692(class_124.field_1075), true);
                }
            } else {
                String mode = nbt.method_10558("mode");
                // An unset mode counts as record, so a fresh stone records on its first plain use.
                if (mode.isEmpty() || mode.equals("record")) {
                    nbt.method_10549("x", player.method_23317());
                    nbt.method_10549("y", player.method_23318());
                    nbt.method_10549("z", player.method_23321());
                    nbt.method_10548("yaw", player.method_36454());
                    nbt.method_10548("pitch", player.method_36455());
                    // The id is stored in its toString form so the teleport branch can rebuild the
                    // same id with new class_2960.
                    nbt.method_10582("dimension", player.method_37908().method_27983().method_29177().toString());

                    // Writing the mode here turns an empty mode into an explicit "record".
                    nbt.method_10582("mode", "record");
                    player.method_7353(class_2561.method_43471("messages.teleport_stone_recorded").method_27692(class_124.field_1054), true);

                } else if (mode.equals("teleport") && nbt.method_10545("x") && nbt.method_10545("y") && nbt.method_10545("z")&& nbt.method_10545("dimension")) {
                    // This branch is reached only in teleport mode with x, y, z and dimension
                    // present. Yaw and pitch are not checked because the record branch always
                    // writes them together with x. In teleport mode with no saved point, neither
                    // branch runs and the call falls through to the final return.
                    double x = nbt.method_10574("x");
                    double y = nbt.method_10574("y");
                    double z = nbt.method_10574("z");
                    float yaw = nbt.method_10583("yaw");
                    float pitch = nbt.method_10583("pitch");
                    String savedDimStr = nbt.method_10558("dimension");

                    // The world lookup goes through the player's server, so only a class_3222
                    // player is moved; any other player gets method_22430.
                    if (player instanceof class_3222 serverPlayer) {
                        MinecraftServer server = serverPlayer.method_5682();
                        if (server == null) return class_1271.method_22430(stack);

                        class_2960 dimId = new class_2960(savedDimStr);
                        class_5321<class_1937> dimKey = class_5321.method_29179(class_7924.field_41223, dimId);
                        class_3218 targetWorld = server.method_3847(dimKey);

                        // A stored id with no matching world ends here with a message instead of a
                        // teleport, still returning method_22427.
                        if (targetWorld == null) {
                            player.method_7353(
                                    class_2561.method_43471("messages.teleport_stone_invalid_dimension").method_27692(class_124.field_1061),
                                    true
                            );
                            return class_1271.method_22427(stack);
                        }

                        // The five values go in the order they were saved: position first, then
                        // yaw and pitch.
                        serverPlayer.method_14251(targetWorld, x, y, z, yaw, pitch);
                        player.method_7353(class_2561.method_43471("messages.teleport_stone_teleported").method_27692(class_124.field_1060), true);
                        return class_1271.method_22427(stack);
                    }
                    return class_1271.method_22430(stack);
                }
            }
        }

        // Reached on the client, after a mode flip, after recording, and in teleport mode without
        // a saved point; method_8608 supplies the flag.
        return class_1271.method_29237(stack, world.method_8608());
    }
}
