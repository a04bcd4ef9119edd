/*
 * Creates the crown and goggles item instances, each with a stack size of 1 and rarity field_8903.
 * It also marks both as server-only entries of the item registry.
 */
package dev.louis.chainstory.item;

import eu.pb4.polymer.rsm.api.RegistrySyncUtils;

import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_7923;

public class ChainStoryItems {

    public static final CrownItem CROWN = new CrownItem(new class_1792.class_1793()
            .method_7889(1)
            .method_7895(-1)
            .method_7894(class_1814.field_8903)
    );

    /**
     * A durability of 1 means a single point of damage makes GogglesItem.isUsable false, which
     * switches the renderer to the broken texture.
     */
    public static final GogglesItem GOGGLES = new GogglesItem(new class_1792.class_1793()
            .method_7889(1)
            .method_7894(class_1814.field_8903)
            .method_7895(1)
    );

    // Keep these items out of registry sync so vanilla clients can join
    static {
        RegistrySyncUtils.setServerEntry(class_7923.field_41178, CROWN);
        RegistrySyncUtils.setServerEntry(class_7923.field_41178, GOGGLES);
    }
}
