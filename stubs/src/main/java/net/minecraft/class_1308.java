// Stand-in for Minecraft 1.20.4 (entity.mob.MobEntity).
package net.minecraft;

public class class_1308 extends class_1309 {
    public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_5939(class_1799 stack) {
        return true;
    }
}
