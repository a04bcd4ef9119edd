// Stand-in for Minecraft 1.20.4 (network.packet.c2s.play.ClickSlotC2SPacket).
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

public class class_2813 {
    private final int slot;
    private final int button;
    private final class_1713 actionType;
    private final class_1799 stack;
    private final Int2ObjectMap<class_1799> modifiedStacks;

    /**
     * Has no sync id or revision, both of which the game's packet carries.
     */
    public class_2813(int slot, int button, class_1713 actionType, class_1799 stack, Int2ObjectMap<class_1799> modifiedStacks) {
        this.slot = slot;
        this.button = button;
        this.actionType = actionType;
        this.stack = stack;
        this.modifiedStacks = modifiedStacks;
    }

    public int method_12192() {
        return slot;
    }

    public int method_12193() {
        return button;
    }

    public class_1713 method_12195() {
        return actionType;
    }

    public class_1799 method_12190() {
        return stack;
    }

    public Int2ObjectMap<class_1799> method_34678() {
        return modifiedStacks;
    }
}
