/*
 * Makes class_1308's canPickupItem return false for any stack that ChainStory.isStoryItem accepts,
 * so mobs never pick these stacks up. Other stacks go on to the original check.
 */
package dev.louis.chainstory.mixin;

import dev.louis.chainstory.ChainStory;

import net.minecraft.class_1308;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1308.class)
public class MobEntityMixin {

    @Inject(method = "canPickupItem", at = @At("HEAD"), cancellable = true)
    public void storyItemsAreUnpickupable(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
         if (ChainStory.isStoryItem(stack)) {
            cir.setReturnValue(false);
         }
    }
}
