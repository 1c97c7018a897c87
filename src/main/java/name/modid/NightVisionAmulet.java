/*
 * Entry point that wires the mod up at load. It registers the items, the item group and the
 * recipes, then hooks ItemMagnetHandler into the end of each world tick.
 */
package name.modid;

import name.modid.items.ItemRegister;
import name.modid.recipes.ModRecipes;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NightVisionAmulet implements ModInitializer {
    public static final String MOD_ID = "night_vision_amulet";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Items go first so that the group built next refers to items that are already registered.
        ItemRegister.initialize();
        ModItemGroup.registerItemGroups();

        ModRecipes.registerAll();
        ServerTickEvents.END_WORLD_TICK.register(ItemMagnetHandler::tick);

        LOGGER.info("The mod is loaded!");
    }
}
