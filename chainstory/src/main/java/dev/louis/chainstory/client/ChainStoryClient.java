/*
 * Sets up the client side: key binding, model layers, armor renderers, a fog modifier, the rift's
 * tick, render and packet hooks, and the list of forbidden screen classes. Several hooks share one
 * rule: the goggles. Broken goggles on the head switch a post-processing shader on, while usable
 * goggles in the right dimension draw the floating symbols each frame. The isInZerospace flag is
 * set only by changedWorld, which also reloads Iris on each change, and the use-block hook reads
 * it. Symbol draws a flat, textured, spinning square above a position. OffsetedSymbol also moves
 * its square around a circle, and renderSymbol advances each symbol's rotation once per frame.
 */
package dev.louis.chainstory.client;

import com.mojang.blaze3d.systems.RenderSystem;

import dev.louis.chainstory.client.fog.BrokenGogglesFogModifier;
import dev.louis.chainstory.client.model.CrownModel;
import dev.louis.chainstory.client.model.GogglesModel;
import dev.louis.chainstory.client.renderer.CrownArmorRenderer;
import dev.louis.chainstory.client.renderer.GogglesArmorRenderer;
import dev.louis.chainstory.item.ChainStoryItems;
import dev.louis.chainstory.item.GogglesItem;
import dev.louis.chainstory.keybind.CrownSpellKeyBinding;
import dev.louis.chainstory.mixin.BackgroundRendererAccessor;
import dev.louis.chainstory.mixin.GameRendererInvoker;
import dev.louis.chainstory.networking.RiftUpdateS2CPacket;

import java.awt.Color;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.coderbot.iris.Iris;
import net.coderbot.iris.gl.shader.StandardMacros;
import net.coderbot.iris.gui.screen.ShaderPackScreen;
import net.coderbot.iris.shaderpack.ShaderPack;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_279;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_4184;
import net.minecraft.class_429;
import net.minecraft.class_4587;
import net.minecraft.class_5195;
import net.minecraft.class_5272;
import net.minecraft.class_5601;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_7134;
import net.minecraft.class_746;
import net.minecraft.class_757;
import net.minecraft.class_7833;
import net.minecraft.class_7923;

import org.joml.Matrix4f;

public class ChainStoryClient implements ClientModInitializer {
    public static final class_5601 CROWN_MODEL_LAYER = new class_5601(new class_2960("chainstory", "crown"), "main");
    public static final class_5601 GOGGLES_MODEL_LAYER = new class_5601(new class_2960("chainstory", "goggles"), "main");
    private static final class_2960 GOGGLE_SHADER_ID = new class_2960("chainstory", "shaders/post/goggles.json");
    /**
     * Holds the 15 generated orb symbols followed by these five. Three sit at x 0, z 0 at heights
     * -300, 550 and 520, and two sit at 3208, 330, 1335. A negative speed spins the other way, and
     * ring's speed of 0 keeps it still.
     */
    private static final List<Symbol> permanentSymbols = generateSymbols(List.of(
            new Symbol(-300, -200, new class_2960("chainstory", "textures/symbol/hunter.png"), Color.MAGENTA.getRGB(), 0.01F),
            octagram = new Symbol(550, 300, new class_2960("chainstory", "textures/symbol/octagram.png"), 0xFFFF0000, 0.01F),
            ring = new Symbol(550, 520, new class_2960("chainstory", "textures/symbol/ring.png"), 0xFFFF0000, 0.0F),
            new Symbol(new class_243(3208, 330, 1335), 140, new class_2960("chainstory", "textures/symbol/seal.png"), Color.MAGENTA.getRGB(), 0.001F),
            new Symbol(new class_243(3208, 330, 1335), 80, new class_2960("chainstory", "textures/symbol/big-ring.png"), 0xFFFF0000, -0.01F)
            ));
    private static final Symbol ring;
    private static final Symbol octagram;
    /**
     * Null until onInitializeClient runs and stores the registered binding.
     */
    public static class_304 CROWN_KEY_BINDING;
    public static final Rift RIFT = new Rift();
    public static final boolean isDebug = false;

    public static ShaderPack SHADER_PACK;
    public static Path SHADER_PATH = FabricLoader.getInstance().getModContainer("chainstory").orElseThrow().getRootPaths().get(0).resolve("shader");
    public static Path SHADER_CONFIG_PATH = FabricLoader.getInstance().getModContainer("chainstory").orElseThrow().getRootPaths().get(0).resolve("shaderconfig.txt");

