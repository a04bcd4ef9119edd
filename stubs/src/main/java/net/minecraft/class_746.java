// Stand-in for Minecraft 1.20.4 (client.network.ClientPlayerEntity).
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_1657 {
    /**
     * Ignores the client argument.
     */
    public class_746(class_310 client, class_638 world, GameProfile profile) {
        super(world, new class_2338(0, world.method_8624(class_2902.class_2903.field_13203, 0, 0), 0), 0, profile);
    }
}
