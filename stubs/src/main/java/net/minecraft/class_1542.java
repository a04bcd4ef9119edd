// Stand-in for Minecraft 1.20.4 (entity.ItemEntity). Its stack is a plain field here, not
// tracked data; it despawns after 6000 ticks unless set never to despawn.
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;
    private int itemAge;
    private int pickupDelay;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.field_6052, world);
        method_23327(x, y, z);
        method_6979(stack);
    }

    private class_1542(class_1542 entity) {
        super(entity.method_5864(), entity.method_37908());
        method_6979(entity.method_6983().method_7972());
        method_23327(entity.method_23317(), entity.method_23318(), entity.method_23321());
        this.itemAge = entity.itemAge;
    }

    public class_1542 method_29271() {
        return new class_1542(this);
    }

    @Override
    protected void method_5693() {
    }

    /**
     * Lacks Minecraft's motion, merging and removal of an empty stack.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        // Counts down even from 32767, which Minecraft treats as an endless delay and leaves
        // alone.
        if (pickupDelay > 0) pickupDelay--;
        if (itemAge != -32768) itemAge++;
        if (!method_37908().method_8608() && itemAge >= 6000) method_31472();
    }

    public class_1799 method_6983() {
        return stack;
    }

    public void method_6979(class_1799 stack) {
        this.stack = stack;
    }

    public void method_35190() {
        itemAge = -32768;
    }

    public int method_6985() {
        return itemAge;
    }

    public void method_6982(int pickupDelay) {
        this.pickupDelay = pickupDelay;
    }

    public void method_6975() {
        pickupDelay = 0;
    }

    public boolean method_6977() {
        return pickupDelay > 0;
    }
}
