// Stand-in for Minecraft 1.20.4 (client.render.VertexConsumerProvider).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /** Hands out one counting buffer and notes each layer asked for. */
    class class_4598 implements class_4597 {
        public final List<class_1921> layers = new ArrayList<>();
        public final class_287 buffer = new class_287();

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            layers.add(layer);
            return buffer;
        }
    }
}
