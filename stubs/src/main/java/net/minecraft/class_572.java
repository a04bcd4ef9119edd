// Stand-in for Minecraft 1.20.4 (client.render.entity.model.BipedEntityModel): only the head.
package net.minecraft;

public class class_572<T extends class_1309> extends class_3879 {
    public final class_630 field_3398;

    public class_572(class_630 root) {
        super(class_1921::method_23580);
        this.field_3398 = root.method_32086("head");
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        field_3398.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }
}
