/*
 * Pins the volume returned for sound category field_15253 to 1.0 while in Zerospace, so that
 * category plays even when its slider is turned down. Every other category, and every call outside
 * Zerospace, returns the stored value unchanged.
 */
package dev.louis.chainstory.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import dev.louis.chainstory.client.ChainStoryClient;

import net.minecraft.class_315;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_315.class)
public class GameOptionsMixin {

    @ModifyReturnValue(method = "getSoundVolume", at = @At("RETURN"))
    public float musicIsAlwaysOnInZerospace(float original, class_3419 soundCategory) {
         if (soundCategory == class_3419.field_15253 && ChainStoryClient.isInZerospace) {
             return 1.0f;
         }
        return original;
    }
}
