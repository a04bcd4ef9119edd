// Stand-in for Fabric API (client.rendering.v1.ArmorRenderer).
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;

public interface ArmorRenderer {
    /**
     * Fabric API's interface has no such field; its registry stays internal.
     */
    Map<class_1792, ArmorRenderer> RENDERERS = new HashMap<>();

    static void register(ArmorRenderer renderer, class_1792... items) {
        for (class_1792 item : items) {
            if (RENDERERS.putIfAbsent(item, renderer) != null) throw new IllegalArgumentException("Item already has an armor renderer");
        }
    }

    void render(class_4587 matrices, class_4597 vertexConsumers, class_1799 stack, class_1309 entity, class_1304 slot, int light, class_572<class_1309> contextModel);
}
