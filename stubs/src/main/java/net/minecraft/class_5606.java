// Stand-in for Minecraft 1.20.4 (client.model.ModelPartBuilder): boxes with their texture offsets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    final List<class_630.class_628> cuboids = new ArrayList<>();
    private int u;
    private int v;

    public static class_5606 method_32108() {
        return new class_5606();
    }

    public class_5606 method_32101(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public class_5606 method_32098(float offsetX, float offsetY, float offsetZ, float sizeX, float sizeY, float sizeZ, class_5605 dilation) {
        float d = dilation.radius();
        // Folds dilation into stored offset and size; Minecraft keeps the undilated size
        // separately.
        cuboids.add(new class_630.class_628(u, v, offsetX - d, offsetY - d, offsetZ - d, sizeX + 2 * d, sizeY + 2 * d, sizeZ + 2 * d));
        return this;
    }
}
