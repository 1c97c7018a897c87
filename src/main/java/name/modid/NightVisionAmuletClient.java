/*
 * Client-only setup for two toggleable effects and the time seal stone animation. Two key bindings
 * flip nightVisionEnabled and hasteEnabled, but only while the player carries the matching item. A
 * tick handler then refreshes or drops the effects every 20 ticks, and it clears a flag once its
 * item leaves the inventory. A second tick handler advances animationProgress, which the model
 * predicate registered for TIME_SEAL_STONE reads back. The flags and the counter live on this
 * initializer instance, while the keys and the progress value are static.
 */
package name.modid;

import name.modid.items.ItemRegister;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_5272;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class NightVisionAmuletClient implements ClientModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger(NightVisionAmulet.MOD_ID);
    private static class_304 toggleVisionKey;
    private static class_304 toggleHasteKey;
    /**
     * Both flags start off and are kept in memory only; they change only through the key handler
     * or the item-loss checks below.
     */
    private boolean nightVisionEnabled = false;
    private boolean hasteEnabled = false;
    private int tickCounter = 0;

    /**
     * The client tick handler wraps this back to 0, so the predicate never sees it reach 1.
     */
    private static float animationProgress = 0;

    public static void registerModelPredicateProviders() {
        class_5272.method_27879(
                ItemRegister.TIME_SEAL_STONE, // 任意道具也可（只要换模型）
                new class_2960("turn"),
                (itemStack, clientWorld, livingEntity, seed) -> {
                    // A null livingEntity yields 0.
                    if (livingEntity == null) return 0.0F;
                    // The result depends on the holder's method_6047 item, not on the stack being
                    // rendered, and every stone shares the one static progress value.
                    if (livingEntity.method_6047().method_7909() == ItemRegister.TIME_SEAL_STONE) {
                        // 用来驱动动画的数值：0.0 到 1.0
                        return animationProgress;
                    }
                    return 0.0F;
                }
        );
        LOGGER.info("✅ registerModelPredicateProviders init");
    }

    @Override
    public void onInitializeClient() {
        LOGGER.info("NightVisionAmulet Client is initialized!");

        registerModelPredicateProviders();

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Progress advances only while both field_1724 and field_1687 are set; otherwise it
            // stays frozen at its last value.
            if (client.field_1724 != null && client.field_1687 != null) {
                animationProgress += 0.01F; // 每 tick 加一点，100 tick 转一圈
                // Steps of 0.01F may leave the sum slightly under 1.0 after 100 additions, so the
                // reset can land one tick later.
                if (animationProgress >= 1.0F) animationProgress = 0.0F; // 重置
            }
        });

        toggleVisionKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.nightvision.toggle",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_O, // 可改成你喜欢的键
                "category.nightvision"
        ));

        toggleHasteKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.haste.toggle",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_P, // 可改成你喜欢的键
                "category.nightvision"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Without a player, no key is handled and tickCounter does not advance.
            if (client.field_1724 == null) return;

            // Key presses are handled before the periodic refresh, so a toggle made on the
            // twentieth tick is already seen by that tick's refresh.
            if (toggleVisionKey.method_1436()) {
                if (playerHasNightVisionAmulet(client.field_1724)) {
                    nightVisionEnabled = !nightVisionEnabled;
                    if (nightVisionEnabled) {
                        client.field_1724.method_7353(class_2561.method_43471("messages.night_vision_on"), true);
                    } else {
                        client.field_1724.method_7353(class_2561.method_43471("messages.night_vision_off"), true);
                        // Turning the flag off also removes the effect at once, instead of waiting
                        // for it to run out.
                        client.field_1724.method_6016(class_1294.field_5925);
                    }
                } else {
                    // Without the amulet the flag stays unchanged and only a warning is shown.
                    client.field_1724.method_7353(class_2561.method_43471("messages.night_vision_need_warn"), true);
                }
            }

            if (toggleHasteKey.method_1436()) {
                if (playerHasMinerHeart(client.field_1724)) {
                    hasteEnabled = !hasteEnabled;
                    if (hasteEnabled) {
                        client.field_1724.method_7353(class_2561.method_43471("messages.haste_on"), true);
                    } else {
                        client.field_1724.method_7353(class_2561.method_43471("messages.haste_off"), true);
                        client.field_1724.method_6016(class_1294.field_5917);
                    }
                } else {
                    client.field_1724.method_7353(class_2561.method_43471("messages.haste_need_warn"), true);
                }
            }

            // Counting 1 through 20, the body runs on the twentieth handled tick and the counter
            // restarts at 0, so refreshes happen every 20 ticks while a player is present.
            tickCounter++;
            if (tickCounter >= 20) {
                tickCounter = 0;

                // The effect is reapplied every 20 ticks with 400 as its length, so it does not
                // run out while the flag is on and the amulet stays in the inventory.
                if (nightVisionEnabled && playerHasNightVisionAmulet(client.field_1724)) {
                    applyNightVision(client);
                }

                // This check and the one above exclude each other. One reapplies while the amulet
                // is present; this one clears the flag and the effect once the amulet is gone,
                // which is noticed at most 20 ticks late.
                if (!playerHasNightVisionAmulet(client.field_1724) && nightVisionEnabled) {
                    nightVisionEnabled = false;
                    removeNightVision(client);
                    client.field_1724.method_7353(class_2561.method_43471("messages.night_vision_lose_warn"), true);
                }

                // Haste follows the same refresh-or-drop pattern, keyed to MINER_HEART.
                if (hasteEnabled && playerHasMinerHeart(client.field_1724)) {
                    applyHaste(client);
                }

                if (!playerHasMinerHeart(client.field_1724) && hasteEnabled) {
                    hasteEnabled = false;
                    removeHaste(client);
                    client.field_1724.method_7353(class_2561.method_43471("messages.haste_lose_warn"), true);
                }
            }
        });
    }

    /**
     * Tests the inventory against a fresh amulet stack through method_7379.
     */
    private boolean playerHasNightVisionAmulet(class_1657 player) {
        return player.method_31548().method_7379(ItemRegister.NIGHT_VISION_AMULET.method_7854());
    }

    private boolean playerHasMinerHeart(class_1657 player) {
        return player.method_31548().method_7379(ItemRegister.MINER_HEART.method_7854());
    }

    private void applyNightVision(class_310 client) {
        if (client.field_1724 == null) return;
        client.field_1724.method_6092(new class_1293(class_1294.field_5925, 400, 0, false, false));
    }

    private void applyHaste(class_310 client) {
        if (client.field_1724 == null) return;
        // Built like applyNightVision, except that 4 is passed as the third argument instead of 0.
        client.field_1724.method_6092(new class_1293(class_1294.field_5917, 400, 4, false, false));
    }

    private void removeNightVision(class_310 client) {
        if (client.field_1724 == null) return;
        client.field_1724.method_6016(class_1294.field_5925);
    }

    private void removeHaste(class_310 client) {
        if (client.field_1724 == null) return;
        client.field_1724.method_6016(class_1294.field_5917);
    }
}
