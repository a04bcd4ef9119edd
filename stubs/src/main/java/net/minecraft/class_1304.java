// Stand-in for Minecraft 1.20.4 (entity.EquipmentSlot).
package net.minecraft;

public enum class_1304 {
    field_6169
}
