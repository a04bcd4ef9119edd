// Stand-in for Minecraft 1.20.4 (world.dimension.DimensionType).
package net.minecraft;

public class class_2874 {
}
