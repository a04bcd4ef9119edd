// Stand-in for Minecraft 1.20.4 (entity.projectile.ProjectileEntity). Its owner can be hit only
// once the projectile has left the owner's box.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;
    private boolean leftOwner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    /**
     * Minecraft also lets the owner's vehicle and passengers through and asks the entity whether
     * projectiles can hit it.
     */
    protected boolean method_26958(class_1297 entity) {
        return entity != this && entity.method_5805() && (entity != owner || leftOwner);
    }

    @Override
    public void method_5773() {
        if (owner != null && !owner.method_5829().method_994(method_5829())) leftOwner = true;
        super.method_5773();
    }

    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHit) method_7454(entityHit);
    }

    protected void method_7454(class_3966 entityHitResult) {
    }
}
