/*
 * A plain item that takes the wearable role in slot field_6169. Polymer sends the real item to
 * modded clients and field_8280 to the rest. The isUsable check, true only at zero damage, is what
 * the armor renderer uses to pick its texture.
 */
package dev.louis.chainstory.item;

import dev.louis.chainstory.ChainStory;

import eu.pb4.polymer.core.api.item.PolymerItem;
import eu.pb4.polymer.core.api.utils.PolymerClientDecoded;
import eu.pb4.polymer.core.api.utils.PolymerKeepModel;

import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.class_5151;

import org.jetbrains.annotations.Nullable;

public class GogglesItem extends class_1792 implements PolymerItem, class_5151, PolymerKeepModel, PolymerClientDecoded {
    public GogglesItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1792 getPolymerItem(class_1799 itemStack, @Nullable class_3222 player) {
        if(ChainStory.isClientModded(player)) {
            return this;
        }
        return class_1802.field_8280;
    }

    /**
     * True only at zero damage. With the durability of 1 set in ChainStoryItems, a single point of
     * damage turns this false.
     */
    public static boolean isUsable(class_1799 itemStack) {
        return itemStack.method_7919() <= 0;
    }

    /**
     * The wearable interface uses this slot to place the goggles when they are equipped.
     */
    public class_1304 method_7685() {
        return class_1304.field_6169;
    }
}
