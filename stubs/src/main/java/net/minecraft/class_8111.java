// Stand-in for Minecraft 1.20.4 (entity.damage.DamageTypes).
package net.minecraft;

public class class_8111 {
    public static final class_5321<class_2378<class_8110>> REGISTRY = class_5321.method_29180(new class_2960("minecraft", "damage_type"));
    public static final class_5321<class_8110> field_42329 = class_5321.method_29179(REGISTRY, new class_2960("minecraft", "indirect_magic"));
}
