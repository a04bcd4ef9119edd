/*
 * Provides sound effects and a group teleport for a crown item entity. The two sound helpers play
 * at volume 0.1 with a random pitch of 0 to 4 and 1 to 5 respectively. The teleport adds the crown
 * to the caller's list and picks one random overworld surface column near the origin. It then
 * moves every listed entity there, using the crown's velocity and rotation.
 */
package dev.louis.chainstory;

import java.util.List;

import net.fabricmc.fabric.api.dimension.v1.FabricDimensions;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5454;

public class CrownUtil {
    public static void playHoleOpenSound(class_1542 itemEntity) {
        itemEntity.method_5783(class_3417.field_14981, 0.1F, itemEntity.method_37908().method_8409().method_43057() * 4 );
    }

    public static void playPingSound(class_1542 itemEntity) {
        // Adding 1 shifts the pitch range to 1..5, so this ping never drops below pitch 1.
        itemEntity.method_5783(class_3417.field_14793.comp_349(), 0.1F, itemEntity.method_37908().method_8409().method_43057() * 4 + 1 );
    }

    public static void teleportAroundSpawnOnGround(class_1542 crown, List<class_1297> entities) {
        // This changes the caller's list. The crown ends up last, so a size above 1 means at least
        // one other entity travels with it.
        entities.add(crown);

        // x and z are each drawn from -32 to 32, so the landing column stays within 32 blocks of
        // 0, 0 on both axes.
        int x = crown.method_37908().field_9229.method_39332(-32, 32);
        int z = crown.method_37908().field_9229.method_39332(-32, 32);

        // The height comes from the overworld, where every entity lands, at that column.
        class_3218 overworld = crown.method_37908().method_8503().method_30002();
        int y = overworld.method_8624(class_2902.class_2903.field_13203, x, z);

        if (entities.size() > 1) {
            crown.method_5783(class_3417.field_14879, 10, 0);
        }

        for (class_1297 entity : entities) {
            // Status byte 46 is sent in the world the entity is leaving, before the teleport moves
            // it.
            entity.method_37908().method_8421(entity, (byte) 46);
            // Each entity reads the crown's velocity and rotation in turn. Because the crown is
            // last in the list, the others get its values from before its own teleport.
            class_1297 teleported = FabricDimensions.teleport(entity, overworld, new class_5454(new class_243(x, y, z), crown.method_18798(), crown.method_36454(), crown.method_36455()));
            // Checks the world that the teleported entity (for a non-player, a copy) is in after
            // the teleport. Particles appear one block above the landing spot.
            if (teleported != null && teleported.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_14199(class_2398.field_38908, x, y + 1, z, 1, 0, 0.1, 0, 0.05);
            }
        }
    }
}
