/*
 * Checks the rules for story items, the crown and the goggles. They are emptied in singleplayer,
 * their dropped entities don't despawn and rise from the void, and a destroyed crown opens a
 * wormhole to the overworld origin. Container clicks touching them are cancelled, closing a
 * container hands them back, and mobs won't pick them up. drop places items at z 0, and wormhole
 * reads the state through ItemEntityDuck.
 */
package dev.louis.chainstory;

import dev.louis.chainstory.duck.ItemEntityDuck;
import dev.louis.chainstory.item.ChainStoryItems;
import dev.louis.zerospace.Zerospace;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import net.fabricmc.fabric.api.dimension.v1.FabricDimensions;
import net.fabricmc.loader.impl.Host;
import net.minecraft.class_1277;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_2398;
import net.minecraft.class_2813;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5454;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class StoryItemTest extends ModTest {
    static class_1542 drop(class_3218 world, double x, double y, class_1799 stack) {
        class_1542 entity = new class_1542(world, x, y, 0, stack);
        world.method_8649(entity);
        return entity;
    }

    static boolean wormhole(class_1542 entity) {
        return ((ItemEntityDuck) entity).chainstory$shouldRenderWormHole();
    }

    /** A chest handler over the crown and a glass block. */
    static class_1703 chest(class_1277 chest) {
        // Slot 0 holds the crown and slot 1 holds field_8280, the non-story item used for contrast
        // throughout.
        chest.method_5447(0, new class_1799(ChainStoryItems.CROWN));
        chest.method_5447(1, new class_1799(class_1802.field_8280));
        return new class_1703() {
            {
                method_7621(new class_1735(chest, 0, 0, 0));
                method_7621(new class_1735(chest, 1, 0, 0));
            }
        };
    }

    @Test
    void theStoryItemTagHoldsTheCrownAndTheGoggles() {
        assertTrue(ChainStory.isStoryItem(ChainStoryItems.CROWN) && ChainStory.isStoryItem(ChainStoryItems.GOGGLES));
        assertFalse(ChainStory.isStoryItem(class_1802.field_8280));
    }

    @Test
    void inSingleplayerStoryItemsAreEmptiedAndTheirEntitiesStopTicking() {
        // In multiplayer, a tick leaves the goggles stack at 1 and the dropped entity's
        // method_6985 at 1. With integratedServerRunning true, the next tick empties the goggles
        // stack but not slot 1. The entity stays in the world with method_6985 still at 1. The
        // finally restores multiplayer even if the tick throws.
        class_3222 player = join("Solo", 7000, false);
        player.method_31548().method_5447(0, new class_1799(ChainStoryItems.GOGGLES));
        player.method_31548().method_5447(1, new class_1799(class_1802.field_8280));
        class_1542 goggles = drop(player.method_51469(), 7000, 64, new class_1799(ChainStoryItems.GOGGLES));
        Host.tick();
        assertEquals(1, player.method_31548().method_5438(0).method_7947());
        assertEquals(1, goggles.method_6985());
        Host.client.integratedServerRunning = true;
        try {
            Host.tick();
        } finally {
            Host.client.integratedServerRunning = false;
        }
        assertEquals(0, player.method_31548().method_5438(0).method_7947());
        assertEquals(1, player.method_31548().method_5438(1).method_7947());
        assertEquals(1, goggles.method_6985());
        assertTrue(player.method_37908().entities.contains(goggles));
    }

    @Test
    void storyItemEntitiesOnlyCopiedOnesNeverDespawnAndTheyRiseFromTheVoid() {
        class_3218 world = Host.server.method_30002();
        // A dropped story item doesn't get -32768 from method_6985, but its method_29271 copy
        // does; a copy of a normal item doesn't. After one tick, the goggles dropped at y -200 sit
        // at y 400 and x 7100.1, while glass at the same height is removed.
        class_1542 goggles = drop(world, 7100, -200, new class_1799(ChainStoryItems.GOGGLES));
        assertNotEquals(-32768, goggles.method_6985());
        assertEquals(-32768, goggles.method_29271().method_6985());
        assertNotEquals(-32768, drop(world, 7100, 64, new class_1799(class_1802.field_8280)).method_29271().method_6985());
        class_1542 glass = drop(world, 7100, -200, new class_1799(class_1802.field_8280));
        Host.tick();
        assertEquals(new class_243(7100.1, 400, 0), goggles.method_19538());
        assertTrue(glass.method_31481());
        // method_5640(1e9) is false for those goggles but true for a freshly dropped crown at y
        // 64.
        assertTrue(goggles.method_5640(1e9) == false && drop(world, 7100, 64, new class_1799(ChainStoryItems.CROWN)).method_5640(1e9));
    }

    @Test
    void aDestroyedCrownStaysAndItsWormholeTakesNearbyPlayersToTheOverworldOrigin() {
        class_3218 world = Host.server.method_30002();
        // Near stands 1 block from the crown and Far stands 9 blocks away; only Near is carried
        // through.
        class_3222 near = join("Near", 7200, false), far = join("Far", 7210, false);
        class_1542 crown = drop(world, 7201, 64, new class_1799(ChainStoryItems.CROWN));
        crown.method_6982(40);
        crown.method_20803(100);
        crown.method_18799(new class_243(1, 0, 0));
        world.sounds.clear();
        // Removal with field_26998 keeps the crown in the world. It opens the wormhole, gets
        // -32768, stops moving and plays field_14981.
        crown.method_5650(class_1297.class_5529.field_26998);
        assertTrue(world.entities.contains(crown) && wormhole(crown) && !crown.method_6977());
        assertEquals(-32768, crown.method_6985());
        assertEquals(class_243.field_1353, crown.method_18798());
        assertTrue(world.sounds.contains(class_3417.field_14981));
        // Four ticks later the wormhole is still open. After method_6982(40) and one tick it
        // closes and method_20802 reads 0. Near now stands on the crown, which lies within 32 of
        // the origin at y 64, and Far hasn't moved.
        ticks(4);
        assertTrue(wormhole(crown));
        crown.method_6982(40);
        Host.tick();
        assertFalse(wormhole(crown));
        assertEquals(0, crown.method_20802());
        assertEquals(crown.method_19538(), near.method_19538());
        assertTrue(Math.abs(crown.method_23317()) <= 32 && Math.abs(crown.method_23321()) <= 32 && crown.method_23318() == 64);
        assertEquals(new class_243(7210, 64, 0), far.method_19538());
        assertTrue(world.sounds.containsAll(java.util.List.of(class_3417.field_14793.comp_349(), class_3417.field_14879)));
        assertTrue(world.particles.contains(class_2398.field_38908));
        assertFalse(crown.method_6977());
        assertEquals(-32768, crown.method_6985());

        // A crown destroyed in Zerospace with surfaceY 100 brings a nearby player to the overworld
        // at y 64 within five ticks.
        class_3218 zerospace = Zerospace.getZerospace();
        zerospace.surfaceY = 100;
        class_3222 lost = FabricDimensions.teleport(join("Lost", 7220, false), zerospace, new class_5454(new class_243(7220, 100, 0), class_243.field_1353, 0, 0));
        class_1542 fallen = drop(zerospace, 7220, 100, new class_1799(ChainStoryItems.CROWN));
        fallen.method_6982(40);
        fallen.method_5650(class_1297.class_5529.field_26998);
        ticks(5);
        assertSame(world, lost.method_37908());
        assertEquals(64, lost.method_23318());
    }

    @Test
    void anEmptyCrownOpensNoWormholeAndOtherRemovalsRemove() {
        class_3218 world = Host.server.method_30002();
        // A crown stack of count 0 opens no wormhole on method_31472. Goggles removed for
        // field_27002 really leave the world.
        class_1542 empty = drop(world, 7300, 64, new class_1799(ChainStoryItems.CROWN, 0));
        empty.method_31472();
        assertFalse(wormhole(empty));
        class_1542 goggles = drop(world, 7300, 64, new class_1799(ChainStoryItems.GOGGLES));
        goggles.method_5650(class_1297.class_5529.field_27002);
        assertFalse(world.entities.contains(goggles));
    }

    @Test
    void clicksTouchingAStoryItemAreCancelledAndResynced() {
        class_3222 player = join("Clicker", 7400, false);
        class_1277 chest = new class_1277(2);
        class_1703 handler = chest(chest);
        player.field_7512 = handler;
        Int2ObjectOpenHashMap<class_1799> none = new Int2ObjectOpenHashMap<>();
        // A plain click on the crown in slot 0 is cancelled: the crown stays and the handler
        // resyncs once.
        player.field_13987.method_12076(new class_2813(0, 1, class_1713.field_7790, class_1799.field_8037, none));
        assertTrue(chest.method_5438(0).method_31574(ChainStoryItems.CROWN));
        assertEquals(1, handler.syncs);
        Int2ObjectOpenHashMap<class_1799> changed = new Int2ObjectOpenHashMap<>();
        changed.put(1, new class_1799(ChainStoryItems.GOGGLES));
        // Three more clicks each touch goggles another way: through the changed-slot map, through
        // the cursor stack at slot -999, and through button 2 with field_7791 while inventory slot
        // 2 holds goggles. Each is cancelled and resynced, bringing syncs to 4.
        player.field_13987.method_12076(new class_2813(-1, 1, class_1713.field_7790, class_1799.field_8037, changed));
        player.field_13987.method_12076(new class_2813(-999, 1, class_1713.field_7790, new class_1799(ChainStoryItems.GOGGLES), none));
        player.method_31548().method_5447(2, new class_1799(ChainStoryItems.GOGGLES));
        player.field_13987.method_12076(new class_2813(-1, 2, class_1713.field_7791, class_1799.field_8037, none));
        assertEquals(4, handler.syncs);
        player.method_31548().method_5447(1, new class_1799(ChainStoryItems.GOGGLES));
        // Clicking slot 1 goes through even with goggles in inventory slot 1. The glass lands on
        // the cursor and no sync is added.
        player.field_13987.method_12076(new class_2813(1, 1, class_1713.field_7790, class_1799.field_8037, none));
        assertTrue(handler.method_34255().method_31574(class_1802.field_8280));
        assertEquals(4, handler.syncs);

        // In the player's own field_7498 handler, clicking picks up the goggles with no resync, so
        // the check does not cancel clicks there.
        player.field_7512 = player.field_7498;
        player.field_13987.method_12076(new class_2813(2, 1, class_1713.field_7790, class_1799.field_8037, none));
        assertTrue(player.field_7498.method_34255().method_31574(ChainStoryItems.GOGGLES));
        assertEquals(0, player.field_7498.syncs);
    }

    @Test
    void closingAContainerHandsItsStoryItemsToThePlayer() {
        class_3222 player = join("Closer", 7500, false);
        class_1277 chest = new class_1277(2);
        class_1703 handler = chest(chest);
        player.field_7512 = handler;
        // On close, the crown leaves the chest and drops as an item entity at the player's x of
        // 7500, while the glass stays in the chest.
        handler.method_7595(player);
        assertTrue(chest.method_5438(0).method_7960());
        assertTrue(chest.method_5438(1).method_31574(class_1802.field_8280));
        assertTrue(player.method_37908().entities.stream().anyMatch(e -> e instanceof class_1542 item && item.method_6983().method_31574(ChainStoryItems.CROWN) && item.method_23317() == 7500));
    }

    @Test
    void mobsNeverPickUpStoryItems() {
        var mob = mob(Host.server.method_30002(), 7600, 64, 0);
        // method_5939 is false for goggles but true for glass.
        assertFalse(mob.method_5939(new class_1799(ChainStoryItems.GOGGLES)));
        assertTrue(mob.method_5939(new class_1799(class_1802.field_8280)));
    }
}
