// Stand-in for Zerospace: its world, which the server makes when it starts.
package dev.louis.zerospace;

import net.minecraft.class_1937;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

public class Zerospace {
    public static final class_5321<class_1937> WORLD_KEY = class_5321.method_29179(class_5321.<class_1937>method_29180(new class_2960("minecraft", "dimension")), new class_2960("zerospace", "zerospace"));
    public static final class_5321<class_2874> DIMENSION_TYPE = class_5321.method_29179(class_5321.<class_2874>method_29180(new class_2960("minecraft", "dimension_type")), new class_2960("zerospace", "zerospace"));
    private static class_3218 zerospace;

    public static void onServerStarting(MinecraftServer server) {
        zerospace = server.method_3847(WORLD_KEY, DIMENSION_TYPE);
    }

    public static class_3218 getZerospace() {
        return zerospace;
    }
}
