// Stand-in for Minecraft 1.20.4 (item.Items): the vanilla items the mod names, unregistered here.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8280 = new class_1747(new class_1792.class_1793());
    public static final class_1792 field_22027 = new class_1792(new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8301 = new class_1792(new class_1792.class_1793());

    public static class_1792 method_7990(class_2960 id, class_1792 item) {
        // Unlike the game's register, this makes no block-to-BlockItem mapping.
        return class_2378.method_10230(class_7923.field_41178, id, item);
    }
}
