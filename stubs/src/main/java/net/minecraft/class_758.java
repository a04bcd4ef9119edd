// Stand-in for Minecraft 1.20.4 (client.render.BackgroundRenderer): fog from the first status
// effect fog modifier that applies to the camera's entity, else the view distance.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

public class class_758 {
    /**
     * Starts empty, unlike Minecraft, whose list holds the blindness and darkness modifiers.
     */
    private static final List<class_7286> field_38338 = new ArrayList<>();

    private static class_7286 method_42588(class_1297 entity, float tickDelta) {
        if (!(entity instanceof class_1309 living)) return null;
        return field_38338.stream().filter(modifier -> modifier.method_42593(living, tickDelta)).findFirst().orElse(null);
    }

    public static void method_3211(class_4184 camera, class_4596 fogType, float viewDistance, boolean thickFog, float tickDelta) {
        class_7285 fogData = new class_7285(fogType);
        class_7286 modifier = method_42588(camera.method_19331(), tickDelta);
        if (modifier != null) {
            // Passes null as the effect, while Minecraft passes the entity's instance of the
            // modifier's effect.
            modifier.method_42591(fogData, (class_1309) camera.method_19331(), null, viewDistance, tickDelta);
        } else {
            // Ignores thickFog and the camera's fluid, and Minecraft starts terrain fog at
            // viewDistance less a tenth clamped to 4..64.
            fogData.field_38340 = fogType == class_4596.field_20945 ? 0 : viewDistance * 0.75F;
            fogData.field_38341 = viewDistance;
        }
        RenderSystem.setShaderFogStart(fogData.field_38340);
        RenderSystem.setShaderFogEnd(fogData.field_38341);
    }

    public enum class_4596 {
        field_20945, field_20946
    }

    public static class class_7285 {
        public final class_4596 field_38339;
        public float field_38340;
        public float field_38341;

        public class_7285(class_4596 fogType) {
            this.field_38339 = fogType;
        }
    }

    public interface class_7286 {
        class_1291 method_42590();

        void method_42591(class_7285 fogData, class_1309 entity, class_1293 effect, float viewDistance, float tickDelta);

        boolean method_42593(class_1309 entity, float tickDelta);

        float method_42592(class_1309 entity, class_1293 effect, float color, float tickDelta);
    }
}
