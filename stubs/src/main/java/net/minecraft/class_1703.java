// Stand-in for Minecraft 1.20.4 (screen.ScreenHandler). A click swaps the cursor stack with the
// clicked slot's stack; a click outside (-999) drops the cursor stack.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    private class_1799 cursorStack = class_1799.field_8037;
    private boolean disableSync;
    /** How often the whole state was sent to the client, for the host to read. */
    public int syncs;

    public class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    public class_1799 method_34255() {
        return cursorStack;
    }

    public void method_34254(class_1799 stack) {
        this.cursorStack = stack;
    }

    public void method_7593(int slotIndex, int button, class_1657 player) {
        if (slotIndex == -999) {
            player.method_7328(cursorStack, true);
            cursorStack = class_1799.field_8037;
        } else if (slotIndex >= 0) {
            class_1735 slot = method_7611(slotIndex);
            class_1799 inSlot = slot.method_7677();
            slot.method_53512(cursorStack);
            cursorStack = inSlot;
        }
    }

    public void method_34256() {
        disableSync = true;
    }

    public void method_34257() {
        disableSync = false;
    }

    public void method_34252() {
        if (!disableSync) syncs++;
    }

    public void method_7595(class_1657 player) {
        if (!cursorStack.method_7960()) {
            player.method_7328(cursorStack, false);
            cursorStack = class_1799.field_8037;
        }
    }
}
