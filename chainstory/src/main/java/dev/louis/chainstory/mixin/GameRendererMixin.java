/*
 * Makes getFarPlaneDistance return a fixed 7936 on every call, without running the original
 * computation. Priority 300 fixes its order against other mixins on the same method.
 */
package dev.louis.chainstory.mixin;

import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_757.class, priority = 300)
public class GameRendererMixin {

    @Inject(method = "getFarPlaneDistance", at =  @At("HEAD"), cancellable = true)
    public void getFarPlaneDistance(CallbackInfoReturnable<Float> cir) {
        cir.setReturnValue(7936f);
    }
}
