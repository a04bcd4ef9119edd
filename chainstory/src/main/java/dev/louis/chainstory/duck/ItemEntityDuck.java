/*
 * Declares a hook for a mixin to supply; the default only throws MixinError.
 */
package dev.louis.chainstory.duck;

import org.spongepowered.asm.mixin.throwables.MixinError;

public interface ItemEntityDuck {

    default boolean chainstory$shouldRenderWormHole() { throw new MixinError("Mixin did not override method! BEEEP BOOOP"); }
}
