// Stand-in for Minecraft 1.20.4 (client.model.ModelPart): a tree of named parts. Rendering hands
// the eight corners of each box, in model units (1/16 block), to the vertex consumer.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public final class class_630 {
    public float pivotX, pivotY, pivotZ, pitch, yaw, roll;
    private final List<class_628> cuboids;
    private final Map<String, class_630> children;

    public class_630(List<class_628> cuboids, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.children = children;
    }

    public void method_33425(class_5603 transform) {
        pivotX = transform.pivotX();
        pivotY = transform.pivotY();
        pivotZ = transform.pivotZ();
        pitch = transform.pitch();
        yaw = transform.yaw();
        roll = transform.roll();
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void method_22703(class_4587 matrices) {
        matrices.method_46416(pivotX / 16.0F, pivotY / 16.0F, pivotZ / 16.0F);
        matrices.method_22907(new Quaternionf().rotationZYX(roll, yaw, pitch));
    }

    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        matrices.method_22903();
        method_22703(matrices);
        Matrix4f position = matrices.method_23760().method_23761();
        Matrix3f normal = matrices.method_23760().method_23762();
        for (class_628 box : cuboids) {
            // Emits eight corner vertices per box, each with the box's raw texture offset as UV
            // and an up normal, unlike Minecraft, which emits four vertices for each of six faces
            // with face normals and UVs scaled by the texture size.
            for (int corner = 0; corner < 8; corner++) {
                float x = box.x() + ((corner & 1) == 0 ? 0 : box.sizeX());
                float y = box.y() + ((corner & 2) == 0 ? 0 : box.sizeY());
                float z = box.z() + ((corner & 4) == 0 ? 0 : box.sizeZ());
                vertices.method_22918(position, x / 16.0F, y / 16.0F, z / 16.0F)
                        .method_1336((int) (red * 255), (int) (green * 255), (int) (blue * 255), (int) (alpha * 255))
                        .method_22913(box.u(), box.v()).method_22922(overlay).method_22916(light)
                        .method_23763(normal, 0, 1, 0).method_1344();
            }
        }
        for (class_630 child : children.values()) {
            child.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        }
        matrices.method_22909();
    }

    public record class_628(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
    }
}
