// Stand-in for Minecraft 1.20.4 (sound.SoundCategory).
package net.minecraft;

public enum class_3419 {
    field_15250, field_15253, field_15254, field_15248
}
