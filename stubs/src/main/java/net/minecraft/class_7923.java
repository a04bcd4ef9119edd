// Stand-in for Minecraft 1.20.4 (registry.Registries).
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_5321.method_29180(new class_2960("minecraft", "entity_type")));
    public static final class_2378<class_3414> field_41172 = new class_2378<>(class_5321.method_29180(new class_2960("minecraft", "sound_event")));
}
