// Stand-in for Minecraft 1.20.4 (client.Mouse).
package net.minecraft;

public class class_312 {
    public double method_1603() {
        return 960;
    }

    public double method_1604() {
        return 540;
    }
}
