// Stand-in for Minecraft 1.20.4 (entity.data.TrackedData).
package net.minecraft;

public record class_2940<T>(int id, class_2941<T> handler) {
}