    /**
     * Registers the sound event under chainstory:zerospace_music when the class loads, before
     * ZEROSPACE_MUSIC wraps it.
     */
    private static final class_6880<class_3414> ZEROSPACE_MUSIC_SOUND = registerSoundReference(class_2960.method_43902("chainstory", "zerospace_music"));
    /**
     * 20 * 20 evaluates to 400, which is passed alongside 80 and true.
     */
    public static class_5195 ZEROSPACE_MUSIC = new class_5195(ZEROSPACE_MUSIC_SOUND, 80, 20 * 20, true);
    /**
     * Written only by changedWorld and read by the use-block hook, so block placement rules follow
     * the last world change seen.
     */
    public static boolean isInZerospace = false;

    /**
     * Filled during onInitializeClient with two screen classes, plus a third only when the Xaero
     * world map mod is loaded and its class resolves.
     */
    public static final List<Class<?>> FORBIDDEN_SCREENS = new ArrayList<>();


    @Override
    public void onInitializeClient() {
        CROWN_KEY_BINDING = KeyBindingHelper.registerKeyBinding(new CrownSpellKeyBinding());
        EntityModelLayerRegistry.registerModelLayer(CROWN_MODEL_LAYER, CrownModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(GOGGLES_MODEL_LAYER, GogglesModel::getTexturedModelData);
        ArmorRenderer.register(new CrownArmorRenderer(), ChainStoryItems.CROWN);
        ArmorRenderer.register(new GogglesArmorRenderer(), ChainStoryItems.GOGGLES);
        BackgroundRendererAccessor.getFogModifiers().add(new BrokenGogglesFogModifier());
        ClientTickEvents.END_CLIENT_TICK.register(RIFT::tick);
        WorldRenderEvents.BEFORE_ENTITIES.register(RIFT::render);
        // The pack is built in a task handed to the client through method_40000, so SHADER_PACK
        // stays null, and getShaderPack returns empty, until that task has run.
        class_310.method_1551().method_40000(() -> SHADER_PACK = generateShaderPack());
        FORBIDDEN_SCREENS.add(class_429.class);
        FORBIDDEN_SCREENS.add(ShaderPackScreen.class);
        // The class is looked up by name only when the mod is loaded; a ClassNotFoundException is
        // swallowed, which leaves the list with two entries.
        if (FabricLoader.getInstance().isModLoaded("xaeroworldmap")) {
            try {
                FORBIDDEN_SCREENS.add(Class.forName("xaero.map.gui.GuiMap"));
            } catch (ClassNotFoundException ignored) { }
        }

        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // In Zerospace, using a block while holding a class_1747 item returns field_5814
            // unless method_7337 holds for the player. Every other case returns field_5811.
            if (isInZerospace && player.method_5998(hand).method_7909() instanceof class_1747) {
                if (!player.method_7337()) return class_1269.field_5814;
            }
            return class_1269.field_5811;
        });
        WorldRenderEvents.BEFORE_ENTITIES.register(context -> {
            if (ChainStoryClient.isDebug) {
                System.out.println(context.camera().method_19326());
            }
        });

        ClientPlayNetworking.registerGlobalReceiver(RiftUpdateS2CPacket.TYPE, (packet, player, responseSender) -> {
            RIFT.read(packet);
        });

