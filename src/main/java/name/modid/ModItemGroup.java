/*
 * Builds and registers one item group under the mod namespace with the path main_group. Its title
 * comes from the itemGroup.night_vision_amulet key, and a night vision amulet stack is its icon.
 * Registration happens in the static field initializer, so it runs the first time the class is
 * initialized.
 */
package name.modid;

import name.modid.items.ItemRegister;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroup {
    public static final class_1761 NIGHT_VISION_AMULET_GROUP = class_2378.method_10230(
            class_7923.field_44687,
            new class_2960(NightVisionAmulet.MOD_ID, "main_group"),
            FabricItemGroup.builder()
                    .method_47321(class_2561.method_43471("itemGroup.night_vision_amulet"))
                    .method_47320(() -> new class_1799(ItemRegister.NIGHT_VISION_AMULET))
                    .method_47317((context, entries) -> {
                        // Entries are added in this order, which sets the order the group lists
                        // them in. An item registered in ItemRegister but left out here still
                        // exists, but it is absent from the group.
                        entries.method_45421(ItemRegister.NIGHT_VISION_AMULET);
                        entries.method_45421(ItemRegister.NETHER_CHARGE_AMULET);
                        entries.method_45421(ItemRegister.MINER_HEART);
                        entries.method_45421(ItemRegister.VAMPIRE_SWORD);
                        entries.method_45421(ItemRegister.TIME_SEAL_STONE);
                        entries.method_45421(ItemRegister.MAGNET);
                        entries.method_45421(ItemRegister.TELEPORT_STONE);
                    })
                    .method_47324()
    );

    /**
     * This only prints a message, but calling it forces ModItemGroup to initialize, which runs the
     * group registration in the static field above.
     */
    public static void registerItemGroups() {
        System.out.println("successful create NIGHT_VISION_AMULET_GROUP!");
    }
}
