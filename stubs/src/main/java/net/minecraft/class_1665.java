// Stand-in for Minecraft 1.20.4 (entity.projectile.PersistentProjectileEntity).
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    public boolean field_7588;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }
}
