// Stand-in for Polymer (networking.api.PolymerNetworking): the common payloads, each with its
// version; a modded client declares the ones registered on its side.
package eu.pb4.polymer.networking.api;

import eu.pb4.polymer.networking.api.payload.VersionedPayload;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;

public final class PolymerNetworking {
    private static final Map<class_2960, Integer> COMMON_PAYLOADS = new LinkedHashMap<>();

    public static <T extends VersionedPayload> void registerCommonPayload(class_2960 id, int version, VersionedPayload.Decoder<T> decoder) {
        COMMON_PAYLOADS.put(id, version);
    }

    public static Map<class_2960, Integer> getCommonPayloads() {
        return Map.copyOf(COMMON_PAYLOADS);
    }
}
