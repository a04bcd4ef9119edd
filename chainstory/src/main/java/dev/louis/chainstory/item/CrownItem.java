/*
 * An armor item of material field_21977 for slot type field_41934. Through Polymer, clients with
 * the mod receive the item itself, while other clients receive field_22027. Client-bound stacks
 * get an empty enchantment list. It also reports false for method_7886.
 */
package dev.louis.chainstory.item;

import dev.louis.chainstory.ChainStory;

import eu.pb4.polymer.core.api.item.PolymerItem;
import eu.pb4.polymer.core.api.utils.PolymerClientDecoded;
import eu.pb4.polymer.core.api.utils.PolymerKeepModel;

import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2499;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public class CrownItem extends class_1738 implements PolymerItem, PolymerKeepModel, PolymerClientDecoded {

    public CrownItem(class_1792.class_1793 settings) {
        super(class_1740.field_21977, class_1738.class_8051.field_41934,settings);
    }

    @Override
    public class_1792 getPolymerItem(class_1799 itemStack, @Nullable class_3222 player) {
        // player may be null; ChainStory.isClientModded alone decides which item is sent.
        if(ChainStory.isClientModded(player)) {
            return this;
        }
        return class_1802.field_22027;
    }

    @Override
    public class_1799 getPolymerItemStack(class_1799 itemStack, class_1836 context, @Nullable class_3222 player) {

        // Starts from Polymer's default client-side stack, which already uses the item chosen by
        // getPolymerItem.
        class_1799 polymerItemStack = PolymerItem.super.getPolymerItemStack(itemStack, context, player);
        // A stack with no NBT has no enchantments to hide, and the NBT write below needs a
        // non-null compound.
        if(polymerItemStack.method_7969() == null) return polymerItemStack;
        // Replace the enchantment list with an empty one on the client-side stack
        polymerItemStack.method_7969().method_10566("Enchantments", new class_2499());
        return polymerItemStack;
    }

    public boolean method_7886(class_1799 stack) {
        return false;
    }
}
