// Stand-in for Minecraft 1.20.4 (client.render.GameRenderer): the post effect and the far plane.
package net.minecraft;

import java.io.IOException;

public class class_757 {
    private static final class_5944 POSITION_COLOR_TEX_PROGRAM = new class_5944();
    private class_279 postProcessor;

    private void method_3168(class_2960 id) {
        try {
            postProcessor = new class_279(id);
        } catch (IOException | RuntimeException e) {
            System.err.println("Failed to load shader: " + id + " (" + e + ")");
            postProcessor = null;
        }
    }

    public class_279 method_3183() {
        return postProcessor;
    }

    public void method_3207() {
        postProcessor = null;
    }

    public float method_32796() {
        // Fixed at 768, as for a 12-chunk view distance, while Minecraft uses the current view
        // distance.
        return 12 * 16 * 4.0F;
    }

    public static class_5944 method_34541() {
        return POSITION_COLOR_TEX_PROGRAM;
    }
}
