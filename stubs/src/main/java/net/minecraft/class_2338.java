// Stand-in for Minecraft 1.20.4 (util.math.BlockPos).
package net.minecraft;

/**
 * Compares by identity, unlike the game's BlockPos, which compares coordinates.
 */
public class class_2338 {
    public final int x;
    public final int y;
    public final int z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static class_2338 method_49638(class_2374 pos) {
        return new class_2338(class_3532.method_15357(pos.method_10216()), class_3532.method_15357(pos.method_10214()), class_3532.method_15357(pos.method_10215()));
    }
}
