// Stand-in for Minecraft 1.20.4 (client.render.entity.model.EntityModelLoader): builds a model's
// parts from the model data registered for its layer.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class class_5599 {
    public static final Map<class_5601, Supplier<class_5607>> LAYERS = new HashMap<>();

    public class_630 method_32072(class_5601 layer) {
        Supplier<class_5607> data = LAYERS.get(layer);
        if (data == null) throw new IllegalArgumentException("No model for layer " + layer);
        return data.get().method_32109();
    }
}
