/*
 * Adds client hooks to class_310. On each input pass, handleInputEvents casts the crown spell on a
 * key press, with a cooldown between casts. Every setWorld is reported to
 * ChainStoryClient.changedWorld. While isInZerospace is set, the music type becomes
 * ZEROSPACE_MUSIC, and screens in FORBIDDEN_SCREENS are refused for a player whose method_7337 is
 * false.
 */
package dev.louis.chainstory.mixin;

import dev.louis.chainstory.ChainStory;
import dev.louis.chainstory.client.ChainStoryClient;

import java.io.IOException;

import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_5195;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_310.class)
public abstract class MinecraftClientMixin {

    @Shadow
    @Nullable
    public class_746 field_1724;

    @Shadow private static class_310 field_1700;

    /**
     * Counts the input passes left before another cast is allowed. Only handleInputEventsForNebula
     * reads or writes it.
     */
    @Unique
    int spellCooldown = 0;

    @Inject(method = "handleInputEvents", at = @At("HEAD"))
    private void handleInputEventsForNebula(CallbackInfo ci) {

        //Cooldown between casts
        if (spellCooldown > 0) {
            // While the cooldown runs, the key is not read. A cast sets the counter to 10, and the
            // next ten calls count it down to 0, so two casts are at least 11 calls apart.
            spellCooldown--;
        //Cast orb
        } else if (ChainStoryClient.CROWN_KEY_BINDING.method_1434()) {
            field_1724.getSpellManager().cast(ChainStory.CROWN_SPELL_TYPE);
            // The cooldown starts only after a cast has been requested through the player's spell
            // manager.
            spellCooldown = 10;
        }
    }

    @Inject(method = "setWorld", at = @At("RETURN"))
    public void changeShaderIfNeeded(class_638 world, CallbackInfo ci) {
        try {
            // Runs after setWorld has finished, so ChainStoryClient sees the new world. An
            // IOException is rethrown unchecked because the injector cannot declare it.
            ChainStoryClient.changedWorld(world);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Inject(method = "getMusicType", at = @At("HEAD"), cancellable = true)
    public void zerospaceMusic(CallbackInfoReturnable<class_5195> cir) {
        // Outside Zerospace the callback returns without a value, and the vanilla music choice
        // runs.
        if (ChainStoryClient.isInZerospace) {
            cir.setReturnValue(ChainStoryClient.ZEROSPACE_MUSIC);
        }
    }

    @Shadow private boolean field_46551;

    @ModifyVariable(method = "setScreen", at = @At(value = "HEAD"), argsOnly = true)
    private class_437 dontOpenScreensInZerospace(class_437 screen) {

          // Returning null swaps the requested screen for none. Every condition must hold: in
          // Zerospace, the screen is an instance of a listed class, field_46551 is false, and a
          // player exists whose method_7337 is false. Otherwise the screen passes through
          // unchanged.
          if (ChainStoryClient.isInZerospace
                  && ChainStoryClient.FORBIDDEN_SCREENS.stream().anyMatch(clazz -> clazz.isInstance(screen))
                  && !field_46551 && field_1724 != null && !field_1724.method_7337()) {
            return null;
        }
        return screen;
    }


}
