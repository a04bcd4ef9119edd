// Stand-in for Minecraft 1.20.4 (world.dimension.DimensionTypes).
package net.minecraft;

public class class_7134 {
    public static final class_5321<class_2874> field_37666 = class_5321.method_29179(class_5321.method_29180(new class_2960("minecraft", "dimension_type")), new class_2960("minecraft", "overworld"));
}
