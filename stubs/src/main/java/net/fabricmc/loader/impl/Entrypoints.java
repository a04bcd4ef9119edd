// Stand-in for Fabric Loader: runs the mods' entrypoints, as their fabric.mod.json files list them.
package net.fabricmc.loader.impl;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class Entrypoints {
    private Entrypoints() {}

    /**
     * Makes an instance of every entrypoint class of this kind, in classpath order, and calls it:
     * onInitialize for "main", onInitializeClient for "client".
     */
    public static void run(String kind) {
        if (!kind.equals("main") && !kind.equals("client")) {
            throw new IllegalArgumentException("Unknown entrypoint kind " + kind);
        }
        for (ModFiles.Mod mod : ModFiles.all()) {
            for (String className : ModFiles.strings(mod.json().getAsJsonObject("entrypoints"), kind)) {
                Object entrypoint = create(className);
                if (kind.equals("main")) {
                    ((ModInitializer) entrypoint).onInitialize();
                } else {
                    ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
    }

    private static Object create(String className) {
        try {
            return Class.forName(className, true, ClassLoader.getSystemClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + className, e);
        }
    }
}
