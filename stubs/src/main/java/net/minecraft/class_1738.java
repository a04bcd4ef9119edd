// Stand-in for Minecraft 1.20.4 (item.ArmorItem).
package net.minecraft;

public class class_1738 extends class_1792 implements class_5151 {
    private final class_8051 type;

    /**
     * The material and its protection are ignored here, unlike Minecraft.
     */
    public class_1738(class_1740 material, class_8051 type, class_1793 settings) {
        super(settings);
        this.type = type;
    }

    @Override
    public class_1304 method_7685() {
        return type.slot;
    }

    public enum class_8051 {
        field_41934(class_1304.field_6169);

        private final class_1304 slot;

        class_8051(class_1304 slot) {
            this.slot = slot;
        }
    }
}
