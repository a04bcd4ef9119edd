/*
 * Exposes class_757's loadPostProcessor, so other code can load a post processor by its class_2960
 * id.
 */
package dev.louis.chainstory.mixin;

import net.minecraft.class_2960;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_757.class)
public interface GameRendererInvoker {
    @Invoker
    void invokeLoadPostProcessor(class_2960 id);

}
