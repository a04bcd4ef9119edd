// Stand-in for Minecraft 1.20.4 (item.ArmorMaterials).
package net.minecraft;

public enum class_1740 {
    field_21977
}
