// Stand-in for Minecraft 1.20.4 (client.MinecraftClient): the client singleton, with its player,
// world, renderers, options, screen and the integrated server it runs.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 extends class_1255 {
    private static class_310 field_1700;
    private static final class_5195 GAME_MUSIC = new class_5195(new class_6880.class_6883<>(class_3414.method_47908(new class_2960("minecraft", "music.game"))), 12000, 24000, false);
    public class_746 field_1724;
    public class_638 field_1687;
    public final class_312 field_1729 = new class_312();
    public final class_757 field_1773 = new class_757();
    public final class_315 field_1690 = new class_315();
    public final class_329 field_1705 = new class_329(this);
    public final class_761 field_1769 = new class_761();
    public class_437 field_1755;
    private boolean field_46551;
    private final class_1041 window = new class_1041();
    private final class_5599 entityModelLoader = new class_5599();
    private final MinecraftServer server;
    public boolean integratedServerRunning = true;

    public class_310(MinecraftServer server) {
        field_1700 = this;
        this.server = server;
    }

    public static class_310 method_1551() {
        return field_1700;
    }

    public MinecraftServer method_1576() {
        return server;
    }

    public boolean method_1542() {
        return integratedServerRunning;
    }

    public class_1297 method_1560() {
        return field_1724;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_5599 method_31974() {
        return entityModelLoader;
    }

    public void method_1574() {
        method_5383();
        method_1508();
    }

    private void method_1508() {
    }

    public void method_18097(class_638 world) {
        this.field_1687 = world;
    }

    /**
     * Always the game music, whatever the screen, world or player state the game would consider.
     */
    public class_5195 method_1544() {
        return GAME_MUSIC;
    }

    /**
     * Only stores the screen; the game also removes the old one and initialises the new.
     */
    public void method_1507(class_437 screen) {
        this.field_1755 = screen;
    }
}