        // Applies the goggles post effect while broken goggles are worn and removes it otherwise
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 != null) {
                // Index 3 of the armor list field_7548 is read as the helmet.
                class_1799 helmet = client.field_1724.method_31548().field_7548.get(3);
                boolean isWearingBrokenGoggles = helmet.method_31574(ChainStoryItems.GOGGLES) && !GogglesItem.isUsable(helmet);
                class_279 postProcessor = client.field_1773.method_3183();

                // Compares the active post processor's name with the full id string, so another
                // post effect never counts as the goggles one.
                boolean isGogglesPostProcessor = postProcessor != null && postProcessor.method_1260().equals(GOGGLE_SHADER_ID.toString());
                // Together these branches change nothing when the state already matches: the
                // effect is removed only when it is active but no longer needed, and loaded only
                // when needed but not yet active.
                if (isGogglesPostProcessor && !isWearingBrokenGoggles) {
                    client.field_1773.method_3207();
                    return;
                }

                if (isWearingBrokenGoggles && !isGogglesPostProcessor) {
                    ((GameRendererInvoker) client.field_1773).invokeLoadPostProcessor(GOGGLE_SHADER_ID);
                    return;
                }
            }
        });

        WorldRenderEvents.END.register(context -> {
            class_746 player = class_310.method_1551().field_1724;
            // Symbols need usable goggles in armor slot 3, the same slot the tick hook reads.
            // Broken or missing goggles end the render early.
            class_1799 helmet = player.method_31548().method_7372(3);
            if (!helmet.method_31574(ChainStoryItems.GOGGLES) || !GogglesItem.isUsable(helmet)) return;
            // Skips only when the dimension key is present and differs from field_37666; if the
            // key is absent, the symbols still render.
            if (player.method_37908().method_40134().method_40230().isPresent() && player.method_37908().method_40134().method_40230().get() != class_7134.field_37666) return;
            permanentSymbols.forEach(symbol -> renderSymbol(context.camera(), context.matrixStack(), symbol));
        });

        // Exposes the model predicate chainstory:broken, which is 1.0 for unusable goggles and 0.0
        // for usable ones, so item models can pick a variant.
        class_5272.method_27879(ChainStoryItems.GOGGLES, class_2960.method_43902("chainstory", "broken"),
                (stack, world, entity, seed) -> GogglesItem.isUsable(stack) ? 0.0F : 1.0F);
    }

    public static void renderSymbol(class_4184 camera, class_4587 matrixStack, Symbol symbol) {
        // Rotation advances once per render call, so spin follows frame rate: a speed of 0.01 at
        // 60 frames a second adds 0.6 degrees each second.
        symbol.rotation += symbol.rotationSpeed;
        class_243 targetPosition = symbol.pos;
        // Subtracting the camera position makes the translation camera-relative. A symbol at 0,
        // 550, 0 seen from 10, 100, -5 is translated by -10, 450, 5.
        class_243 transformedPosition = targetPosition.method_1020(camera.method_19326());
        // The push and pop pair keeps this symbol's translation, rotation and scale from carrying
        // over into the next symbol drawn.
        matrixStack.method_22903();
        matrixStack.method_22904(transformedPosition.field_1352, transformedPosition.field_1351, transformedPosition.field_1350);
        symbol.modify(matrixStack);
        symbol.render(matrixStack);
        matrixStack.method_22909();
    }

    public static void changedWorld(class_638 world) throws IOException {
        // Only the namespace of the world's key is checked, and a null world counts as leaving
        // Zerospace. Iris reloads only when the flag actually flips, so repeated calls with the
        // same state do nothing.
        if (world != null && world.method_27983().method_29177().method_12836().equals("zerospace")) {
            if (!isInZerospace){
                isInZerospace = true;
                Iris.reload();
            }
        }else {
            if (isInZerospace) {
                isInZerospace = false;
                Iris.reload();
            }
        }
    }

    private static class_6880.class_6883<class_3414> registerSoundReference(class_2960 id) {
        return class_2378.method_47985(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    public static List<Symbol> generateSymbols(List<Symbol> with) {
        ArrayList<Symbol> list = new ArrayList<>();
        // The 15 orbs are spaced 2π/15 radians apart, which is 24 degrees, so orb 1 has offset
        // about 0.419. All share height 555 and size 50.
        int amount = 15;
        double multiplier = 1.0F / amount;
        for (int i = 0; i < amount; i++) {
        list.add(new OffsetedSymbol(555, 50, new class_2960("chainstory", "textures/symbol/orb.png"), 0xFFBD0000, -0.1F, 2 * i * multiplier * Math.PI));
        }

        // The generated orbs come first and the given symbols after them, so this list's order is
        // also the drawing order.
        list.addAll(with);

        return list;
    }

    public static Optional<ShaderPack> getShaderPack() {
        if (SHADER_PACK == null) return Optional.empty();
        return Optional.of(SHADER_PACK);
    }

    public static ShaderPack generateShaderPack() {
        try {
            Path shader = FabricLoader.getInstance().getConfigDir().resolve("chainstory").resolve("shader");
            // Reads the pack from chainstory/shader inside the config directory. An IOException is
            // rethrown unchecked, so it surfaces in the scheduled task and SHADER_PACK stays null.
            return new ShaderPack(shader, StandardMacros.createStandardEnvironmentDefines());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

    }

    public static class Symbol {
        public final class_243 pos;
        public final float size;
        public final class_2960 texture;
        public final int color;
        public final float rotationSpeed;
        /**
         * Rotation is in degrees, starts at 0 and is advanced by renderSymbol, so it persists
         * between frames for as long as the symbol object exists.
         */
        public float rotation = 0;

        public Symbol(class_243 pos, float size, class_2960 texture, int color, float rotationSpeed) {
            this.pos = pos;
            this.size = size;
            this.texture = texture;
            this.color = color;
            this.rotationSpeed = rotationSpeed;
        }

        public Symbol(int height, float size, class_2960 texture, int color, float rotationSpeed) {
            // A height alone places the symbol directly above the world origin, at x 0 and z 0.
            this(new class_243(0, height, 0), size, texture, color, rotationSpeed);
        }

        public void render(class_4587 matrixStack) {
            Matrix4f positionMatrix = matrixStack.method_23760().method_23761();
            class_289 tessellator = class_289.method_1348();
            class_287 buffer = tessellator.method_1349();
            // The format must match the per-vertex calls below: position, then color, then texture
            // coordinates. The four vertices form a unit square from 0 to 1 on x and y, with v
            // flipped so that y 1 maps to v 0.
            buffer.method_1328(class_293.class_5596.field_27382, class_290.field_20887);
            buffer.method_22918(positionMatrix, 0, 1, 0).method_39415(color).method_22913(0, 0).method_1344();
            buffer.method_22918(positionMatrix, 0, 0, 0).method_39415(color).method_22913(0, 1).method_1344();
            buffer.method_22918(positionMatrix, 1, 0, 0).method_39415(color).method_22913(1, 1).method_1344();
            buffer.method_22918(positionMatrix, 1, 1, 0).method_39415(color).method_22913(1, 0).method_1344();
            RenderSystem.setShader(class_757::method_34541);
            RenderSystem.setShaderTexture(0, this.texture);
            // Alpha follows the player's field_6012: sin(t / 50) * 0.05 + 0.6 stays between 0.55
            // and 0.65 and repeats about every 314 ticks.
            RenderSystem.setShaderColor(1, 1, 1, (float) (Math.sin(class_310.method_1551().field_1724.field_6012 / 50.0f) * 0.05f + 0.6F));
            RenderSystem.disableCull();
            RenderSystem.enableBlend();
            tessellator.method_1350();
            // Restores the shader color, blend and cull state, so rendering after this symbol is
            // not tinted or affected by blending.
            RenderSystem.setShaderColor(1, 1, 1, 1);
            RenderSystem.disableBlend();
            RenderSystem.enableCull();
        }

        public void modify(class_4587 matrixStack) {
            rotate(matrixStack);
            // Read from the bottom up: the -90 degree turn lays the unit square flat, the scale
            // stretches it to size by size, and this translation centres it. For size 550 it spans
            // -275 to 275 on both horizontal axes.
            matrixStack.method_46416(-this.size / 2, 0, this.size / 2);
            matrixStack.method_22905(this.size, 1, this.size);
            matrixStack.method_22907(class_7833.field_40714.rotationDegrees(-90));
        }

        public void rotate(class_4587 matrixStack) {
            matrixStack.method_22907(class_7833.field_40716.rotationDegrees(rotation));
        }
    }

    public static class OffsetedSymbol extends Symbol {
        /**
         * A phase in radians, fixed per orb, that spreads the orbs that share one rotation value
         * around the circle.
         */
        private final double offset;

        public OffsetedSymbol(class_243 pos, float size, class_2960 texture, int color, float rotationSpeed, double offset) {
            super(pos, size, texture, color, rotationSpeed);
            this.offset = offset;
        }

        public OffsetedSymbol(int height, float size, class_2960 texture, int color, float rotationSpeed, double offset) {
            super(height, size, texture, color, rotationSpeed);
            this.offset = offset;
        }

        // Moves the symbol along a circle of radius 215 before rotating it
        @Override
        public void rotate(class_4587 matrixStack) {
            // rotation / 700 acts as the angle in radians, so at speed -0.1 per frame one full
            // orbit takes about 2π × 700 / 0.1, or roughly 44,000 render calls.
            matrixStack.method_22904(215 * Math.sin(rotation / 700 + offset), 0, 215 * Math.cos(rotation / 700 + offset));
            matrixStack.method_22907(class_7833.field_40716.rotationDegrees((float) (rotation + offset)));
        }
    }
}
