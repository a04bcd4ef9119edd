// Stand-in for Iris 1.6 (gui.screen.ShaderPackScreen).
package net.coderbot.iris.gui.screen;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ShaderPackScreen extends class_437 {
    /**
     * The parent is ignored here; Iris's screen returns to its parent when it closes.
     */
    public ShaderPackScreen(class_437 parent) {
        super(class_2561.method_43470("Shader Packs"));
    }
}
