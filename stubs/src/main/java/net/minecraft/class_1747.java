// Stand-in for Minecraft 1.20.4 (item.BlockItem).
package net.minecraft;

public class class_1747 extends class_1792 {
    public class_1747(class_1793 settings) {
        super(settings);
    }
}
