// Stand-in for Minecraft 1.20.4 (entity.damage.DamageType).
package net.minecraft;

public record class_8110(String msgId) {
}
