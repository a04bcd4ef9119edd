// Stand-in for Minecraft 1.20.4 (entity.projectile.ExplosiveProjectileEntity). Each tick it moves
// by its velocity and collides with the first entity its box then meets.
package net.minecraft;

import java.util.ArrayList;

public abstract class class_1668 extends class_1676 {
    protected class_1668(class_1299<? extends class_1668> type, class_1937 world) {
        super(type, world);
    }

    protected class_1668(class_1299<? extends class_1668> type, class_1309 owner, double directionX, double directionY, double directionZ, class_1937 world) {
        this(type, world);
        method_7432(owner);
        method_23327(owner.method_23317(), owner.method_23318(), owner.method_23321());
        method_18799(new class_243(directionX, directionY, directionZ).method_1029());
    }

    /**
     * Checks only for entity overlap after the move, with no blocks, drag or acceleration, unlike
     * Minecraft's raycast.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        if (method_31481()) return;
        class_243 next = method_19538().method_1019(method_18798());
        method_23327(next.field_1352, next.field_1351, next.field_1350);
        for (class_1297 entity : new ArrayList<>(method_37908().entities)) {
            if (method_26958(entity) && entity.method_5829().method_994(method_5829())) {
                method_7488(new class_3966(entity));
                return;
            }
        }
    }

    public boolean method_7468() {
        return true;
    }
}
