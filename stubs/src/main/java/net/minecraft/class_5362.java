// Stand-in for Minecraft 1.20.4 (world.explosion.ExplosionBehavior).
package net.minecraft;

public class class_5362 {
}
