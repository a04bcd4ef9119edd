// Stand-in for Polymer (core.api.item.PolymerItem): what a player's client is sent for an item.
package eu.pb4.polymer.core.api.item;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public interface PolymerItem {
    class_1792 getPolymerItem(class_1799 itemStack, @Nullable class_3222 player);

    /** The client's stack: the polymer item, with the stack's count and a copy of its NBT. */
    default class_1799 getPolymerItemStack(class_1799 itemStack, class_1836 context, @Nullable class_3222 player) {
        class_1799 out = new class_1799(getPolymerItem(itemStack, player), itemStack.method_7947());
        if (itemStack.method_7969() != null) out.method_7980(itemStack.method_7969().method_10553());
        return out;
    }
}
