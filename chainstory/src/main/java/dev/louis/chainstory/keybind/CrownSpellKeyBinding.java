/*
 * A key binding with no default key that is shown only while the local player's method_7372(3)
 * stack is the crown, and that sorts against other bindings through the inherited method_1430.
 */
package dev.louis.chainstory.keybind;

import dev.louis.chainstory.item.ChainStoryItems;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_746;

import org.lwjgl.glfw.GLFW;

public class CrownSpellKeyBinding extends class_304 {


    public CrownSpellKeyBinding() {
        super("key.chaincrown.spell.orb", class_3675.class_307.field_1668, GLFW.GLFW_KEY_UNKNOWN, "category.chaincrown.spells");
    }

    /**
     * Returns false while there is no client player. Otherwise it returns true only when the stack
     * at index 3 of method_7372 is ChainStoryItems.CROWN.
     */
    public boolean shouldShow() {
            class_746 player = class_310.method_1551().field_1724;
            if (player == null) return false;

            return class_310.method_1551().field_1724.method_31548().method_7372(3).method_31574(ChainStoryItems.CROWN);
   }

    /**
     * Takes an untyped Object and casts it, so any argument that is not a class_304 throws
     * ClassCastException.
     */
    public int compareTo(Object other) {
        return super.method_1430((class_304) other);
    }
}
