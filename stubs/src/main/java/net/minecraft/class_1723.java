// Stand-in for Minecraft 1.20.4 (screen.PlayerScreenHandler): one slot for each inventory slot.
package net.minecraft;

public class class_1723 extends class_1703 {
    public class_1723(class_1661 inventory, boolean onServer, class_1657 owner) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            method_7621(new class_1735(inventory, i, 0, 0));
        }
    }
}
