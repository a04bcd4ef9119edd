// Stand-in for Minecraft 1.20.4 (world.explosion.Explosion): where, how strong, and from what.
package net.minecraft;

public record class_1927(class_243 pos, float power, class_1282 damageSource) {
}
