// Stand-in for Minecraft 1.20.4 (nbt.NbtList).
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    @Override
    public class_2520 method_10707() {
        // Mixed element types are accepted here, unlike the game.
        class_2499 copy = new class_2499();
        forEach(element -> copy.add(element.method_10707()));
        return copy;
    }
}
