// Stand-in for Iris 1.6 (gl.shader.StandardMacros).
package net.coderbot.iris.gl.shader;

import java.util.List;

public class StandardMacros {
    public static List<String> createStandardEnvironmentDefines() {
        // Fixed strings here; Iris computes these from the running game and the GL driver.
        return List.of("MC_VERSION 12004", "MC_GL_VERSION 320", "MC_GLSL_VERSION 150");
    }
}
