// Stand-in for Minecraft 1.20.4 (util.hit.HitResult).
package net.minecraft;

public abstract class class_239 {
}
