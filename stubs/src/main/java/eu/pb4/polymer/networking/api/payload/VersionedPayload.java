// Stand-in for Polymer (networking.api.payload.VersionedPayload).
package eu.pb4.polymer.networking.api.payload;

import net.minecraft.class_2540;
import net.minecraft.class_2960;

import xyz.nucleoid.packettweaker.PacketContext;

public interface VersionedPayload {
    void write(PacketContext context, int version, class_2540 buf);

    class_2960 comp_1678();

    interface Decoder<T extends VersionedPayload> {
        T read(PacketContext context, class_2960 id, int version, class_2540 buf);
    }
}
