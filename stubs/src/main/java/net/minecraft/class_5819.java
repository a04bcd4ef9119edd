// Stand-in for Minecraft 1.20.4 (util.math.random.Random).
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random = new Random();

    public float method_43057() {
        return random.nextFloat();
    }

    /** Both bounds are included. */
    public int method_39332(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    public double method_43385(double mode, double deviation) {
        return mode + deviation * (random.nextDouble() - random.nextDouble());
    }
}
