/*
 * Replaces NightTrader's message to a player who wears the crown. The original text is cancelled
 * and a fixed German line, styled with class_124.field_1080, is sent instead. @Pseudo lets the
 * mixin target the dev.louis.zerospace class even when that class might not be present.
 */
package dev.louis.chainstory.mixin;

import dev.louis.chainstory.item.ChainStoryItems;
import dev.louis.zerospace.NightTrader;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(NightTrader.class)
public class NightTraderMixin {

    @Inject(method = "sayToPlayer(Lnet/minecraft/server/network/ServerPlayerEntity;Lnet/minecraft/text/Text;)V", at = @At("HEAD"), cancellable = true)
    private static void crownReaction(class_3222 player, class_2561 text, CallbackInfo ci) {
        // Reads index 3 of method_7372, the same slot that CrownSpellKeyBinding.shouldShow checks
        // for the crown.
        class_1799 helmet = player.method_31548().method_7372(3);

        if (helmet.method_31574(ChainStoryItems.CROWN)) {
            player.method_43496(class_2561.method_43470("Du hast die Krone eines Gottes. Ich gratuliere dir.").method_10862(class_2583.field_24360.method_10977(class_124.field_1080)));
            // Cancelling at HEAD suppresses the trader's own text, so the player gets only the
            // line above.
            ci.cancel();
        }
    }
}
