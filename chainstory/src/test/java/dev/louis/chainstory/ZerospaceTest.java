/*
 * Checks what ChainStory changes on the client while the player is in the Zerospace world: the
 * forced shader pack, music volume, camera flags, the HUD, refused screens, block placement, and a
 * HUD overlay near a crown seen from the overworld. Before each test a game is joined, shaders are
 * switched off in the Iris config and method_18097 is handed a fresh Zerospace world. After each
 * test the saved overworld is handed back. ChainStoryClient, Iris and Host hold their state in
 * static fields, so each test relies on this setup and teardown to start from a known state.
 */
package dev.louis.chainstory;

import dev.louis.chainstory.client.ChainStoryClient;
import dev.louis.chainstory.item.ChainStoryItems;
import dev.louis.zerospace.Zerospace;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.List;

import net.coderbot.iris.Iris;
import net.coderbot.iris.gui.screen.ShaderPackScreen;
import net.coderbot.iris.shaderpack.ShaderPack;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.loader.impl.Host;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3419;
import net.minecraft.class_429;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5498;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_7923;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ZerospaceTest extends ModTest {
    class_310 client;
    class_746 player;
    class_638 overworld;

    @BeforeEach
    void enterZerospace() {
        join("Traveller", 9000, false);
        client = Host.client;
        // The player and the world the game joined with are saved before switching, because
        // leave() must hand that same world back.
        player = client.field_1724;
        overworld = client.field_1687;
        // Shaders are off in the user's config before entering, so any pack found afterwards must
        // have been forced by the mod rather than chosen by the user.
        Iris.getIrisConfig().setShadersEnabled(false);
        client.method_18097(zerospace());
    }

    @AfterEach
    void leave() {
        client.method_18097(overworld);
    }

    /**
     * Builds a new world object on every call, using Zerospace's world key and dimension type.
     * Distinct objects let the first test tell a repeated entry apart from a first entry.
     */
    static class_638 zerospace() {
        return new class_638(Zerospace.WORLD_KEY, new class_6880.class_6883<>(Zerospace.DIMENSION_TYPE, new class_2874()));
    }

    @Test
    void enteringZerospaceForcesTheModsShaderPackAndLeavingDropsIt() {
        assertTrue(ChainStoryClient.isInZerospace);
        ShaderPack pack = Iris.getCurrentPack().orElseThrow();
        assertEquals(ChainStoryClient.SHADER_PATH, pack.getRoot());
        assertEquals(ChainStoryClient.SHADER_CONFIG_PATH, pack.getConfigPath());
        // Entering a second Zerospace world straight from the first must keep the very same pack
        // object, so the pack is not rebuilt on each change of world inside Zerospace.
        client.method_18097(zerospace());
        assertSame(pack, Iris.getCurrentPack().orElseThrow());
        class_4597.class_4598 consumers = new class_4597.class_4598();
        Host.renderWorld(new class_4587(), consumers);
        // While the pack is active, the first layer a world render asks of the buffer source must
        // be entity_solid.
        assertEquals("entity_solid", consumers.layers.get(0).name);
        // A null world counts as leaving: the flag clears and Iris holds no pack.
        client.method_18097(null);
        assertFalse(ChainStoryClient.isInZerospace);
        assertTrue(Iris.getCurrentPack().isEmpty());
        client.method_18097(zerospace());
        // Entering after leaving must build a new pack instead of reusing the earlier one.
        assertNotSame(pack, Iris.getCurrentPack().orElseThrow());
        client.method_18097(overworld);
        assertFalse(ChainStoryClient.isInZerospace);
        assertTrue(Iris.getCurrentPack().isEmpty());
    }

    @Test
    void theStartBuildsTheConfigShaderPack() {
        Host.tick();
        // After one Host.tick, the mod's own pack must be rooted at the relative path
        // config/chainstory/shader.
        assertEquals(Path.of("config", "chainstory", "shader"), ChainStoryClient.getShaderPack().orElseThrow().getRoot());
    }

    @Test
    void zerospaceMusicPlaysAtFullVolume() {
        assertSame(ChainStoryClient.ZEROSPACE_MUSIC, client.method_1544());
        assertNotNull(class_7923.field_41172.method_10223(new class_2960("chainstory", "zerospace_music")));
        // The stored levels are 0.0 for field_15253 and 0.5 for field_15248. Inside Zerospace,
        // method_1630 reports 1.0 for the first and the stored 0.5 for the second, so only
        // field_15253 is overridden.
        client.field_1690.soundVolumeLevels.put(class_3419.field_15253, 0.0);
        client.field_1690.soundVolumeLevels.put(class_3419.field_15248, 0.5);
        assertEquals(1.0F, client.field_1690.method_1630(class_3419.field_15253));
        assertEquals(0.5F, client.field_1690.method_1630(class_3419.field_15248));
        client.method_18097(overworld);
        // Once the player is back in the overworld, the stored 0.0 shows through again.
        assertEquals(0.0F, client.field_1690.method_1630(class_3419.field_15253));
        assertNotSame(ChainStoryClient.ZEROSPACE_MUSIC, client.method_1544());
    }

    @Test
    void theCameraCountsAsFrontViewAndFirstPerson() {
        // The same perspective value field_26665 must pass both checks inside Zerospace and fail
        // both outside, so its answers depend on the current world.
        assertTrue(class_5498.field_26665.method_31035() && class_5498.field_26665.method_31034());
        client.method_18097(overworld);
        assertFalse(class_5498.field_26665.method_31035() || class_5498.field_26665.method_31034());
    }

    @Test
    void theHudShowsOnlyThePulsingVignetteAndChatUnlessCreative() {
        class_332 context = new class_332();
        // context.drawn lists the elements in the order they were drawn. Outside creative mode
        // only the vignette and chat appear; creative mode adds the hotbar between them.
        client.field_1705.method_1753(context, 0);
        assertEquals(List.of("vignette", "chat"), context.drawn);
        player.creativeMode = true;
        context = new class_332();
        client.field_1705.method_1753(context, 0);
        assertEquals(List.of("vignette", "hotbar", "chat"), context.drawn);
    }

    @Test
    void forbiddenScreensStayClosedUnlessCreativeOrDisconnecting() throws Exception {
        class_437 other = new class_437(class_2561.method_43470("Other")) { };
        // class_429 and ShaderPackScreen are refused, so field_1755 stays null. The anonymous
        // screen subclass is let through.
        client.method_1507(new class_429(null, client.field_1690));
        assertNull(client.field_1755);
        client.method_1507(new ShaderPackScreen(null));
        assertNull(client.field_1755);
        client.method_1507(other);
        assertSame(other, client.field_1755);
        // The private field_46551 flag is set by reflection for a single method_1507 call and
        // cleared straight after. While it is set, the otherwise refused class_429 screen opens;
        // clearing it keeps later code from seeing a set flag.
        Field disconnecting = class_310.class.getDeclaredField("field_46551");
        disconnecting.setAccessible(true);
        disconnecting.set(client, true);
        class_429 options = new class_429(null, client.field_1690);
        client.method_1507(options);
        disconnecting.set(client, false);
        assertSame(options, client.field_1755);
    }

    @Test
    void blockItemsCannotBePlacedUnlessCreative() {
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8280));
        // Holding field_8280 outside creative mode must give field_5814. Creative mode, or holding
        // the mod's GOGGLES, must give field_5811 instead.
        assertEquals(class_1269.field_5814, UseBlockCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.field_5808, null));
        player.creativeMode = true;
        assertEquals(class_1269.field_5811, UseBlockCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.field_5808, null));
        player.creativeMode = false;
        player.method_6122(class_1268.field_5808, new class_1799(ChainStoryItems.GOGGLES));
        assertEquals(class_1269.field_5811, UseBlockCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.field_5808, null));
    }

    @Test
    void aNearbyWormholeCoversTheHudOutsideZerospace() {
        client.method_18097(overworld);
        player.method_23327(9000, 64, 0);
        // The crown lies 3 blocks from the player (x 9003 against 9000), and the first thing the
        // HUD draws must be an end_portal fill over 0,0 to 480,270. Moved to x 9005, 5 blocks
        // away, it no longer triggers the overlay, so the cutoff lies between 3 and 5 blocks.
        class_1542 crown = new class_1542(overworld, 9003, 64, 0, new class_1799(ChainStoryItems.CROWN));
        overworld.method_8649(crown);
        crown.method_31472();
        class_332 context = new class_332();
        client.field_1705.method_1753(context, 0);
        assertEquals("fill end_portal 0,0 480,270", context.drawn.get(0));
        crown.method_23327(9005, 64, 0);
        context = new class_332();
        client.field_1705.method_1753(context, 0);
        assertEquals("vignette", context.drawn.get(0));
    }
}
