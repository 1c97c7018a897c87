package name.modid.recipes;

import name.modid.NightVisionAmulet;

/**
 * The crafting recipes are data the game loads from data/night_vision_amulet/recipes, so there is
 * nothing to register in code.
 */
public final class ModRecipes {
    private ModRecipes() {}

    public static void registerAll() {
        NightVisionAmulet.LOGGER.info("The mod recipes are loaded!");
    }
}
