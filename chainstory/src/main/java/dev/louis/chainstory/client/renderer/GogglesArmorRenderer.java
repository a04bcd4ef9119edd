/*
 * Draws the goggles model on an entity's head part. The model is built once from the client's
 * baked model layer on the first render and then reused. Each render pushes the matrix stack,
 * copies the pose of the context model's head part, scales and shifts for adult or baby entities,
 * and draws with the normal or broken texture depending on the stack's damage. The matrix stack is
 * then popped.
 */
package dev.louis.chainstory.client.renderer;

import dev.louis.chainstory.client.ChainStoryClient;
import dev.louis.chainstory.client.model.GogglesModel;
import dev.louis.chainstory.item.GogglesItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_572;

@Environment(EnvType.CLIENT)
public class GogglesArmorRenderer implements ArmorRenderer {

    /**
     * Used while GogglesItem.isUsable holds; BROKEN_TEXTURE is used once the stack has any damage.
     */
    private static final class_2960 TEXTURE = new class_2960("chainstory", "textures/armor/goggles.png");
    private static final class_2960 BROKEN_TEXTURE = new class_2960("chainstory", "textures/armor/broken_goggles.png");

    /**
     * Null until the first render call, then kept for every later render by this renderer
     * instance.
     */
    class_3879 gogglesModel;

    @Override
    public void render(class_4587 matrices,
                       class_4597 vertexConsumers,
                       class_1799 stack,
                       class_1309 entity,
                       class_1304 slot,
                       int light,
                       class_572<class_1309> contextModel)
    {
        // Built lazily here, looking up ChainStoryClient.GOGGLES_MODEL_LAYER through the running
        // client instance.
        if(gogglesModel == null) {
            gogglesModel = new GogglesModel(class_310.method_1551().method_31974().method_32072(ChainStoryClient.GOGGLES_MODEL_LAYER));
        }
        // Paired with the pop at the end of render; without it, the head transform, scale and
        // translation would carry over into whatever is drawn next.
        matrices.method_22903();
        // Copies the pose of the context model's field_3398 part, so the goggles follow that
        // part's rotation and position.
        contextModel.field_3398.method_22703(matrices);

        // Baby entities get a smaller, unshifted model
        float scale = entity.method_6109() ? 0.35f : 0.57175f ;
        double y = entity.method_6109() ? 0 : -1.6;

        // Translation comes after scaling, so it is in scaled units: an adult's -1.6 moves the
        // model by about 1.6 × 0.57175 ≈ 0.915 in the part's own space.
        matrices.method_22905(scale, scale, scale);
        matrices.method_22904(0, y, 0);

        // Any damage above zero selects BROKEN_TEXTURE; a stack at zero damage selects TEXTURE.
        renderPart(matrices, vertexConsumers, light, stack, gogglesModel, GogglesItem.isUsable(stack) ? TEXTURE : BROKEN_TEXTURE);

        matrices.method_22909();
    }


    /**
     * Gets a buffer for a render layer built from the texture, then draws the model with the given
     * light, the default overlay and white, fully opaque colour (1, 1, 1, 1).
     */
    static void renderPart(class_4587 matrices, class_4597 vertexConsumers, int light,
                           class_1799 stack,
                           class_3879 model,
                           class_2960 textureLocation) {
        class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_23580(textureLocation));
        model.method_2828(matrices, vertexConsumer, light, class_4608.field_21444, 1, 1, 1, 1);
    }
}
