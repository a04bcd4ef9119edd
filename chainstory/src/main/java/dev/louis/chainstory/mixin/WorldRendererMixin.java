/*
 * Makes the renderer's blindness-or-darkness check return true when the camera's player has
 * GOGGLES in slot 3 that GogglesItem.isUsable rejects, by cancelling that check at its head.
 */
package dev.louis.chainstory.mixin;

import dev.louis.chainstory.item.ChainStoryItems;
import dev.louis.chainstory.item.GogglesItem;

import net.minecraft.class_1657;
import net.minecraft.class_4184;
import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_761.class)
public class WorldRendererMixin {

    /**
     * cancellable = true is required; without it, Mixin throws on setReturnValue instead of ending
     * the method early.
     */
    @Inject(method = "hasBlindnessOrDarkness", at = @At("HEAD"), cancellable = true)
    public void badViewWithBrokenGoggles(class_4184 camera, CallbackInfoReturnable<Boolean> cir) {
        // Returns true for a player camera with GOGGLES in slot 3 that isUsable rejects; otherwise
        // the method's own logic decides.
        if (camera.method_19331() instanceof class_1657 player
                && player.method_31548().method_7372(3).method_31574(ChainStoryItems.GOGGLES)
                && !GogglesItem.isUsable(player.method_31548().method_7372(3))) {
            // Setting a return value cancels the method, so its own checks are skipped.
            cir.setReturnValue(true);
        }
    }
}
