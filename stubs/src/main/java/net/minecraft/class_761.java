// Stand-in for Minecraft 1.20.4 (client.render.WorldRenderer): a camera is blind or in darkness
// when its living entity has either effect.
package net.minecraft;

public class class_761 {
    private boolean method_43788(class_4184 camera) {
        return camera.method_19331() instanceof class_1309 living && (living.method_6059(class_1294.field_5919) || living.method_6059(class_1294.field_38092));
    }
}
