/*
 * Defines a goggles model made of two sibling parts, bone and leatherBand, both added directly to
 * the root with the same offset (8, 24, -8), so they share one origin. The constructor looks up
 * each part by the name used when it was built, and render draws both parts with the caller's
 * values.
 */
package dev.louis.chainstory.client.model;

import net.minecraft.class_1921;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

public class GogglesModel extends class_3879 {
    private final class_630 bone;
    private final class_630 leatherBand;

    public GogglesModel(class_630 root) {
        super(class_1921::method_42600);
        this.bone = root.method_32086("bone");
        this.leatherBand = root.method_32086("leatherBand");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // bone's eleven boxes all start at z 0 and are at most one unit deep, forming a flat
        // front. They make two 6 by 6 outlines, one over x -15 to -9 and one over x -7 to -1, both
        // over y -7 to -1. Each outline has a 4 by 4 box filling its middle, and a 4-wide bar runs
        // from x -10 to -6 between them.
        modelPartData.method_32117("bone", class_5606.method_32108()
                .method_32101(15, 7).method_32098(-14.0F, -2.0F, 0.0F, 4.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(0, 11).method_32098(-14.0F, -7.0F, 0.0F, 4.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(15, 18).method_32098(-15.0F, -6.0F, 0.0F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F))
                .method_32101(10, 16).method_32098(-10.0F, -6.0F, 0.0F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F))
                .method_32101(15, 10).method_32098(-10.0F, -4.75F, 0.25F, 4.0F, 1.5F, 0.5F, new class_5605(0.0F))
                .method_32101(0, 0).method_32098(-6.0F, -2.0F, 0.0F, 4.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(0, 16).method_32098(-7.0F, -6.0F, 0.0F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F))
                .method_32101(0, 3).method_32098(-6.0F, -7.0F, 0.0F, 4.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(5, 16).method_32098(-2.0F, -6.0F, 0.0F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F))
                .method_32101(14, 1).method_32098(-6.0F, -6.0F, 0.0F, 4.0F, 4.0F, 1.0F, new class_5605(0.0F))
                .method_32101(0, 5).method_32098(-14.0F, -6.0F, 0.0F, 4.0F, 4.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32090(8.0F, 24.0F, -8.0F));

        // leatherBand's boxes all sit at y -4.5 with height 1: the ones along z run 15 units back
        // from z 0 at x -16 and x -1, and the ones along x span 14 units at z 15, closing a loop
        // behind bone.
        modelPartData.method_32117("leatherBand", class_5606.method_32108()
                .method_32101(24, 0).method_32098(-15.0F, -4.5F, 15.0F, 14.0F, 1.0F, 0.5F, new class_5605(0.0F))
                .method_32101(14, 1).method_32098(-1.0F, -4.5F, 0.0F, 0.5F, 1.0F, 15.0F, new class_5605(0.0F))
                .method_32101(14, 1).method_32098(-16.0F, -4.5F, 0.0F, 1.0F, 1.0F, 15.0F, new class_5605(0.0F))
                .method_32101(24, 0).method_32098(-15.0F, -4.5F, 15.0F, 14.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(17, 18).method_32098(-1.0F, -4.5F, 0.0F, 1.0F, 1.0F, 15.0F, new class_5605(0.0F)),
                class_5603.method_32090(8.0F, 24.0F, -8.0F));
        return class_5607.method_32110(modelData, 64, 64);
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        // leatherBand goes into the consumer before bone; both get the caller's light unchanged,
        // unlike CrownModel's fixed value.
        leatherBand.method_22699(matrices, vertexConsumer, light, overlay, red, green, blue, alpha);
        bone.method_22699(matrices, vertexConsumer, light, overlay, red, green, blue, alpha);
    }
}
