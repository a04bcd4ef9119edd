// Stand-in for Polymer (networking.api.server.PolymerServerNetworking): each connection keeps the
// payload versions its client declared.
package eu.pb4.polymer.networking.api.server;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_2960;
import net.minecraft.class_3244;

public final class PolymerServerNetworking {
    private static final Map<class_3244, Map<class_2960, Integer>> DECLARED = new WeakHashMap<>();

    /** Called when the client's hello arrives. */
    public static void declare(class_3244 handler, Map<class_2960, Integer> payloadVersions) {
        DECLARED.put(handler, Map.copyOf(payloadVersions));
    }

    public static int getSupportedVersion(class_3244 handler, class_2960 id) {
        return DECLARED.getOrDefault(handler, Map.of()).getOrDefault(id, -1);
    }
}
