// Stand-in for Minecraft 1.20.4 (server.network.ServerPlayerEntity).
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public class_3244 field_13987;
    private float field_13997 = -1.0E8F;
    /** What the player was told and the sounds played to it alone, for the host to read. */
    public final List<class_2561> messages = new ArrayList<>();
    public final List<class_3414> heardSounds = new ArrayList<>();

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, new class_2338(0, world.method_8624(class_2902.class_2903.field_13203, 0, 0), 0), 0, profile);
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    @Override
    public void method_5773() {
        // The game ticks the player's interaction manager here; playerTick ticks the rest.
    }

    public void method_14226() {
        for (int i = 0; i < method_31548().method_5439(); i++) {
            class_1799 stack = method_31548().method_5438(i);
            // The game asks each stack's item here to send map data; the stand-in only asks.
            stack.method_7909();
        }
        super.method_5773();
        if (method_6032() != field_13997) field_13997 = method_6032();
    }

    @Override
    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
        heardSounds.add(sound);
    }

    public void method_43496(class_2561 message) {
        messages.add(message);
    }
}
