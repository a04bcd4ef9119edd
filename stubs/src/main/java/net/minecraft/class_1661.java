// Stand-in for Minecraft 1.20.4 (entity.player.PlayerInventory): 36 main slots, then the armor
// slots 0-3 (3 is the head), then the offhand (index 40).
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    public final class_1657 field_7546;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    public class_1799 method_7372(int slot) {
        return field_7548.get(slot);
    }

    @Override
    public int method_5439() {
        return field_7547.size() + field_7548.size() + field_7544.size();
    }

    /**
     * A slot past 40 throws here; Minecraft returns the empty stack.
     */
    @Override
    public class_1799 method_5438(int slot) {
        if (slot < field_7547.size()) return field_7547.get(slot);
        slot -= field_7547.size();
        return slot < field_7548.size() ? field_7548.get(slot) : field_7544.get(slot - field_7548.size());
    }

    /**
     * A slot past 40 throws here; Minecraft ignores the call.
     */
    @Override
    public void method_5447(int slot, class_1799 stack) {
        if (slot < field_7547.size()) {
            field_7547.set(slot, stack);
            return;
        }
        slot -= field_7547.size();
        if (slot < field_7548.size()) field_7548.set(slot, stack);
        else field_7544.set(slot - field_7548.size(), stack);
    }
}
