// Stand-in for Minecraft 1.20.4 (world.World): a flat world whose surface is at y 64 unless the host sets it, holding its
// entities, and keeping what it played, sent and blew up for the host to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_5321.method_29180(new class_2960("minecraft", "dimension")), new class_2960("minecraft", "overworld"));
    public final class_5819 field_9229 = new class_5819();
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<Integer> worldEvents = new ArrayList<>();
    public final List<class_1927> explosions = new ArrayList<>();
    private final class_5321<class_1937> key;
    private final class_6880<class_2874> dimension;
    private final class_8109 damageSources = new class_8109();
    private long time;
    /** The height of the surface in every column. */
    public int surfaceY = 64;

    protected class_1937(class_5321<class_1937> key, class_6880<class_2874> dimension, boolean isClient) {
        this.key = key;
        this.dimension = dimension;
        this.field_9236 = isClient;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public class_5819 method_8409() {
        return field_9229;
    }

    /**
     * Always null here, even when the world is not a client; Minecraft's server world returns its
     * server.
     */
    public MinecraftServer method_8503() {
        return null;
    }

    public long method_8510() {
        return time;
    }

    public void tick() {
        time++;
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (entity.method_31481()) continue;
            entity.method_5773();
            if (entity instanceof class_3222 player) player.method_14226();
        }
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    public class_6880<class_2874> method_40134() {
        return dimension;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    /**
     * The same height for every heightmap and column, unlike Minecraft's terrain.
     */
    public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        return surfaceY;
    }

    /**
     * Always accepts the entity, even one already listed.
     */
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public List<? extends class_1657> method_18456() {
        return entities.stream().filter(entity -> entity instanceof class_1657).map(entity -> (class_1657) entity).toList();
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> entity.method_5829().method_994(box) && predicate.test(entity)).toList();
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_8444(class_1657 player, int eventId, class_2338 pos, int data) {
        worldEvents.add(eventId);
    }

    public void method_8421(class_1297 entity, byte status) {
    }

    /**
     * Only records the explosion; Minecraft also damages entities, breaks blocks and plays its
     * sound.
     */
    public class_1927 method_55117(class_1297 entity, class_1282 damageSource, class_5362 behavior, double x, double y, double z, float power, boolean createFire, class_7867 sourceType) {
        class_1927 explosion = new class_1927(new class_243(x, y, z), power, damageSource);
        explosions.add(explosion);
        return explosion;
    }

    public enum class_7867 {
        field_40890
    }
}
