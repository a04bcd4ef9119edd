/*
 * Shared base for the server and client tests. It starts the host once per test class and gives
 * helpers to join a player, spawn a plain mob and advance ticks.
 */
package dev.louis.chainstory;

import dev.louis.chainstory.item.ChainStoryItems;

import net.fabricmc.loader.impl.Host;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;

/**
 * Starts the host once; players join from a client connected to the server (multiplayer) unless
 * a test says otherwise, each at its own spot.
 */
abstract class ModTest {
    /**
     * A plain class_1308 type, used as the target in hit, shield and pickup tests.
     */
    static final class_1299<class_1308> MOB = class_1299.class_1300.method_5903(class_1308::new, class_1311.field_17715).method_5905("mob");

    @BeforeAll
    static void start() {
        Host.start();
        // Leaving integratedServerRunning false makes tests run as multiplayer by default. A test
        // that flips it must restore it.
        Host.client.integratedServerRunning = false;
    }

    /**
     * Always joins as a modded client at (x, 64, 0). A crown goes into armor index 3, where
     * CrownSpell looks for it.
     */
    static class_3222 join(String name, double x, boolean crown) {
        class_3222 player = Host.join(name, true);
        player.method_23327(x, 64, 0);
        if (crown) player.method_31548().field_7548.set(3, new class_1799(ChainStoryItems.CROWN));
        return player;
    }

    static class_1308 mob(class_1937 world, double x, double y, double z) {
        class_1308 mob = MOB.method_5883(world);
        mob.method_23327(x, y, z);
        world.method_8649(mob);
        return mob;
    }

    static void ticks(int count) {
        for (int i = 0; i < count; i++) Host.tick();
    }
}
