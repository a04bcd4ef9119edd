// Stand-in for Minecraft 1.20.4 (item.Equipment).
package net.minecraft;

public interface class_5151 {
    class_1304 method_7685();
}
