// Stand-in for Minecraft 1.20.4 (client.render.BufferBuilder): it counts the vertices it is
// handed and draws nothing.
package net.minecraft;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class class_287 implements class_4588 {
    public int vertices;

    /**
     * Ignores mode and format and allows a second begin, which the game rejects as already
     * building.
     */
    public void method_1328(class_293.class_5596 drawMode, class_293 format) {
    }

    @Override
    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        return this;
    }

    @Override
    public class_4588 method_1336(int red, int green, int blue, int alpha) {
        return this;
    }

    @Override
    public class_4588 method_22913(float u, float v) {
        return this;
    }

    @Override
    public class_4588 method_22922(int overlay) {
        return this;
    }

    @Override
    public class_4588 method_22916(int light) {
        return this;
    }

    @Override
    public class_4588 method_23763(Matrix3f matrix, float x, float y, float z) {
        return this;
    }

    @Override
    public void method_1344() {
        vertices++;
    }
}
