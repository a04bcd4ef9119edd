package dev.louis.chainstory.item;

import net.minecraft.class_1792;
import net.minecraft.class_1814;

public class ChainStoryItems {

    public static final CrownItem CROWN = new CrownItem(new class_1792.class_1793()
            .method_7889(1)
            .method_7895(-1)
            .method_7894(class_1814.field_8903)
    );

    /**
     * Any damage above 0 makes GogglesItem.isUsable false, whatever this limit is.
     */
    public static final GogglesItem GOOGLES = new GogglesItem(new class_1792.class_1793()
            .method_7889(1)
            .method_7894(class_1814.field_8903)
            .method_7895(1)
    );

}
