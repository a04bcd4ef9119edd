// Stand-in for Minecraft 1.20.4 (util.Formatting).
package net.minecraft;

public enum class_124 {
    field_1080
}
