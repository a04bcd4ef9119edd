// Stand-in for Minecraft 1.20.4 (entity.effect.StatusEffects).
package net.minecraft;

/**
 * Unregistered here, unlike Minecraft.
 */
public class class_1294 {
    public static final class_1291 field_5908 = new class_1291();
    public static final class_1291 field_5919 = new class_1291();
    public static final class_1291 field_38092 = new class_1291();
}
