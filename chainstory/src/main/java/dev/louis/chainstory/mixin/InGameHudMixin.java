/*
 * Adds two HEAD hooks to the HUD render. In Zerospace, for a player whose method_7337 is false,
 * the first hook draws only the method_1735 overlay and a pulsing translucent chat, then cancels
 * the rest of the HUD. The second hook scans the world's entities for an item entity whose
 * wormhole flag is set and whose method_5858 distance to the player is below 16.0. If it finds
 * one, it fills the whole screen with the class_1921.method_23574 layer.
 */
package dev.louis.chainstory.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import dev.louis.chainstory.client.ChainStoryClient;
import dev.louis.chainstory.duck.ItemEntityDuck;

import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.class_1041;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_338;
import net.minecraft.class_3532;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_329.class, priority = 200)
public abstract class InGameHudMixin {

    @Shadow @Final private class_310 field_2035;

    @Shadow private int field_2011;

    @Shadow private int field_2029;

    @Shadow @Final private class_338 field_2021;

    @Shadow private int field_2042;

    @Shadow
    protected abstract void method_1735(class_332 context, @Nullable class_1297 entity);

    @Inject(method = "render", at = @At(value = "HEAD"), cancellable = true)
    public void stopRenderingInZerospace(class_332 context, float tickDelta, CallbackInfo ci) {
        // Outside Zerospace, or when method_7337 is true for the player, the hook returns early
        // and vanilla renders normally.
        if(!ChainStoryClient.isInZerospace || field_2035.field_1724.method_7337()) return;

        method_1735(context, field_2035.method_1560());

        class_1041 window = field_2035.method_22683();
        // Scales the cursor by window.method_4486()/method_4480() and floors the result. For
        // example, x 960 with values 480 and 1920 gives floor(960*480/1920)=240.
        int mouseX = class_3532.method_15357(field_2035.field_1729.method_1603() * window.method_4486() / window.method_4480());
        int mouseY = class_3532.method_15357(field_2035.field_1729.method_1604() * window.method_4502() / window.method_4507());

        // Only the chat stays visible, pulsing slowly
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, (float) (Math.sin(class_3532.method_48781(tickDelta, field_2042 - 1, field_2042) / 50.0f) * 0.25f) + 0.5f);
        // The alpha set just above is 0.5 plus 0.25 times the sine of the interpolated field_2042
        // divided by 50. It therefore swings between 0.25 and 0.75, with a period of about 314
        // ticks (2π·50). Blending has to be on for that alpha to show.
        RenderSystem.enableBlend();
        field_2021.method_1805(context, field_2042, mouseX, mouseY);
        RenderSystem.disableBlend();
        // Resets the shader colour to opaque white, so later drawing is not faded by the pulse.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        // Cancelling skips the rest of the vanilla HUD, so only what was drawn above stays on
        // screen.
        ci.cancel();
    }

    @Inject(method = "render", at = @At(value = "HEAD"))
    public void renderSphere(class_332 drawContext, float tickDelta, CallbackInfo ci) {


        // An AtomicBoolean is used because the lambda cannot assign a local variable. Once it is
        // set, each remaining entity returns at once, although forEach still visits them all.
        AtomicBoolean found = new AtomicBoolean(false);
        field_2035.field_1687.method_18112().forEach(entity -> {
            if (found.get()) {return;}
            if (entity instanceof class_1542 itemEntity) {
                ItemEntityDuck duck = (ItemEntityDuck) itemEntity;
                // Both conditions are needed: the item entity's tracked wormhole flag, and a
                // method_5858 distance to the client player below 16.0.
                if (duck.chainstory$shouldRenderWormHole() && itemEntity.method_5858(field_2035.field_1724) < 16.0) {
                    found.set(true);
                }
            }
        });
        if (!found.get()) {
            return;
        }

        // Depth testing and depth writes are turned off so the full-screen fill draws over
        // everything and leaves the depth buffer unchanged. Both are turned back on right after.
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        // Covers the rectangle from (0,0) to the HUD's stored field_2011 by field_2029 size, at z
        // 0.
        drawContext.method_51739(class_1921.method_23574(), 0, 0, field_2011, field_2029, 0);
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
    }
}
