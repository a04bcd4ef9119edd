// Stand-in for Minecraft 1.20.4 (entity.damage.DamageSources): the world's damage types.
package net.minecraft;

public class class_8109 {
    public final class_2378<class_8110> field_42296 = new class_2378<>(class_8111.REGISTRY);

    public class_8109() {
        class_2378.method_10230(field_42296, class_8111.field_42329.method_29177(), new class_8110("indirectMagic"));
    }
}
