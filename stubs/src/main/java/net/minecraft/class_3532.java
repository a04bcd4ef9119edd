// Stand-in for Minecraft 1.20.4 (util.math.MathHelper).
package net.minecraft;

public class class_3532 {
    public static int method_15357(double value) {
        return (int) Math.floor(value);
    }

    public static int method_48781(float delta, int start, int end) {
        return start + method_15357(delta * (end - start));
    }
}
