// Stand-in for Fabric API (client.networking.v1.ClientPlayNetworking). A packet arrives as its
// type's id and its body, written by the server side's sendPacket.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.FabricPacket;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PacketType;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_746;

public final class ClientPlayNetworking {
    private static final Map<class_2960, Receiver<?>> RECEIVERS = new HashMap<>();

    public static <T extends FabricPacket> boolean registerGlobalReceiver(PacketType<T> type, PlayPacketHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type.getId(), new Receiver<>(type, handler)) == null;
    }

    /** Called for each packet the client receives. */
    public static void receive(class_2540 buf, class_746 player, PacketSender responseSender) {
        String[] id = buf.method_19772().split(":", 2);
        Receiver<?> receiver = RECEIVERS.get(new class_2960(id[0], id[1]));
        if (receiver != null) receiver.receive(buf, player, responseSender);
    }

    private record Receiver<T extends FabricPacket>(PacketType<T> type, PlayPacketHandler<T> handler) {
        void receive(class_2540 buf, class_746 player, PacketSender responseSender) {
            // The handler runs at once on the calling thread here, whereas Fabric runs play packet
            // handlers on the client thread.
            handler.receive(type.read(buf), player, responseSender);
        }
    }

    public interface PlayPacketHandler<T extends FabricPacket> {
        void receive(T packet, class_746 player, PacketSender responseSender);
    }
}
