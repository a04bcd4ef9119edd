package dev.louis.chainstory.mixin;

import dev.louis.chainstory.ChainStory;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2813;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3244.class)
public abstract class ClickSlotC2SPacketMixin {
    @Shadow public class_3222 field_14140;

    @Shadow public abstract class_3222 method_32311();

    /**
     * Injected just before disableSyncing, so a cancel here stops the click before it is applied
     * to any slot.
     */
    @Inject(method = "onClickSlot", at = @At(value = "INVOKE", target = "Lnet/minecraft/screen/ScreenHandler;disableSyncing()V"), cancellable = true)
    public void onClickSlot(class_2813 packet, CallbackInfo ci) {
        // Collects every stack the click could touch: changed slots, the packet's cursor stack,
        // the current cursor stack, the clicked slot and, for a swap, the hotbar slot named by the
        // button.
        Int2ObjectMap<class_1799> modifiedStack = packet.method_34678();
        List<class_1799> itemStacks = new ArrayList<>();

        itemStacks.addAll(modifiedStack.values());
        itemStacks.add(packet.method_12190()); // Stack, was auf dem Cursor landen soll
        itemStacks.add(field_14140.field_7512.method_34255()); // Stack auf dem JETZT ein Cursor ist
        // Slot ids -999 and -1 are treated as no slot and are never looked up.
        if (packet.method_12192() != -999 && packet.method_12192() != -1) {
            itemStacks.add(field_14140.field_7512.method_7611(packet.method_12192()).method_7677()); // Stack auf dem Slot
        }
        // Um die Hotbar zu schützen, muss man auch noch kein anderes Item hotbarn können
        if (packet.method_12195() == class_1713.field_7791) {
            itemStacks.add(field_14140.method_31548().method_5438(packet.method_12193())); // Hotbar-Stack auf den man swappen will
        }

        // Da wir das Packet gegebenenfalls zancellen also den Click canceln
        // müssen wir den Slot syncen um zu verhindern, dass wir ihn fälschlicherweise geclickt haben.

        class_3222 player = method_32311();
        // The first locked stack cancels the whole click, and the remaining stacks are not
        // checked.
        for (class_1799 itemStack : itemStacks) {
            if (ChainStory.shouldLock(player, itemStack)) {
                ci.cancel();
                player.field_7512.method_34252();
                return;
            }
        }


    }

}
