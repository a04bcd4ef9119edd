// Stand-in for Minecraft 1.20.4 (client.item.TooltipContext).
package net.minecraft;

public interface class_1836 {
}
