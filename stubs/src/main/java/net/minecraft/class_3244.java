// Stand-in for Minecraft 1.20.4 (server.network.ServerPlayNetworkHandler).
package net.minecraft;

public class class_3244 {
    public class_3222 field_14140;

    public class_3244(class_3222 player) {
        this.field_14140 = player;
        player.field_13987 = this;
    }

    public class_3222 method_32311() {
        return field_14140;
    }

    public void method_12076(class_2813 packet) {
        class_1703 handler = field_14140.field_7512;
        handler.method_34256();
        // Skips the sync id, spectator and slot checks the game makes first.
        handler.method_7593(packet.method_12192(), packet.method_12193(), field_14140);
        handler.method_34257();
    }
}
