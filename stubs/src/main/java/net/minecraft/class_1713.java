// Stand-in for Minecraft 1.20.4 (screen.slot.SlotActionType): a plain click and a swap with the
// hotbar slot that the button names.
package net.minecraft;

public enum class_1713 {
    field_7790, field_7791
}
