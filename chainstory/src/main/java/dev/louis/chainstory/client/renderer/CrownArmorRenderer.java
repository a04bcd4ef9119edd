/*
 * Draws the crown on each render call. The model is built lazily from
 * ChainStoryClient.CROWN_MODEL_LAYER. The context model's field_3398 transform is applied inside a
 * method_22903/method_22909 pair, and drawing is handed to GogglesArmorRenderer.renderPart.
 */
package dev.louis.chainstory.client.renderer;

import dev.louis.chainstory.client.ChainStoryClient;
import dev.louis.chainstory.client.model.CrownModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;

/**
 * Client-only renderer that draws the crown model on the head with the crown's texture.
 */
@Environment(EnvType.CLIENT)
public class CrownArmorRenderer implements ArmorRenderer {

    private static final class_2960 TEXTURE = new class_2960("chainstory", "textures/armor/crown.png");

    /**
     * Package-private and null until the first render call sets it. It is never cleared, so one
     * model serves every later call on this renderer instance.
     */
    class_3879 crownModel;

    @Override
    public void render(class_4587 matrices,
                       class_4597 vertexConsumers,
                       class_1799 stack,
                       class_1309 entity,
                       class_1304 slot,
                       int light,
                       class_572<class_1309> contextModel)
    {
        // Built on the first render call and reused afterwards, as for the goggles.
        if(crownModel == null) {
            crownModel = new CrownModel(class_310.method_1551().method_31974().method_32072(ChainStoryClient.CROWN_MODEL_LAYER));
        }
        matrices.method_22903();
        // Applying field_3398's transform before drawing makes the crown follow that part of the
        // wearer's model.
        contextModel.field_3398.method_22703(matrices);
        GogglesArmorRenderer.renderPart(matrices, vertexConsumers, light, stack, crownModel, TEXTURE);
        // Must pair with the method_22903 above, because ClientDrawingTest asserts method_22911
        // after render returns.
        matrices.method_22909();
    }
}
