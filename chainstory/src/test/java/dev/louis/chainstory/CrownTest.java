/*
 * Exercises the server side of the crown. It covers how the items and the orb entity appear to
 * modded and vanilla clients, and when the crown spell can be cast. It also covers how the orb
 * flies and hits, how the wearer deflects projectiles and regains mana, the rift-box teleport and
 * the night trader's message. Players come from ModTest.join, each at a separate x. Entities,
 * sounds, explosions and messages are read back from the host's recording lists.
 */
package dev.louis.chainstory;

import dev.louis.chainstory.client.ChainStoryClient;
import dev.louis.chainstory.entity.ControlableOrbEntity;
import dev.louis.chainstory.item.ChainStoryItems;
import dev.louis.zerospace.NightTrader;
import dev.louis.zerospace.Zerospace;

import eu.pb4.polymer.core.api.entity.PolymerEntityUtils;
import eu.pb4.polymer.rsm.api.RegistrySyncUtils;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.impl.Host;
import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1665;
import net.minecraft.class_1672;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CrownTest extends ModTest {
    /**
     * An anonymous subclass of class_1665 gives a spawnable 0.5 by 0.5 arrow type for the
     * deflection test.
     */
    static final class_1299<class_1665> ARROW = class_1299.class_1300.<class_1665>method_5903((type, world) -> new class_1665(type, world) { }, class_1311.field_17715).method_17687(0.5F, 0.5F).method_5905("arrow");

    @Test
    void moddedClientsGetTheRealItemsAndVanillaClientsTheVanillaOnes() {
        class_3222 modded = Host.join("Modded", true), vanilla = Host.join("Vanilla", false);
        class_1799 crown = new class_1799(ChainStoryItems.CROWN);
        // A modded client gets the real items. A vanilla client gets field_22027 for the crown and
        // field_8280 for the goggles. The goggles' answer does not depend on the stack passed,
        // since the crown stack is used for both calls.
        assertSame(ChainStoryItems.CROWN, ChainStoryItems.CROWN.getPolymerItem(crown, modded));
        assertSame(ChainStoryItems.GOGGLES, ChainStoryItems.GOGGLES.getPolymerItem(crown, modded));
        assertSame(class_1802.field_22027, ChainStoryItems.CROWN.getPolymerItem(crown, vanilla));
        assertSame(class_1802.field_8280, ChainStoryItems.GOGGLES.getPolymerItem(crown, vanilla));
        // A plain crown reaches a vanilla client with no tag. An Enchantments list holding one
        // empty compound arrives as an empty list, so the key survives but the entry is dropped.
        assertNull(ChainStoryItems.CROWN.getPolymerItemStack(crown, null, vanilla).method_7969());
        class_2499 enchantments = new class_2499();
        enchantments.add(new class_2487());
        crown.method_7948().method_10566("Enchantments", enchantments);
        class_1799 sent = ChainStoryItems.CROWN.getPolymerItemStack(crown, null, vanilla);
        assertTrue(sent.method_31574(class_1802.field_22027) && ((class_2499) sent.method_7969().method_10580("Enchantments")).isEmpty());
        assertTrue(RegistrySyncUtils.isServerEntry(class_7923.field_41178, ChainStoryItems.CROWN) && RegistrySyncUtils.isServerEntry(class_7923.field_41178, ChainStoryItems.GOGGLES));

        ControlableOrbEntity orb = ControlableOrbEntity.TYPE.method_5883(modded.method_37908());
        assertTrue(PolymerEntityUtils.isPolymerEntityType(ControlableOrbEntity.TYPE));
        assertSame(class_1299.field_6129, orb.getPolymerEntityType(vanilla));
        List<class_2945.class_7834<?>> data = new ArrayList<>();
        // For a modded player, the orb's first tracked entry uses class_1672.field_17080's id and
        // carries a field_8301 stack.
        orb.modifyRawTrackedData(data, modded, true);
        assertEquals(class_1672.field_17080.id(), data.get(0).id());
        assertTrue(((class_1799) data.get(0).value()).method_31574(class_1802.field_8301));
    }

    @Test
    void aMissingPlayerOrNetworkHandlerIsNotModded() {
        // Both a null player and a player whose field_13987 was nulled count as unmodded, without
        // throwing.
        assertFalse(ChainStory.isClientModded(null));
        class_3222 player = Host.join("Unlinked", true);
        player.field_13987 = null;
        assertFalse(ChainStory.isClientModded(player));
    }

    @Test
    void theCrownKeyCastsAnOrbAboveTheServerPlayerThenWaitsTenCalls() {
        class_3222 player = join("Caster", 1000, true);
        // The key is off for 11 ticks, held for 12, then released. The held stretch yields exactly
        // two orbs owned by the caster and mana ends at 10 from 20. World event 1024 is recorded
        // because method_5701 is false for this player.
        player.getManaManager().addMana(20);
        ChainStoryClient.CROWN_KEY_BINDING.method_23481(false);
        ticks(11);
        ChainStoryClient.CROWN_KEY_BINDING.method_23481(true);
        ticks(12);
        ChainStoryClient.CROWN_KEY_BINDING.method_23481(false);
        ticks(1);
        List<ControlableOrbEntity> orbs = player.method_37908().entities.stream().filter(e -> e instanceof ControlableOrbEntity o && o.method_24921() == player).map(e -> (ControlableOrbEntity) e).toList();
        assertEquals(2, orbs.size());
        assertEquals(10, player.getManaManager().getMana());
        assertTrue(player.method_37908().worldEvents.contains(1024));
    }

    @Test
    void noOrbWithoutTheCrownOrEnoughMana() {
        // Bare has mana but no crown, and Poor wears the crown with only 4 mana. cast returns
        // false for both.
        class_3222 bare = join("Bare", 1100, false), poor = join("Poor", 1200, true);
        bare.getManaManager().addMana(20);
        poor.getManaManager().addMana(4);
        assertFalse(bare.getSpellManager().cast(ChainStory.CROWN_SPELL_TYPE));
        assertFalse(poor.getSpellManager().cast(ChainStory.CROWN_SPELL_TYPE));
    }

    @Test
    void theOrbFollowsTheOwnersLookFasterEachTickUpToTwo() {
        class_3222 owner = join("Looker", 2000, true);
        // With yaw 90, speed grows by 0.01 each tick and the first velocity points exactly along
        // method_5720. After 300 more ticks, speed stays clamped at 2.
        owner.method_36456(90);
        ControlableOrbEntity orb = new ControlableOrbEntity(owner.method_37908(), owner);
        orb.method_7432(owner);
        orb.method_5773();
        class_243 first = orb.method_18798();
        orb.method_5773();
        assertEquals(first.method_1033() + 0.01, orb.method_18798().method_1033(), 1e-5);
        assertEquals(0, first.method_1029().method_1020(owner.method_5720()).method_1033(), 1e-6);
        for (int i = 0; i < 300; i++) orb.method_5773();
        assertEquals(2, orb.method_18798().method_1033(), 1e-6);
    }

    @Test
    void anOrbHitDamagesWithZerospaceTicksThenExplodes() {
        class_3222 owner = join("Hunter", 3000, true);
        // The target stands at y 64, just below the orb at 64.7, so the orb hits it early. The
        // loop stops once the orb is removed, after at most 20 ticks.
        class_1308 target = mob(owner.method_37908(), 3000, 64, 4);
        ControlableOrbEntity orb = new ControlableOrbEntity(owner.method_37908(), owner);
        orb.method_7432(owner);
        orb.method_23327(3000, 64.7, 0);
        owner.method_37908().method_8649(orb);
        for (int i = 0; i < 20 && !orb.method_31481(); i++) orb.method_5773();
        // Damage is 8 plus half the orb's age, with that bonus capped at 50. For example, an orb
        // removed at age 4 leaves health at 20 - 8 - 2 = 10.
        assertEquals(20 - 8 - Math.min(orb.field_6012 / 2f, 50), target.method_6032(), 1e-4);
        assertEquals(12000, target.method_6081().getZerospaceTicks());
        assertTrue(orb.method_31481());
        // The explosion has power 0.75 at the orb's final position. Afterwards the orb refuses
        // damage from the target's method_6081 source.
        assertTrue(owner.method_37908().explosions.stream().anyMatch(e -> e.power() == 0.75F && e.pos().equals(orb.method_19538())));
        assertFalse(orb.method_5643(target.method_6081(), 5));
    }

    @Test
    void aBlockingTargetTakesShieldDamageAndIsFlung() {
        class_3222 owner = join("Shieldbreaker", 3100, true);
        class_1308 target = mob(owner.method_37908(), 3100, 64, 4);
        // A blocking target keeps all 20 health. It takes 40 plus the same age bonus as shield
        // damage, and is pushed with the orb's velocity scaled by 4, 6, 4.
        target.blocking = true;
        ControlableOrbEntity orb = new ControlableOrbEntity(owner.method_37908(), owner);
        orb.method_7432(owner);
        orb.method_23327(3100, 64.7, 0);
        owner.method_37908().method_8649(orb);
        for (int i = 0; i < 20 && !orb.method_31481(); i++) orb.method_5773();
        assertEquals(20, target.method_6032());
        assertEquals(40 + Math.min(orb.field_6012 / 2f, 50), target.shieldDamage, 1e-4);
        assertEquals(orb.method_18798().method_18805(4, 6, 4), target.method_18798());
    }

    @Test
    void anOwnerlessOrbDealsFive() {
        // An orb made by TYPE.method_5883 has no owner. Moving 1 per tick along z toward the mob
        // at z 2, it deals a flat 5, leaving 15.
        class_3218 world = Host.server.method_30002();
        class_1308 target = mob(world, 3200, 64, 2);
        ControlableOrbEntity orb = ControlableOrbEntity.TYPE.method_5883(world);
        orb.method_23327(3200, 64, 0);
        orb.method_18799(new class_243(0, 0, 1));
        world.method_8649(orb);
        for (int i = 0; i < 5 && !orb.method_31481(); i++) orb.method_5773();
        assertEquals(15, target.method_6032());
    }

    @Test
    void theCrownWearerTurnsProjectilesAwayAndRegainsMana() {
        // The arrow starts 2 blocks east, moving -2 on x. One player tick turns it to 0.8, which
        // is -0.4 times its velocity. The player's own arrow and the stuck one (field_7588) keep
        // zero velocity.
        class_3222 player = join("Wearer", 4000, true);
        class_3218 world = player.method_51469();
        class_1665 arrow = ARROW.method_5883(world);
        arrow.method_23327(4002, 64, 0);
        arrow.method_18799(new class_243(-2, 0, 0));
        class_1665 own = ARROW.method_5883(world), stuck = ARROW.method_5883(world);
        own.method_7432(player);
        stuck.field_7588 = true;
        for (class_1665 a : List.of(arrow, own, stuck)) world.method_8649(a);
        own.method_23327(4001, 64, 0);
        stuck.method_23327(4001, 64, 0);
        world.sounds.clear();
        player.method_5773();
        assertEquals(new class_243(0.8, 0, 0), arrow.method_18798());
        assertEquals(class_243.field_1353, own.method_18798());
        assertEquals(class_243.field_1353, stuck.method_18798());
        assertTrue(world.sounds.contains(class_3417.field_15150) && world.particles.contains(class_2398.field_11203));
        for (class_1665 a : List.of(arrow, own, stuck)) a.method_31472();

        while (world.method_8510() % 40 != 39) Host.tick();
        int before = player.getManaManager().getMana();
        player.heardSounds.clear();
        Host.tick();
        assertEquals(before + 1, player.getManaManager().getMana());
        assertTrue(player.heardSounds.contains(class_3417.field_20610));
    }

    @Test
    void fullManaGivesNoRegenEffect() {
        class_3222 player = join("Full", 4100, true);
        // Mana is capped at 20, so adding 100 leaves it full. The regeneration tick then neither
        // adds mana nor plays the sound.
        player.getManaManager().addMana(100);
        class_3218 world = player.method_51469();
        while (world.method_8510() % 40 != 39) Host.tick();
        Host.tick();
        assertEquals(20, player.getManaManager().getMana());
        assertFalse(player.heardSounds.contains(class_3417.field_20610));
    }

    @Test
    void theRiftBoxSendsOverworldPlayersToZerospace() {
        class_3222 inside = join("Inside", 0, false), below = join("Below", 0, false);
        // Only the player at y 550 is moved: to Zerospace at (5.5, 164, 15.5) with yaw 140. The
        // player at y 540 stays in the overworld. Once in Zerospace, the same height triggers
        // nothing.
        inside.method_23327(0, 550, 0);
        below.method_23327(0, 540, 0);
        Host.tick();
        assertSame(Zerospace.getZerospace(), inside.method_37908());
        assertEquals(new class_243(5.5, 164, 15.5), inside.method_19538());
        assertEquals(140, inside.method_36454());
        assertSame(Host.server.method_30002(), below.method_37908());
        inside.method_23327(0, 550, 0);
        Host.tick();
        assertEquals(new class_243(0, 550, 0), inside.method_19538());
    }

    @Test
    void theNightTraderCongratulatesOnlyTheCrownWearer() {
        class_3222 king = join("King", 5000, true), peasant = join("Peasant", 5100, false);
        // The crown wearer receives only the congratulation, in field_1080 color, instead of the
        // sent text. The other player gets the text unchanged.
        NightTrader.sayToPlayer(king, class_2561.method_43470("Trade?"));
        NightTrader.sayToPlayer(peasant, class_2561.method_43470("Trade?"));
        class_2561 told = king.messages.get(0);
        assertEquals("Du hast die Krone eines Gottes. Ich gratuliere dir.", told.getString());
        assertEquals(class_124.field_1080, told.method_10866().getColor());
        assertEquals(1, king.messages.size());
        assertEquals("Trade?", peasant.messages.get(0).getString());
    }
}
