// Stand-in for Minecraft 1.20.4 (client.model.Dilation).
package net.minecraft;

public record class_5605(float radius) {
}
