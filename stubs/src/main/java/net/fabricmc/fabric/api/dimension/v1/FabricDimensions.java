// Stand-in for Fabric API (dimension.v1.FabricDimensions): the entity itself moves to the target
// world, at the target's position, velocity and rotation.
package net.fabricmc.fabric.api.dimension.v1;

import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_5454;

public final class FabricDimensions {
    public static <E extends class_1297> E teleport(E entity, class_3218 destination, class_5454 target) {
        if (entity.method_37908() != destination) {
            entity.method_37908().entities.remove(entity);
            entity.method_51502(destination);
            destination.method_8649(entity);
        }
        entity.method_23327(target.field_25879.field_1352, target.field_25879.field_1351, target.field_25879.field_1350);
        entity.method_18799(target.field_25880);
        entity.method_36456(target.field_25881);
        entity.method_36457(target.field_25882);
        return entity;
    }
}
