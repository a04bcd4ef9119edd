/*
 * Checks the drawing the mod adds on the client: armor textures and vertex counts, the goggles
 * item-model predicate, the post effect, darkness and fog with broken goggles, the sky symbols and
 * the rift. Every test starts with a freshly joined player at x 8000 without a crown. wear puts
 * goggles with a chosen damage into armor index 3, the same slot CrownSpell checks. Results are
 * read back from the consumer's layers and buffer, or from the tessellator's draw counter.
 */
package dev.louis.chainstory;

import com.mojang.blaze3d.systems.RenderSystem;

import dev.louis.chainstory.client.ChainStoryClient;
import dev.louis.chainstory.item.ChainStoryItems;
import dev.louis.chainstory.mixin.GameRendererInvoker;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.loader.impl.Host;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2874;
import net.minecraft.class_289;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5272;
import net.minecraft.class_5321;
import net.minecraft.class_572;
import net.minecraft.class_630;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_758;
import net.minecraft.class_761;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ClientDrawingTest extends ModTest {
    class_746 player;

    /**
     * Runs before each test, so player always refers to this test's newly joined client player. No
     * goggles are worn until a test calls wear.
     */
    @BeforeEach
    void joinWithGoggles() {
        join("Viewer", 8000, false);
        player = Host.client.field_1724;
    }

    /**
     * Damage 0 gives intact goggles and damage 1 gives broken ones. The new stack replaces
     * whatever armor index 3 held.
     */
    void wear(int damage) {
        class_1799 goggles = new class_1799(ChainStoryItems.GOGGLES);
        goggles.method_7974(damage);
        player.method_31548().field_7548.set(3, goggles);
    }

    /**
     * Renders one stack through the ArmorRenderer registered for its item, at light 15 in slot
     * field_6169. It uses fresh consumers, fresh matrices and a minimal class_572 whose root has
     * only a head child. The method_22911 assertion catches a renderer that leaves method_22903
     * and method_22909 unbalanced.
     */
    class_4597.class_4598 render(class_1799 stack) {
        class_4597.class_4598 consumers = new class_4597.class_4598();
        class_4587 matrices = new class_4587();
        class_572<class_1309> body = new class_572<>(new class_630(List.of(), Map.of("head", new class_630(List.of(), Map.of()))));
        ArmorRenderer.RENDERERS.get(stack.method_7909()).render(matrices, consumers, stack, player, class_1304.field_6169, 15, body);
        assertTrue(matrices.method_22911());
        return consumers;
    }

    @Test
    void wornCrownAndGogglesDrawTheirModelsWithTheirTextures() {
        class_4597.class_4598 crown = render(new class_1799(ChainStoryItems.CROWN));
        assertEquals("chainstory:textures/armor/crown.png", crown.layers.get(0).texture.toString());
        assertEquals(29 * 8, crown.buffer.vertices);
        wear(0);
        class_4597.class_4598 goggles = render(player.method_31548().method_7372(3));
        assertEquals("chainstory:textures/armor/goggles.png", goggles.layers.get(0).texture.toString());
        assertEquals(16 * 8, goggles.buffer.vertices);
        // Only the damage changes here, yet the texture switches to broken_goggles through the
        // same renderer.
        wear(1);
        assertEquals("chainstory:textures/armor/broken_goggles.png", render(player.method_31548().method_7372(3)).layers.get(0).texture.toString());
    }

    @Test
    void theGogglesItemModelTurnsBrokenWhenDamaged() throws Exception {
        class_1799 goggles = new class_1799(ChainStoryItems.GOGGLES);
        // The chainstory:broken predicate reads 0 for an undamaged stack and 1 after damage 1.
        // goggles.json must also name the broken_goggles model.
        assertEquals(0.0F, class_5272.method_27878(ChainStoryItems.GOGGLES, new class_2960("chainstory", "broken")).unclampedCall(goggles, null, null, 0));
        goggles.method_7974(1);
        assertEquals(1.0F, class_5272.method_27878(ChainStoryItems.GOGGLES, new class_2960("chainstory", "broken")).unclampedCall(goggles, null, null, 0));
        try (InputStream model = class_3300.open(new class_2960("chainstory", "models/item/goggles.json"))) {
            assertTrue(new String(model.readAllBytes()).contains("\"model\": \"chainstory:item/broken_goggles\""));
        }
    }

    @Test
    void brokenGogglesBringTheirPostEffectDarknessAndFog() throws Exception {
        ((GameRendererInvoker) Host.client.field_1773).invokeLoadPostProcessor(new class_2960("minecraft", "shaders/post/blur.json"));
        wear(1);
        Host.tick();
        assertEquals("chainstory:shaders/post/goggles.json", Host.client.field_1773.method_3183().method_1260());
        class_4184 camera = new class_4184();
        camera.method_19321(player.method_37908(), player, false, false, 0);
        Method darkness = class_761.class.getDeclaredMethod("method_43788", class_4184.class);
        darkness.setAccessible(true);
        assertEquals(true, darkness.invoke(Host.client.field_1769, camera));
        // With view distance 96, broken goggles narrow the fog to start 2 and end 8.
        class_758.method_3211(camera, class_758.class_4596.field_20946, 96, false, 0);
        assertEquals(2, RenderSystem.getShaderFogStart());
        assertEquals(8, RenderSystem.getShaderFogEnd());
        // Taking the goggles off clears the post effect entirely (null, not back to blur), turns
        // darkness off and restores fog end 96.
        player.method_31548().field_7548.set(3, class_1799.field_8037);
        Host.tick();
        assertNull(Host.client.field_1773.method_3183());
        assertEquals(false, darkness.invoke(Host.client.field_1769, camera));
        class_758.method_3211(camera, class_758.class_4596.field_20946, 96, false, 0);
        assertEquals(96, RenderSystem.getShaderFogEnd());
        // Darkness still turns on from the field_5919 effect alone, so the goggles only add one
        // more case.
        player.effects.add(class_1294.field_5919);
        assertEquals(true, darkness.invoke(Host.client.field_1769, camera));
    }

    /**
     * Counts the draws during a single renderWorld by diffing class_289's draws counter, so draws
     * from earlier calls don't matter.
     */
    int symbolsDrawn() {
        int before = class_289.method_1348().draws;
        Host.renderWorld(new class_4587(), new class_4597.class_4598());
        return class_289.method_1348().draws - before;
    }

    @Test
    void intactGogglesShowTheTwentySkySymbolsInTheOverworld() {
        assertEquals(0, symbolsDrawn());
        wear(0);
        assertEquals(20, symbolsDrawn());
        // A fresh world with a plain dimension type still shows 20 symbols, but one whose type key
        // is minecraft:the_nether shows none. The client world is restored before the
        // broken-goggles case.
        player.method_51502(new net.minecraft.class_638(class_1937.field_25179, new class_6880.class_6883<>(new class_2874())));
        assertEquals(20, symbolsDrawn());
        class_5321<class_2874> nether = class_5321.method_29179(class_5321.method_29180(new class_2960("minecraft", "dimension_type")), new class_2960("minecraft", "the_nether"));
        player.method_51502(new net.minecraft.class_638(class_1937.field_25179, new class_6880.class_6883<>(nether, new class_2874())));
        assertEquals(0, symbolsDrawn());
        player.method_51502(Host.client.field_1687);
        wear(1);
        assertEquals(0, symbolsDrawn());
    }

    @Test
    void theRiftDrawsItsStripWithTheLayerForTheShaderState() {
        class_4597.class_4598 consumers = new class_4597.class_4598();
        Host.renderWorld(new class_4587(), consumers);
        assertEquals("end_portal", consumers.layers.get(0).name);
        assertEquals(15 * 8, consumers.buffer.vertices);
    }

    @Test
    void theFarPlaneIsAlways7936() {
        assertEquals(7936F, Host.client.field_1773.method_32796());
    }
}
