/*
 * Fabric packet carrying two ints, size then height; TYPE binds the chainstory:rift_update
 * identifier to read so incoming buffers decode into this record.
 */
package dev.louis.chainstory.networking;

import net.fabricmc.fabric.api.networking.v1.FabricPacket;
import net.fabricmc.fabric.api.networking.v1.PacketType;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

/**
 * Sent from the server to the client with the rift's size and height.
 */
public record RiftUpdateS2CPacket(int size, int height) implements FabricPacket {

    public static final PacketType<RiftUpdateS2CPacket> TYPE =
            PacketType.create(class_2960.method_43902("chainstory", "rift_update"), RiftUpdateS2CPacket::read);

    /**
     * Reads in the order write uses, size first; swapping either side would exchange the two
     * values.
     */
    public static RiftUpdateS2CPacket read(class_2540 buf) {
        return new RiftUpdateS2CPacket(buf.readInt(), buf.readInt());
    }

    @Override
    public void write(class_2540 buf) {
        buf.method_53002(size);
        buf.method_53002(height);
    }

    @Override
    public PacketType<?> getType() {
        return TYPE;
    }
}
