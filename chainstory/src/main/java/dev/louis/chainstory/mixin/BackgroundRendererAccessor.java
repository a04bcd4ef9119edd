package dev.louis.chainstory.mixin;

import java.util.List;

import net.minecraft.class_758;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_758.class)
public interface BackgroundRendererAccessor {
    /**
     * The status effect fog modifiers that BackgroundRenderer asks when it applies fog.
     */
    @Accessor("FOG_MODIFIERS")
    static List<class_758.class_7286> getFogModifiers() {
        throw new AssertionError();
    }
}
