/*
 * When any class_1703 closes, every slot is checked. Each slot that has a stack, is not backed by
 * a class_1661, and holds a stack ChainStory.shouldLock flags for the closing player has that
 * stack passed to the player's method_7328. The slot is then emptied.
 */
package dev.louis.chainstory.mixin;

import dev.louis.chainstory.ChainStory;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1703.class)
public abstract class ScreenHandlerMixin {

    @Shadow
    @Final
    public class_2371<class_1735> field_7761;

    @Inject(method = "onClosed", at = @At("HEAD"))
    public void ensureNoStoryItemStaysInChest(class_1657 player, CallbackInfo ci) {
        for (class_1735 slot : field_7761) {
            // Slots whose inventory is a class_1661 are skipped. method_7681 filters out slots
            // that report no stack before shouldLock is asked.
            if (slot.method_7681() && !(slot.field_7871 instanceof class_1661) && ChainStory.shouldLock(player, slot.method_7677())) {
                player.method_7328(slot.method_7677(), false);
                // Emptying the slot with class_1799.field_8037 after the hand-off keeps the stack
                // from also staying in the slot.
                slot.method_53512(class_1799.field_8037);
            }
        }
    }
}
