// Stand-in for Minecraft 1.20.4 (entity.Entity): position, velocity, rotation, world and data
// tracker. Below y -128 an entity ticks in the void.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    protected final class_5819 field_5974 = new class_5819();
    public boolean field_6007;
    protected final class_2945 field_6011;
    public int field_6012;
    public boolean field_6037;
    private final class_1299<?> type;
    private class_1937 world;
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private float yaw;
    private float pitch;
    private int fireTicks;
    private boolean silent;
    private class_5529 removalReason;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.field_6011 = new class_2945(this);
        this.method_5693();
    }

    protected void method_5693() {
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void method_51502(class_1937 world) {
        this.world = world;
    }

    public MinecraftServer method_5682() {
        return world.method_8503();
    }

    /**
     * Only ages the entity and checks the void at a fixed y of -128; Minecraft's tick does much
     * more and puts the void 64 below the world's bottom.
     */
    public void method_5773() {
        field_6012++;
        if (method_23318() < -128) method_5825();
    }

    protected void method_5825() {
        method_31472();
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public class_243 method_19538() {
        return pos;
    }

    public class_2338 method_24515() {
        return class_2338.method_49638(pos);
    }

    public void method_23327(double x, double y, double z) {
        this.pos = new class_243(x, y, z);
    }

    public void method_20620(double x, double y, double z) {
        method_23327(x, y, z);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public class_243 method_5720() {
        double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public class_238 method_5829() {
        double w = type.width / 2;
        return new class_238(pos.field_1352 - w, pos.field_1351, pos.field_1350 - w, pos.field_1352 + w, pos.field_1351 + type.height, pos.field_1350 + w);
    }

    public double method_5858(class_1297 other) {
        return pos.method_1025(other.pos);
    }

    /**
     * The factor is fixed at 64 here; Minecraft also scales it by the render distance setting.
     */
    public boolean method_5640(double distance) {
        double d = method_5829().method_995() * 64;
        return distance < d * d;
    }

    public int method_20802() {
        return fireTicks;
    }

    public void method_20803(int fireTicks) {
        this.fireTicks = fireTicks;
    }

    public boolean method_5701() {
        return silent;
    }

    public void method_5803(boolean silent) {
        this.silent = silent;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        if (!silent) world.method_8396(null, method_24515(), sound, class_3419.field_15254, volume, pitch);
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    /**
     * Empty here; Minecraft applies the enchantment effects of attacker and target.
     */
    protected void method_5723(class_1309 attacker, class_1297 target) {
    }

    public boolean method_30949(class_1297 other) {
        return false;
    }

    public boolean method_31746() {
        return true;
    }

    public boolean method_5805() {
        return removalReason == null;
    }

    public boolean method_31481() {
        return removalReason != null;
    }

    /**
     * Each call overwrites the reason and drops the entity from the world's list at once;
     * Minecraft keeps the first reason.
     */
    public void method_5650(class_5529 reason) {
        this.removalReason = reason;
        world.entities.remove(this);
    }

    public void method_31472() {
        method_5650(class_5529.field_26999);
    }

    public enum class_5529 {
        field_26998(true), field_26999(true), field_27002(false);

        private final boolean destroy;

        class_5529(boolean destroy) {
            this.destroy = destroy;
        }

        public boolean method_31486() {
            return destroy;
        }
    }
}
