// Stand-in for Minecraft 1.20.4 (client.render.VertexConsumer).
package net.minecraft;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public interface class_4588 {
    class_4588 method_22918(Matrix4f matrix, float x, float y, float z);

    class_4588 method_1336(int red, int green, int blue, int alpha);

    class_4588 method_22913(float u, float v);

    class_4588 method_22922(int overlay);

    class_4588 method_22916(int light);

    class_4588 method_23763(Matrix3f matrix, float x, float y, float z);

    void method_1344();

    default class_4588 method_39415(int argb) {
        return method_1336(argb >> 16 & 255, argb >> 8 & 255, argb & 255, argb >>> 24);
    }
}
