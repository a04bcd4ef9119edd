/*
 * Starts the host and checks the mod's wiring. Every mixin must apply without failure, and both
 * entrypoints must register the items, orb entity, spell type, key binding, armor renderers, model
 * layers and fog modifier. Joining must send the rift state to the client.
 */
package dev.louis.chainstory;

import dev.louis.chainstory.client.ChainStoryClient;
import dev.louis.chainstory.client.fog.BrokenGogglesFogModifier;
import dev.louis.chainstory.entity.ControlableOrbEntity;
import dev.louis.chainstory.item.ChainStoryItems;
import dev.louis.chainstory.mixin.BackgroundRendererAccessor;
import dev.louis.chainstory.mixin.GameRendererInvoker;
import dev.louis.chainstory.networking.RiftUpdateS2CPacket;
import dev.louis.nebula.api.spell.SpellType;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import java.util.List;

import net.fabricmc.loader.impl.Host;
import net.fabricmc.loader.impl.HostAgent;
import net.minecraft.class_2960;
import net.minecraft.class_5599;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.MixinEnvironment;

import static org.junit.jupiter.api.Assertions.*;

class HostTest {
    @BeforeAll
    static void start() {
        // HostTest doesn't extend ModTest, so it starts the host itself.
        Host.start();
    }

    static class_2960 id(String path) {
        return new class_2960("chainstory", path);
    }

    @Test
    void everyMixinAppliesAndBothEntrypointsRegister() {
        // audit forces all pending mixins to apply, so any failure lands in HostAgent.FAILED,
        // which must be empty.
        MixinEnvironment.getCurrentEnvironment().audit();
        assertEquals(List.of(), HostAgent.FAILED);
        // The field_1773 instance must implement GameRendererInvoker, which shows that mixin
        // reached it.
        assertInstanceOf(GameRendererInvoker.class, Host.client.field_1773);
        assertSame(ChainStoryItems.CROWN, class_7923.field_41178.method_10223(id("crown")));
        assertSame(ChainStoryItems.GOGGLES, class_7923.field_41178.method_10223(id("goggles")));
        assertSame(ControlableOrbEntity.TYPE, class_7923.field_41177.method_10223(id("tracking_wither_skull")));
        assertSame(ChainStory.CROWN_SPELL_TYPE, SpellType.REGISTRY.method_10223(id("orb")));
        assertTrue(KeyBindingHelper.KEY_BINDINGS.contains(ChainStoryClient.CROWN_KEY_BINDING));
        assertTrue(ArmorRenderer.RENDERERS.containsKey(ChainStoryItems.CROWN) && ArmorRenderer.RENDERERS.containsKey(ChainStoryItems.GOGGLES));
        assertTrue(class_5599.LAYERS.containsKey(ChainStoryClient.CROWN_MODEL_LAYER) && class_5599.LAYERS.containsKey(ChainStoryClient.GOGGLES_MODEL_LAYER));
        assertTrue(BackgroundRendererAccessor.getFogModifiers().stream().anyMatch(BrokenGogglesFogModifier.class::isInstance));
    }

    @Test
    void joiningPlayerSendsTheRiftToTheClient() {
        // Preloads the client rift with (20, 550). After a join, getSize reads 10 rather than 20,
        // while getHeight stays 550.
        ChainStoryClient.RIFT.read(new RiftUpdateS2CPacket(20, 550));
        Host.join("Rift", true);
        assertEquals(10, ChainStoryClient.RIFT.getSize());
        assertEquals(550, ChainStoryClient.RIFT.getHeight());
    }
}
