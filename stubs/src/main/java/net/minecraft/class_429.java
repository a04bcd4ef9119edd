// Stand-in for Minecraft 1.20.4 (client.gui.screen.option.OptionsScreen).
package net.minecraft;

public class class_429 extends class_437 {
    public class_429(class_437 parent, class_315 options) {
        // Ignores the parent and options, unlike Minecraft.
        super(class_2561.method_43470("Options"));
    }
}
