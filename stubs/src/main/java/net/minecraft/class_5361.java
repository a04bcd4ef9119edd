// Stand-in for Minecraft 1.20.4 (world.explosion.EntityExplosionBehavior).
package net.minecraft;

public class class_5361 extends class_5362 {
    public class_5361(class_1297 entity) {
    }
}
