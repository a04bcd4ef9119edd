/*
 * Draws a flat, jagged ribbon of textured quads at (0, height, 0) in world space, scaled by size,
 * and keeps both values in step with RiftUpdateS2CPacket through read. The quad outlines are built
 * once into a static list shared by every Rift. render runs each frame: it sets up the stack
 * transforms, picks a render layer depending on whether an Iris shader pack is active, and then
 * emits every quad. All texture coordinates are shifted together by a value taken from the Iris
 * frame time counter, so the texture moves over the ribbon over time.
 */
package dev.louis.chainstory.client;

import dev.louis.chainstory.ChainStory;
import dev.louis.chainstory.networking.RiftUpdateS2CPacket;

import java.util.ArrayList;
import java.util.List;

import net.coderbot.iris.Iris;
import net.coderbot.iris.uniforms.SystemTimeUniforms;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4608;
import net.minecraft.class_7833;
import net.minecraft.class_840;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class Rift {

    /**
     * Fifteen four-corner outlines, all with z = 0, built once when the class loads; render reads
     * them and never changes them.
     */
    private static final List<Vector3f[]> quads = genQuads();
    /**
     * Uniform scale for the outline coordinates, which reach from about -1.53 to 1.62 in x, so the
     * default of 20 spans roughly -30.5 to 32.3 units.
     */
    private float size = 20.0F;
    /**
     * X and z are fixed at 0, so this is the only value that moves the rift.
     */
    private float height = ChainStory.RIFT_HEIGHT;

    /**
     * The loader check runs first so Iris classes are only reached when the Iris mod is present;
     * with Iris loaded but no shader pack selected the empty Optional gives false.
     */
    public static boolean isIrisShaderLoaded() {
        if (FabricLoader.getInstance().isModLoaded("iris")) {
            return Iris.getCurrentPack().isPresent();
        }
        return false;
    }

    public void tick(class_310 client) {

    }

    public void render(WorldRenderContext context) {
        class_4587 matrixStack = context.matrixStack();
        matrixStack.method_22903();
        // transformedPosition combines the fixed world point with the camera position, so the
        // translation below is applied relative to the camera.
        class_243 pos = new class_243(0, height, 0);
        class_4184 camera = context.camera();
        class_243 transformedPosition = pos.method_1020(camera.method_19326());
        matrixStack.method_22904(transformedPosition.field_1352, transformedPosition.field_1351, transformedPosition.field_1350);
        matrixStack.method_22907(class_7833.field_40714.rotationDegrees(-90));
        // Scaling comes after the translation and rotation, so size stretches the outline about
        // the rift's own origin rather than about the camera.
        matrixStack.method_22905(size, size, size);
        // Both matrices are read once, after every transform, and the lambda below captures them
        // for every vertex.
        Matrix4f matrix4f = matrixStack.method_23760().method_23761();
        Matrix3f normal = matrixStack.method_23760().method_23762();
        // progress stays in [0, 1) while the counter is non-negative: a counter of 123.4 gives
        // 1.234 % 1 = 0.234, and the value wraps back to 0 every 100 counter units.
        float progress = SystemTimeUniforms.TIMER.getFrameTimeCounter() * 0.01F % 1;
        class_4588 vertices;
        // The layer is chosen again on every call, so turning a shader pack on or off takes effect
        // on the next render.
        if (isIrisShaderLoaded()) {
            vertices = context.consumers().getBuffer(class_1921.method_23572(class_840.field_4407));
        } else {
            vertices = context.consumers().getBuffer(class_1921.method_23574());
        }
        // Each outline is sent as eight vertices: corners 3, 2, 1, 0 and then 0, 1, 2, 3, so the
        // same quad is submitted in both windings. Every vertex gets the same colour, normal (0,
        // -1, 0) and other constants; only the position and texture coordinates differ.
        quads.forEach(vector3fs -> {
            // Texture coordinates cover a 0.2-wide square shifted by progress p on both axes; in
            // this first pass corner 3 maps to (p, p) and corner 0 maps to (0.2 + p, p).
            vertices.method_22918(
                    matrix4f,
                    vector3fs[3].x, vector3fs[3].y, vector3fs[3].z
                )
                .method_1336(255, 255, 255, 255)
                .method_22916(255)
                .method_23763(normal, 0, -1, 0)
                .method_22922(class_4608.field_21444)
                .method_22913(0 + progress, 0 + progress)
                .method_1344();
            vertices.method_22918(
                    matrix4f,
                    vector3fs[2].x, vector3fs[2].y, vector3fs[2].z
                )
                .method_1336(255, 255, 255, 255)
                .method_22916(255)
                .method_23763(normal, 0, -1, 0)
                .method_22922(class_4608.field_21444)
                .method_22913(0 + progress, 0.2f + progress)
                .method_1344();
            vertices.method_22918(
                    matrix4f,
                    vector3fs[1].x, vector3fs[1].y, vector3fs[1].z
                )
                .method_1336(255, 255, 255, 255)
                .method_22916(255)
                .method_23763(normal, 0, -1, 0)
                .method_22922(class_4608.field_21444)
                .method_22913(0.2f + progress, 0.2f + progress)
                .method_1344();
            vertices.method_22918(
                    matrix4f,
                    vector3fs[0].x, vector3fs[0].y, vector3fs[0].z
                )
                .method_1336(255, 255, 255, 255)
                .method_22916(255)
                .method_23763(normal, 0, -1, 0)
                .method_22922(class_4608.field_21444)
                .method_22913(0.2f + progress, 0 + progress)
                .method_1344();
            // In the reversed pass corner 0 takes (p, p) and corner 3 takes (0.2 + p, p), so the
            // second winding mirrors the texture horizontally compared with the first.
            vertices.method_22918(
                    matrix4f,
                    vector3fs[0].x, vector3fs[0].y, vector3fs[0].z
                )
                .method_1336(255, 255, 255, 255)
                .method_22916(255)
                .method_23763(normal, 0, -1, 0)
                .method_22922(class_4608.field_21444)
                .method_22913(0 + progress, 0 + progress)
                .method_1344();
            vertices.method_22918(
                    matrix4f,
                    vector3fs[1].x, vector3fs[1].y, vector3fs[1].z
                )
                .method_1336(255, 255, 255, 255)
                .method_22916(255)
                .method_23763(normal, 0, -1, 0)
                .method_22922(class_4608.field_21444)
                .method_22913(0 + progress, 0.2f + progress)
                .method_1344();
            vertices.method_22918(
                    matrix4f,
                    vector3fs[2].x, vector3fs[2].y, vector3fs[2].z
                )
                .method_1336(255, 255, 255, 255)
                .method_22916(255)
                .method_23763(normal, 0, -1, 0)
                .method_22922(class_4608.field_21444)
                .method_22913(0.2f + progress, 0.2f + progress)
                .method_1344();
            vertices.method_22918(
                    matrix4f,
                    vector3fs[3].x, vector3fs[3].y, vector3fs[3].z
                )
                .method_1336(255, 255, 255, 255)
                .method_22916(255)
                .method_23763(normal, 0, -1, 0)
                .method_22922(class_4608.field_21444)
                .method_22913(0.2f + progress, 0 + progress)
                .method_1344();
        });
        // Matches the call at the start of render; without it the translation, rotation and scale
        // would remain on the shared stack for whatever renders next.
        matrixStack.method_22909();
    }

    /**
     * Replaces both values together; render picks them up from its next call onward.
     */
    public void read(RiftUpdateS2CPacket packet) {
        this.size = packet.size();
        this.height = packet.height();
    }

    public float getSize() {
        return size;
    }

    public float getHeight() {
        return height;
    }

    /**
     * Outlines 3 to 14 each begin with corners 3 and 2 of the outline before them. Outline 2
     * begins with corners 1 and 0 of outline 1, and the last outline begins with corners 3 and 2
     * of outline 1, so the strip extends the other way. Neighbouring quads therefore share an
     * edge. Each call builds a new list; the class keeps the one made at load in quads.
     */
    public static List<Vector3f[]> genQuads() {
        ArrayList<Vector3f[]> quads = new ArrayList<>();

        quads.add(new Vector3f[]{
            new Vector3f(-1.0295355F, -0.08890855F, 0),
            new Vector3f(-0.5846332F, 0.1157699F, 0),
            new Vector3f(-0.85694003F, 0.2737428F, 0),
            new Vector3f(-1.2489552F, -0.011934221F, 0),
        });
        quads.add(new Vector3f[]{
            new Vector3f(-0.5846332F, 0.1157699F, 0),
            new Vector3f(-1.0295355F, -0.08890855F, 0),
            new Vector3f(-0.4829966F, -0.18845904F, 0),
            new Vector3f(-0.37998322F, 0.18616948F, 0),
        });
        quads.add(new Vector3f[]{
            new Vector3f(-0.37998322F, 0.18616948F, 0),
            new Vector3f(-0.4829966F, -0.18845904F, 0),
            new Vector3f(-0.33702213F, -0.1878547F, 0),
            new Vector3f(-0.07605748F, 0.06041281F, 0),
        });
        quads.add(new Vector3f[]{
            new Vector3f(-0.07605748F, 0.06041281F, 0),
            new Vector3f(-0.33702213F, -0.1878547F, 0),
            new Vector3f(-0.20928761F, -0.2881194F, 0),
            new Vector3f(0.10799009F, 0.16891846F, 0),
        });
        quads.add(new Vector3f[]{
            new Vector3f(0.10799009F, 0.16891846F, 0),
            new Vector3f(-0.20928761F, -0.2881194F, 0),
            new Vector3f(-0.056830306F, -0.24691473F, 0),
            new Vector3f(0.29341114F, 0.14968961F, 0),
        });
        quads.add(new Vector3f[]{
            new Vector3f(0.29341114F, 0.14968961F, 0),
            new Vector3f(-0.056830306F, -0.24691473F, 0),
            new Vector3f(0.21786755F, -0.32383013F, 0),
            new Vector3f(0.47745866F, 0.2389664F, 0),
        });
        quads.add(new Vector3f[]{
            new Vector3f(0.47745866F, 0.2389664F, 0),
            new Vector3f(0.21786755F, -0.32383013F, 0),
            new Vector3f(0.46344742F, -0.27932906F, 0),
            new Vector3f(0.65875924F, 0.21753997F, 0),
        });
        quads.add(new Vector3f[]{
            new Vector3f(0.65875924F, 0.21753997F, 0),
            new Vector3f(0.46344742F, -0.27932906F, 0),
            new Vector3f(0.60354334F, -0.33701563F, 0),
            new Vector3f(0.7164458F, 0.26204103F, 0),
        });
        quads.add(new Vector3f[]{
            new Vector3f(0.7164458F, 0.26204103F, 0),
            new Vector3f(0.60354334F, -0.33701563F, 0),
            new Vector3f(0.7469356F, -0.26449537F, 0),
            new Vector3f(0.83017075F, 0.25544828F, 0),
        });
        quads.add(new Vector3f[]{
            new Vector3f(0.83017075F, 0.25544828F, 0),
            new Vector3f(0.7469356F, -0.26449537F, 0),
            new Vector3f(0.8903279F, -0.2892182F, 0),
            new Vector3f(0.947192F, 0.26863378F, 0),
        });
        quads.add(new Vector3f[]{
            new Vector3f(0.947192F, 0.26863378F, 0),
            new Vector3f(0.8903279F, -0.2892182F, 0),
            new Vector3f(1.0605108F, -0.13534477F, 0),
            new Vector3f(1.0984056F, 0.243319F, 0),
        });
        quads.add(new Vector3f[]{
            new Vector3f(1.0984056F, 0.243319F, 0),
            new Vector3f(1.0605108F, -0.13534477F, 0),
            new Vector3f(1.175105F, -0.14521013F, 0),
            new Vector3f(1.1947794F, 0.18725686F, 0),
        });
        quads.add(new Vector3f[]{
            new Vector3f(1.1947794F, 0.18725686F, 0),
            new Vector3f(1.175105F, -0.14521013F, 0),
            new Vector3f(1.3366274F, -0.029837027F, 0),
            new Vector3f(1.3183935F, 0.22846153F, 0),
        });
        quads.add(new Vector3f[]{
            new Vector3f(1.3183935F, 0.22846153F, 0),
            new Vector3f(1.3366274F, -0.029837027F, 0),
            new Vector3f(1.616373F, 0.09519383F, 0),
            new Vector3f(1.4623235F, 0.13071732F, 0),
        });
        quads.add(new Vector3f[]{
            new Vector3f(-1.2489552F, -0.011934221F, 0),
            new Vector3f(-0.85694003F, 0.2737428F, 0),
            new Vector3f(-1.2986543F, 0.1666106F, 0),
            new Vector3f(-1.527499F, 0.060586035F, 0),
        });
        return quads;
    }
}
