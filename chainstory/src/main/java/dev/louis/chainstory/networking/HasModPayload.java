/*
 * Empty versioned payload whose only content is its ID: write emits no bytes, and read ignores its
 * context, version and buffer and returns a fresh instance.
 */
package dev.louis.chainstory.networking;

import eu.pb4.polymer.networking.api.payload.VersionedPayload;

import net.minecraft.class_2540;
import net.minecraft.class_2960;

import xyz.nucleoid.packettweaker.PacketContext;

/**
 * Empty payload signalling that the mod is installed.
 */
public record HasModPayload() implements VersionedPayload {

    public static final class_2960 ID = new class_2960("chainstory", "hasmod");

    @Override
    public void write(PacketContext context, int version, class_2540 buf) {
    }

    @Override
    public class_2960 comp_1678() {
        return ID;
    }

    /**
     * Any version is accepted, since no version writes data.
     */
    public static HasModPayload read(PacketContext context, class_2960 identifier, int version, class_2540 buf) {
        return new HasModPayload();
    }
}
