// Stand-in for Minecraft 1.20.4 (server.MinecraftServer): its worlds and players, and a tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1255;
import net.minecraft.class_1937;
import net.minecraft.class_2874;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7134;

public class MinecraftServer extends class_1255 {
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    public final List<class_3222> players = new ArrayList<>();

    public MinecraftServer() {
        method_3847(class_1937.field_25179, class_7134.field_37666);
    }

    public class_3218 method_30002() {
        return worlds.get(class_1937.field_25179);
    }

    /** The world with this key, made on first use. */
    public class_3218 method_3847(class_5321<class_1937> key, class_5321<class_2874> dimension) {
        // Minecraft's getWorld takes only the key and gives null for an unknown world instead of
        // creating one.
        return worlds.computeIfAbsent(key, k -> new class_3218(this, k, dimension));
    }

    public class_3222 getPlayer(UUID id) {
        return players.stream().filter(player -> player.method_7334().getId().equals(id)).findFirst().orElse(null);
    }

    public void tick() {
        method_5383();
        worlds.values().forEach(class_1937::tick);
    }
}
