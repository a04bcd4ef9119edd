/*
 * Defines a crown model as a single part tree and draws it. getTexturedModelData builds a root
 * part bb_main with seven boxes. It then attaches five children, cube_r1 to cube_r5, under bb_main
 * rather than under the root, each with its own offset and angles. The constructor keeps only
 * bb_main from the baked root, so the children are reached only through it, and render draws that
 * one part.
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

public class CrownModel extends class_3879 {
	/**
	 * Holds the whole crown; the cube_r children are not stored in fields of their own.
	 */
	public final class_630 bb_main;
	public CrownModel(class_630 root) {
		super(class_1921::method_42600);
		// This string must stay identical to the name given when the part is added in
		// getTexturedModelData.
		this.bb_main = root.method_32086("bb_main");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		// bb_main gets seven boxes and an offset of (0, 24, 0); the calls below add children to
		// this part's data, not to modelPartData, so their offsets are counted from bb_main.
		class_5610 bb_main = modelPartData.method_32117("bb_main", class_5606.method_32108().method_32101(21, 34).method_32098(7.0F, -7.0F, -7.0F, 1.0F, 5.0F, 1.0F, new class_5605(0.0F))
				.method_32101(32, 19).method_32098(7.0F, -5.0F, 4.0F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F))
				.method_32101(11, 3).method_32098(7.0F, -4.0F, -4.0F, 1.0F, 2.0F, 8.0F, new class_5605(0.0F))
				.method_32101(27, 27).method_32098(7.0F, -6.0F, 6.0F, 1.0F, 4.0F, 2.0F, new class_5605(0.0F))
				.method_32101(26, 34).method_32098(6.0F, -6.0F, 7.0F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F))
				.method_32101(22, 0).method_32098(7.0F, -5.0F, -2.0F, 1.0F, 1.0F, 4.0F, new class_5605(0.0F))
				.method_32101(8, 40).method_32098(-3.0F, -2.0F, -8.0F, 6.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 24.0F, 0.0F));

		// cube_r1 lines up six boxes at x 17.5 plus one at x 2.5, and places them with offset
		// (10.5, -2.75, -0.75) and -3.1416 (about -π, a half turn) in the middle angle argument.
		bb_main.method_32117("cube_r1", class_5606.method_32108().method_32101(0, 28).method_32098(2.5F, -2.25F, 3.25F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F))
				.method_32101(29, 12).method_32098(17.5F, -2.25F, -6.75F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F))
				.method_32101(34, 25).method_32098(17.5F, -3.25F, -7.75F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F))
				.method_32101(0, 34).method_32098(17.5F, -4.25F, 5.25F, 1.0F, 5.0F, 1.0F, new class_5605(0.0F))
				.method_32101(30, 6).method_32098(17.5F, -2.25F, 3.25F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F))
				.method_32101(0, 0).method_32098(17.5F, -1.25F, -4.75F, 1.0F, 2.0F, 8.0F, new class_5605(0.0F))
				.method_32101(15, 18).method_32098(17.5F, -2.25F, -2.75F, 1.0F, 1.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(10.5F, -2.75F, -0.75F, 0.0F, -3.1416F, 0.0F));

		// cube_r2 uses offset (7.75, -2.75, 0.5) and a quarter turn of -1.5708 (about -π/2) in the
		// same angle slot.
		bb_main.method_32117("cube_r2", class_5606.method_32108().method_32101(20, 27).method_32098(6.5F, -3.25F, 13.75F, 1.0F, 4.0F, 2.0F, new class_5605(0.0F))
				.method_32101(7, 30).method_32098(6.5F, -2.25F, 1.75F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F))
				.method_32101(14, 32).method_32098(6.5F, -2.25F, 11.75F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F))
				.method_32101(0, 22).method_32098(6.5F, -2.25F, 5.75F, 1.0F, 1.0F, 4.0F, new class_5605(0.0F))
				.method_32101(0, 11).method_32098(6.5F, -1.25F, 3.75F, 1.0F, 2.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32091(7.75F, -2.75F, 0.5F, 0.0F, -1.5708F, 0.0F));

		// cube_r3 holds a single box only 0.5 units wide, offset by 0.5 along z and turned a
		// quarter turn like cube_r2.
		bb_main.method_32117("cube_r3", class_5606.method_32108().method_32101(22, 14).method_32098(-9.0F, -4.0F, -2.0F, 0.5F, 2.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.5F, 0.0F, -1.5708F, 0.0F));

		// cube_r4 and cube_r5 both have a zero offset and differ from bb_main only by quarter
		// turns in opposite directions, +1.5708 here and -1.5708 in cube_r5.
		bb_main.method_32117("cube_r4", class_5606.method_32108().method_32101(11, 14).method_32098(7.0F, -5.0F, -2.0F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F))
				.method_32101(16, 14).method_32098(7.0F, -5.0F, 1.0F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F))
				.method_32101(0, 0).method_32098(7.0F, -7.0F, -1.0F, 1.0F, 5.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		bb_main.method_32117("cube_r5", class_5606.method_32108().method_32101(32, 32).method_32098(-8.0F, -5.0F, 4.0F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F))
				.method_32101(0, 11).method_32098(-8.0F, -7.0F, 6.0F, 1.0F, 5.0F, 2.0F, new class_5605(0.0F))
				.method_32101(33, 0).method_32098(-8.0F, -5.0F, -6.0F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F))
				.method_32101(11, 0).method_32098(-8.0F, -7.0F, -8.0F, 1.0F, 5.0F, 2.0F, new class_5605(0.0F))
				.method_32101(23, 21).method_32098(-8.0F, -4.0F, 1.0F, 1.0F, 2.0F, 3.0F, new class_5605(0.0F))
				.method_32101(11, 24).method_32098(-8.0F, -4.0F, -4.0F, 1.0F, 2.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, -1.5708F, 0.0F));
		return class_5607.method_32110(modelData, 64, 64);
	}

	/**
	 * Only bb_main is drawn; overlay and the four colour values pass through unchanged.
	 */
	@Override
	public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		// Rendered at a fixed light level, ignoring the given light
		bb_main.method_22699(matrices, vertexConsumer, 0xF000FF, overlay, red, green, blue, alpha);
	}
}
