// Stand-in for the game as Fabric Loader starts it: the integrated server and the client in one
// JVM. The start command runs main; the tests call start, join, tick and renderWorld.
package net.fabricmc.loader.impl;

import com.mojang.authlib.GameProfile;

import dev.louis.nebula.api.spell.SpellType;
import dev.louis.zerospace.Zerospace;

import eu.pb4.polymer.networking.api.PolymerNetworking;
import eu.pb4.polymer.networking.api.server.PolymerServerNetworking;

import java.util.UUID;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2874;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_7134;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Host {
    public static MinecraftServer server;
    public static class_310 client;

    /** Starts the server and the client and calls the mods' main, then client entrypoints. */
    public static synchronized void start() {
        if (server != null) return;
        server = new MinecraftServer();
        // The server is built and handed to Zerospace.onServerStarting before any entrypoint runs,
        // whereas a Fabric client runs entrypoints before any integrated server exists.
        Zerospace.onServerStarting(server);
        client = new class_310(server);
        Entrypoints.run("main");
        Entrypoints.run("client");
    }

    /**
     * A player joins the server. A modded client declares the common payloads and becomes this
     * client's player in a new overworld client world; packets reach only a modded client.
     */
    public static class_3222 join(String name, boolean modded) {
        GameProfile profile = new GameProfile(UUID.randomUUID(), name);
        class_3222 player = new class_3222(server, server.method_30002(), profile);
        class_3244 handler = new class_3244(player);
        server.method_30002().method_8649(player);
        server.players.add(player);
        if (modded) {
            PolymerServerNetworking.declare(handler, PolymerNetworking.getCommonPayloads());
            class_638 world = new class_638(class_1937.field_25179, new class_6880.class_6883<>(class_7134.field_37666, new class_2874()));
            client.field_1724 = new class_746(client, world, profile);
            world.method_8649(client.field_1724);
            client.method_18097(world);
        }
        // sendPacket writes the packet's id and body to a buffer and hands it to the client within
        // the same call, not over a connection.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, packet -> {
            if (!modded) return;
            class_2540 buf = new class_2540();
            buf.method_10814(packet.getType().getId().toString());
            packet.write(buf);
            ClientPlayNetworking.receive(buf, client.field_1724, response -> { });
        }, server);
        return player;
    }

    /** One server tick, then one client tick. */
    public static void tick() {
        // Both sides tick in turn on the calling thread; the game's integrated server ticks on its
        // own thread.
        server.tick();
        client.method_1574();
        client.field_1705.method_1821();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    /** One frame of the client's world, seen from its player. */
    public static void renderWorld(class_4587 matrices, class_4597 consumers) {
        class_4184 camera = new class_4184();
        camera.method_19321(client.field_1687, client.field_1724, false, false, 0);
        WorldRenderContext context = new Context(camera, matrices, consumers);
        // Only these two events fire, with nothing drawn between them.
        WorldRenderEvents.BEFORE_ENTITIES.invoker().beforeEntities(context);
        WorldRenderEvents.END.invoker().onEnd(context);
    }

    private record Context(class_4184 camera, class_4587 matrixStack, class_4597 consumers) implements WorldRenderContext {
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        start();
        join("Player", true);
        tick();
        for (ModFiles.Mod mod : ModFiles.all()) {
            print(mod.id(), "item", class_7923.field_41178);
            print(mod.id(), "entity type", class_7923.field_41177);
            print(mod.id(), "spell type", SpellType.REGISTRY);
        }
        KeyBindingHelper.KEY_BINDINGS.forEach(key -> System.out.println("key binding: " + key.method_1431()));
        Object rift = Class.forName("dev.louis.chainstory.client.ChainStoryClient").getField("RIFT").get(null);
        System.out.println("rift on the client: size " + rift.getClass().getMethod("getSize").invoke(rift) + ", height " + rift.getClass().getMethod("getHeight").invoke(rift));
    }

    private static void print(String modId, String kind, class_2378<?> registry) {
        registry.method_10235().stream().filter(id -> id.method_12836().equals(modId)).forEach(id -> System.out.println(kind + ": " + id));
    }
}
