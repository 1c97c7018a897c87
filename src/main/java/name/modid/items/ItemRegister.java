/*
 * Creates and registers every item of the mod as a static constant. Each field calls register,
 * which files the item in class_7923.field_41178 under the mod namespace and hands the same item
 * back, so each constant is the registered instance. The fields run in textual order when the
 * class is first initialized, and initialize triggers that.
 */
package name.modid.items;

import name.modid.NightVisionAmulet;

import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ItemRegister {
    /**
     * There are no instances; the class only holds constants and the register helper.
     */
    private ItemRegister() {}

    // 注册魔法项链
    public static final class_1792 NIGHT_VISION_AMULET = register(
            "night_vision_amulet",
            new class_1792(new class_1792.class_1793()
                    .method_7889(1)
                    .method_7894(class_1814.field_8907)
                    .method_24359())
    );

    /**
     * Built the same way as the amulet: single-stack settings chained inline on a plain
     * class_1792.
     */
    public static final class_1792 MINER_HEART = register(
            "miner_heart",
            new class_1792(new class_1792.class_1793()
                    .method_7889(1)
                    .method_7894(class_1814.field_8907)
                    .method_24359())
    );

    public static final class_1792 MAGNET = register(
            "magnet",
            new class_1792(new class_1792.class_1793()
                    .method_7889(1)
                    .method_7894(class_1814.field_8907)
                    .method_24359())
    );

    // 注册下界护身符
    public static final class_1792 NETHER_CHARGE_AMULET = register(
            "nether_charge_amulet",
            new NetherChargeAmulet(new class_1792.class_1793())
    );

    // 注册时光封印石
    public static final class_1792 TIME_SEAL_STONE = register(
            "time_seal_stone",
            new TimeSealStone(new class_1792.class_1793())
    );

    /**
     * This item and the other subclasses get bare settings because their constructors chain their
     * own. Building NetherChargeAmulet above also registers its server tick handler during this
     * class's initialization.
     */
    public static final class_1792 VAMPIRE_SWORD = register(
            "vampire_sword",
            new VampireSword(new class_1792.class_1793())
    );

    public static final class_1792 TELEPORT_STONE = register(
            "teleport_stone",
            new TeleportStone(new class_1792.class_1793())
    );

    /**
     * The method is generic, so each call returns its argument as its own type. For example,
     * register("magnet", item) files the item under the pair (night_vision_amulet, magnet).
     */
    public static <T extends class_1792> T register(String path, T item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(NightVisionAmulet.MOD_ID, path), item);
    }

    /**
     * The only statement is a log call, yet calling this makes the JVM initialize the class, which
     * runs every field registration above before the call returns.
     */
    public static void initialize() {
        NightVisionAmulet.LOGGER.info("The mod item is loaded!");
    }
}
