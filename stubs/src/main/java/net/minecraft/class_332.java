// Stand-in for Minecraft 1.20.4 (client.gui.DrawContext): it notes what was drawn, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_51739(class_1921 layer, int x1, int y1, int x2, int y2, int z) {
        drawn.add("fill " + layer.name + " " + x1 + "," + y1 + " " + x2 + "," + y2);
    }
}
