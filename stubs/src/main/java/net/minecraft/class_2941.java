// Stand-in for Minecraft 1.20.4 (entity.data.TrackedDataHandler).
package net.minecraft;

public class class_2941<T> {
}
