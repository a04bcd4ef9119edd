/*
 * Registers the mod's shared content at startup and provides static helpers that other code calls.
 * Startup registers a payload id, two items, and an orb entity type, which is also registered with
 * Polymer. It also adds a join hook that sends each connecting player the rift size and height.
 * The helpers decide which items count as story items or the crown and when story items lock. They
 * also check whether a server player's client announced the payload, play sounds and particles,
 * and teleport entities into the Zerospace dimension. RIFT_HEIGHT drives both the join packet and
 * RIFT_BOX, so changing it moves both together.
 */
package dev.louis.chainstory;

import dev.louis.chainstory.entity.ControlableOrbEntity;
import dev.louis.chainstory.item.ChainStoryItems;
import dev.louis.chainstory.networking.HasModPayload;
import dev.louis.chainstory.networking.RiftUpdateS2CPacket;
import dev.louis.chainstory.spell.CrownOrbSpell;
import dev.louis.chainstory.tag.StoryTags;
import dev.louis.nebula.api.spell.Spell;
import dev.louis.nebula.api.spell.SpellType;
import dev.louis.zerospace.Zerospace;

import eu.pb4.polymer.core.api.entity.PolymerEntityUtils;
import eu.pb4.polymer.networking.api.PolymerNetworking;
import eu.pb4.polymer.networking.api.server.PolymerServerNetworking;

import net.coderbot.iris.Iris;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.dimension.v1.FabricDimensions;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1723;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5454;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public class ChainStory implements ModInitializer {

	public static final String MOD_ID = "chainstory";
	/**
	 * The same identifier is registered as a common payload in onInitialize and queried in
	 * isClientModded, so both sides must keep using this one id.
	 */
	public static final class_2960 HAS_CHAINCROWN_MODS = new class_2960("chainstory", "hasmod");
	/**
	 * Registered when the class loads: the builder gets the CrownOrbSpell constructor and the
	 * value 5, and needsLearning(false) makes the spell available without learning.
	 */
	public static final SpellType<? extends Spell> CROWN_SPELL_TYPE = SpellType.register(new class_2960("chainstory", "orb"), SpellType.Builder.create(CrownOrbSpell::new, 5).needsLearning(false));
	public static final int RIFT_SIZE = 10;
	public static final int RIFT_HEIGHT = 550;
	/**
	 * Built from RIFT_HEIGHT, not RIFT_SIZE: with a height of 550 the box spans y 549 to 551, x
	 * from -16 to 16 and z from about -3.3 to 3.3.
	 */
	public static class_238 RIFT_BOX = new class_238(new class_243(16, RIFT_HEIGHT - 1, 3.3000000000000003), new class_243(-16, RIFT_HEIGHT + 1, -3.3000000000000003));

	@Override
	public void onInitialize() {
		// Registered as version 0; isClientModded accepts any announced version other than -1, so
		// version 0 counts as modded.
		PolymerNetworking.registerCommonPayload(HAS_CHAINCROWN_MODS, 0, HasModPayload::read);
		class_1802.method_7990(class_2960.method_43902("chainstory", "crown"), ChainStoryItems.CROWN);
		class_1802.method_7990(class_2960.method_43902("chainstory", "goggles"), ChainStoryItems.GOGGLES);
		// The entity type goes into the registry first and is then handed to Polymer, so Polymer
		// sees a type that is already registered.
		class_2378.method_10230(class_7923.field_41177, new class_2960("chainstory", "tracking_wither_skull"), ControlableOrbEntity.TYPE);
		PolymerEntityUtils.registerType(ControlableOrbEntity.TYPE);
		// Every joining player gets the server's RIFT_SIZE and RIFT_HEIGHT, so the client's rift
		// follows these constants and not values of its own.
		ServerPlayConnectionEvents.JOIN.register(((handler, sender, server) -> sender.sendPacket(new RiftUpdateS2CPacket(RIFT_SIZE, RIFT_HEIGHT))));
	}

	public static boolean isInSingleplayer() {

        // The environment check comes first so that a dedicated server returns false without ever
        // reaching the client singleton call below.
        if (FabricLoader.getInstance().getEnvironmentType() == EnvType.SERVER) return false;
        return class_310.method_1551().method_1542();
	}

	public static boolean shouldLock(class_1657 player, class_1799 itemStack) {
		return shouldLock(player, itemStack.method_7909());
	}
	public static boolean shouldLock(class_1657 player, class_1792 item) {
		// Nothing locks while the player's field_7512 is a class_1723; otherwise locking depends
		// only on the story-item tag.
		if (player.field_7512 instanceof class_1723) return false;
		return isStoryItem(item);
	}

	public static boolean isCrown(class_1799 stack) {
		return isCrown(stack.method_7909());
	}
	public static boolean isCrown(class_1792 item) {
		return item == ChainStoryItems.CROWN;
	}

	public static boolean isStoryItem(class_1799 stack) {
		return isStoryItem(stack.method_7909());
	}

	public static boolean isStoryItem(class_1792 item) {
		// Membership is read from the item's registry entry, so an item locks or counts as a story
		// item only if the STORY_ITEMS tag contains it.
		return item.method_40131().method_40220(StoryTags.STORY_ITEMS);
	}

	/**
	 * A null player and a player with a null field_13987 both give false, as does a version of -1,
	 * meaning the payload was never announced.
	 */
	public static boolean isClientModded(@Nullable class_3222 player) {
		if (player != null) {
			if (player.field_13987 != null) {
				int version = PolymerServerNetworking.getSupportedVersion(player.field_13987, HAS_CHAINCROWN_MODS);
				return version != -1;
			}
		}
		return false;
	}

	public static void regenMana(class_3222 player) {
		player.method_17356(class_3417.field_20610, class_3419.field_15248, 1, 1.25F);
		// One particle is spawned one block above the player's feet. The player's velocity
		// components are passed as the offset arguments, with 2 added to the vertical one, and the
		// speed is 0.1.
		player.method_51469().method_14199(class_2398.field_22246, player.method_23317(), player.method_23318() + 1, player.method_23321(), 1, player.method_18798().field_1352, player.method_18798().field_1351 + 2, player.method_18798().field_1350, 0.1);
	}

	public static boolean shouldApplyIrisWorkaround() {
		if (FabricLoader.getInstance().isModLoaded("iris")) return false;
		return false;
	}

    private static boolean isShaderLoaded() {
		return Iris.getCurrentPack().isPresent();
    }

	public static void zerospaceTeleport(class_1297 entity) {
		// Always lands at 5.5, 164, 15.5 with the velocity field_1353, yaw 140 and pitch 0,
		// whatever the entity's current position.
		FabricDimensions.teleport(entity, Zerospace.getZerospace(), new class_5454(new class_243(5.5, 164, 15.5), class_243.field_1353, 140, 0));
	}

    public static void playPushAwaySound(class_3222 player, class_243 pos) {
		// Passing null as the first argument excludes no player from hearing the sound, so the
		// player named here hears it too; it plays at the block containing pos.
		player.method_51469().method_8396(null, class_2338.method_49638(pos), class_3417.field_15150, class_3419.field_15248, 1, 1.3F);
    }
}
