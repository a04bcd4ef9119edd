// Stand-in for Minecraft 1.20.4 (server.world.ServerWorld).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    /** The particles shown, for the host to read. */
    public final List<class_2394> particles = new ArrayList<>();

    public class_3218(MinecraftServer server, class_5321<class_1937> key, class_5321<class_2874> dimension) {
        super(key, new class_6880.class_6883<>(dimension, new class_2874()), false);
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(particle);
        // Returns the requested count; the game returns how many players the packet reached.
        return count;
    }
}
