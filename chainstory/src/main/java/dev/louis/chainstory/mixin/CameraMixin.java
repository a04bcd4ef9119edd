/*
 * Makes the isFrontView and isFirstPerson checks of class_5498 report true while
 * ChainStoryClient.isInZerospace is set. Both hooks OR with the original result, so they can only
 * turn an answer to true and never to false.
 */
package dev.louis.chainstory.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import dev.louis.chainstory.client.ChainStoryClient;

import net.minecraft.class_5498;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_5498.class)
public class CameraMixin {


    @ModifyReturnValue(method = "isFrontView", at = @At("RETURN"))
    private boolean onlyFrontView(boolean frontView) {
        return frontView || ChainStoryClient.isInZerospace;
    }

    @ModifyReturnValue(method = "isFirstPerson", at = @At("RETURN"))
    private boolean onlyFirstPerson(boolean firstPerson) {
        return firstPerson || ChainStoryClient.isInZerospace;
    }

}
