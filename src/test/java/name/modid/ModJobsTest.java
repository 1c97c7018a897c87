/*
 * Exercises the mod's items end to end. startGame boots the mod once through Host, and resetPlayer
 * returns the shared player, worlds and time-stop flag to a known state. Each test then drives
 * play with Host.run command strings and inspects players, stacks and world entities directly.
 * Message checks compare action-bar text with the translated key, so they use the lang data Host
 * loaded.
 */
package name.modid;

import static host.Host.client;
import static host.Host.player;
import static host.Host.run;
import static name.modid.items.ItemRegister.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import host.Host;
import name.modid.items.TimeSealStone;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ModJobsTest {
    /**
     * Expected order of the registry lookups and of the tab entries; as a set, it is also the
     * expected set of recipe results.
     */
    static final List<class_1792> TAB_ORDER = List.of(NIGHT_VISION_AMULET, NETHER_CHARGE_AMULET, MINER_HEART, VAMPIRE_SWORD,
            TIME_SEAL_STONE, MAGNET, TELEPORT_STONE);

    @BeforeAll
    static void startGame() throws Exception {
        Host.start();
    }

    @BeforeEach
    void resetPlayer() throws Exception {
        run("clear");
        run("select 0");
        run("tp 0 64 0 minecraft:overworld");
        player.sneaking = false;
        player.method_6033(20);
        // The client player shares the server player's inventory but keeps its own effects and
        // messages, so both are cleared here.
        for (class_1657 p : List.of(player, client.field_1724)) {
            p.effects.clear();
            p.messages.clear();
        }
        Host.server.method_3738().forEach(w -> w.entities.clear());
        // The time stop is static and would otherwise carry into the next test.
        TimeSealStone.forceStop();
    }

    static String text(String key) {
        return class_2561.method_43471(key).getString();
    }

    static void assertSaid(class_1657 p, String key) {
        // Only action-bar (overlay) messages count; a failure lists all recorded ones.
        assertTrue(p.messages.stream().anyMatch(m -> m.overlay() && m.text().getString().equals(text(key))), key + " in " + p.messages);
    }

    static void assertPosition(class_1297 e, double x, double y, double z) {
        // Boxed doubles compare exactly, so 0.0 and -0.0 differ.
        assertEquals(List.of(x, y, z), List.of(e.method_23317(), e.method_23318(), e.method_23321()));
    }

    @Test
    void startRegistersTheItemsAndTheTab() {
        assertEquals(TAB_ORDER, Stream.of("night_vision_amulet", "nether_charge_amulet", "miner_heart", "vampire_sword", "time_seal_stone",
                "magnet", "teleport_stone").map(path -> class_7923.field_41178.method_10223(new class_2960("night_vision_amulet", path))).toList());
        TAB_ORDER.forEach(item -> assertEquals(1, item.method_7882()));
        assertEquals(List.of(250, 200, 500), Stream.of(NETHER_CHARGE_AMULET, TIME_SEAL_STONE, VAMPIRE_SWORD).map(class_1792::method_7841).toList());

        class_1761 tab = class_7923.field_44687.method_10223(new class_2960("night_vision_amulet", "main_group"));
        assertEquals(text("itemGroup.night_vision_amulet"), tab.method_7737().getString());
        assertSame(NIGHT_VISION_AMULET, tab.method_7747().method_7909());
        assertEquals(TAB_ORDER, tab.method_47313().stream().map(class_1799::method_7909).toList());
    }

    @Test
    void everyItemHasARecipeWhoseResultIsAModItem() throws Exception {
        Set<class_1792> results = new HashSet<>();
        // The set drops duplicates, so this checks that every tab item has a recipe and no recipe
        // makes anything else.
        Host.recipes().forEach((id, recipe) -> results.add(class_7923.field_41178.method_10223(
                new class_2960(recipe.getAsJsonObject("result").get("item").getAsString()))));
        assertEquals(Set.copyOf(TAB_ORDER), results);
    }

    @Test
    void magnetPullsPickableItemsInsideItsBoxOntoThePlayer() throws Exception {
        // The items at x 6.4 and 6.5 sit on either side of the pull area's edge; the third item is
        // in range but has a pickup delay of 10.
        run("drop magnet 6.4 64 0");
        run("drop magnet 6.5 64 0");
        run("drop magnet 0 64 3 10");
        // Snapshot in drop order: index 0 is the 6.4 item and index 2 the delayed one.
        List<class_1297> items = List.copyOf(player.method_37908().entities);
        run("tick");
        assertPosition(items.get(0), 6.4, 64, 0);

        run("give magnet offhand");
        run("tick");
        // Host does not simulate motion, so the item's position itself must be set onto the
        // player's.
        assertPosition(items.get(0), 0, 64, 0);
        assertPosition(items.get(1), 6.5, 64, 0);
        assertPosition(items.get(2), 0, 64, 3);
    }

    @Test
    void netherChargeAmuletIsSpentByUseAndRefillsInTheNether() throws Exception {
        run("give nether_charge_amulet");
        class_1799 amulet = player.method_6047();
        run("use");
        // A use costs 10 damage and grants fire resistance and regeneration.
        assertEquals(10, amulet.method_7919());
        assertEquals(Set.of(class_1294.field_5918, class_1294.field_5924), player.effects.keySet());
        assertSaid(player, "messages.nether_charge_activated");

        player.effects.clear();
        // 238 of 250 leaves 12 durability, at which point use is refused with no cost.
        amulet.method_7974(238);
        run("use");
        assertEquals(238, amulet.method_7919());
        assertTrue(player.effects.isEmpty());
        assertSaid(player, "messages.nether_charge_too_low");

        amulet.method_7974(7);
        List<Integer> damage = new ArrayList<>();
        for (String world : List.of("overworld", "the_nether", "the_nether")) {
            run("tp 0 64 0 minecraft:" + world);
            // Ticks to the next multiple of 100 of that world's time: from 37 it runs 63 ticks,
            // and from an exact multiple it runs a full 100.
            run("tick " + (100 - player.method_37908().method_8510() % 100));
            damage.add(amulet.method_7919());
        }
        // The overworld pass leaves 7; each nether pass repairs 5, from 7 to 2, then to 0 rather
        // than -3.
        assertEquals(List.of(7, 2, 0), damage);
        assertSaid(player, "messages.nether_charge_recharging");
    }

    @Test
    void timeSealStoneTogglesTheStopAndForceStopOnlyClearsIt() throws Exception {
        run("give time_seal_stone");
        run("use");
        assertTrue(TimeSealStone.isTimeStopped());
        assertSaid(player, "messages.time_seal_on");
        run("use");
        assertFalse(TimeSealStone.isTimeStopped());
        assertSaid(player, "messages.time_seal_off");
        assertEquals(20, player.method_6047().method_7919());

        TimeSealStone.forceStop();
        assertFalse(TimeSealStone.isTimeStopped());
        run("use");
        TimeSealStone.forceStop();
        assertFalse(TimeSealStone.isTimeStopped());
        // forceStop clears only the shared flag; the stone turned on by the third use still
        // glints.
        assertTrue(run("tooltip").endsWith("glint: true"));
    }

    @Test
    void vampireSwordHealsOnHitAndBoostsOnUse() throws Exception {
        run("give vampire_sword");
        run("hurt 5");
        run("hit");
        // Hurt to 15, a hit heals 2 to 17; from 19 the heal stops at the 20 cap.
        assertEquals(17, player.method_6032());
        assertSaid(player, "messages.vampire_heal");
        player.method_6033(19);
        run("hit");
        assertEquals(20, player.method_6032());

        int damage = player.method_6047().method_7919();
        run("use");
        assertEquals(damage + 10, player.method_6047().method_7919());
        assertNotNull(player.method_6112(class_1294.field_5924));
        assertSaid(player, "messages.vampire_boost");
    }

    @Test
    void teleportStoneRecordsSwitchesModeAndTeleportsBack() throws Exception {
        run("give teleport_stone");
        assertTrue(run("tooltip").contains(text("messages.teleport_stone_unknown")));
        run("tp -3.7 70 5.2");
        run("use");
        assertSaid(player, "messages.teleport_stone_recorded");
        // -3.7 shows as -3 and 5.2 as 5, truncated toward zero, while the teleport below returns
        // to the exact doubles.
        assertTrue(run("tooltip").endsWith("X=-3, Y=70, Z=5\n  minecraft:overworld\nglint: false"));

        run("sneak");
        // Sneaking switches the mode; the second sneak turns sneaking off again.
        run("use");
        run("sneak");
        assertSaid(player, "messages.teleport_stone_turn_teleport_mode");
        run("tp 10 70 -5 minecraft:the_nether");
        run("use");
        assertSaid(player, "messages.teleport_stone_teleported");
        assertSame(Host.server.method_3847(class_1937.field_25179), player.method_37908());
        assertPosition(player, -3.7, 70, 5.2);

        // The value is not a number, so Host stores it as a string, giving a dimension id that
        // names no world.
        run("nbt dimension minecraft:nowhere");
        run("tp 1 2 3");
        run("use");
        assertSaid(player, "messages.teleport_stone_invalid_dimension");
        assertPosition(player, 1, 2, 3);
    }

    @Test
    void nightVisionKeyTogglesTheEffectWhileTheAmuletIsHeld() throws Exception {
        class_746 clientPlayer = client.field_1724;
        run("key O");
        run("tick");
        assertSaid(clientPlayer, "messages.night_vision_need_warn");

        run("give night_vision_amulet");
        run("key O");
        // Host only counts the press; the ticks let client code act on it.
        run("tick 20");
        assertSaid(clientPlayer, "messages.night_vision_on");
        assertEquals(0, clientPlayer.method_6112(class_1294.field_5925).method_5578());
        run("key O");
        run("tick");
        assertSaid(clientPlayer, "messages.night_vision_off");
        assertNull(clientPlayer.method_6112(class_1294.field_5925));

        run("key O");
        run("tick 20");
        // Emptying the inventory while the effect is on removes it within 20 ticks, with a
        // warning.
        run("clear");
        run("tick 20");
        assertSaid(clientPlayer, "messages.night_vision_lose_warn");
        assertNull(clientPlayer.method_6112(class_1294.field_5925));
    }

    @Test
    void hasteKeyNeedsTheMinerHeartAndGivesHasteFive() throws Exception {
        run("key P");
        run("tick");
        assertSaid(client.field_1724, "messages.haste_need_warn");
        run("give miner_heart");
        run("key P");
        run("tick 20");
        assertSaid(client.field_1724, "messages.haste_on");
        // Amplifier 4 is level five, since amplifiers count from 0.
        assertEquals(4, client.field_1724.method_6112(class_1294.field_5917).method_5578());
    }

    @Test
    void turnPredicateAdvancesEachClientTickInAWorldAndWraps() throws Exception {
        class_1800 turn = class_5272.method_27878(TIME_SEAL_STONE, new class_2960("turn"));
        run("give time_seal_stone");
        class_1799 stone = player.method_6047();
        class_638 world = client.field_1687;
        for (int i = 0; i < 100; i++) {
            float before = turn.call(stone, world, client.field_1724, 0);
            run("tick");
            // Each client tick adds 0.01, wrapping to 0 on reaching 1; 100 ticks cover a full
            // turn, so the wrap is hit.
            assertEquals(before + 0.01F >= 1 ? 0 : before + 0.01F, turn.call(stone, world, client.field_1724, 0), 1e-6F);
        }

        assertEquals(0, turn.call(stone, world, null, 0));
        run("give magnet");
        // The magnet goes to slot 1, the first empty one; selecting it leaves the stone out of the
        // main hand, which also reads 0.
        run("select 1");
        assertEquals(0, turn.call(stone, world, client.field_1724, 0));
    }
}
