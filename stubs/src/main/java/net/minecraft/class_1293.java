// Stand-in for Minecraft 1.20.4 (entity.effect.StatusEffectInstance).
package net.minecraft;

public class class_1293 {
}
