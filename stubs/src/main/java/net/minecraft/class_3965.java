// Stand-in for Minecraft 1.20.4 (util.hit.BlockHitResult).
package net.minecraft;

public class class_3965 extends class_239 {
}
