/*
 * Supplies fixed fog values derived from a constant multiplier of 8, and applies only to a player
 * whose inventory slot 3 holds goggles that GogglesItem.isUsable rejects.
 */
package dev.louis.chainstory.client.fog;

import dev.louis.chainstory.item.ChainStoryItems;
import dev.louis.chainstory.item.GogglesItem;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_758;

public class BrokenGogglesFogModifier implements class_758.class_7286 {
    @Override
    public void method_42591(class_758.class_7285 fogData, class_1309 entity, class_1293 effect, float viewDistance, float tickDelta) {
        float multiplier = 8.0f;
        // With multiplier 8 the matching case gives field_38340 = 0 and field_38341 = 6.4 (8 *
        // 0.8); any other value of field_38339 gives 2 (8 / 4) and 8.
        if (fogData.field_38339 == class_758.class_4596.field_20945) {
            fogData.field_38340 = 0.0F;
            fogData.field_38341 = multiplier * 0.8F;
        } else {
            fogData.field_38340 = multiplier / 4;
            fogData.field_38341 = multiplier;
        }
    }

    @Override
    public boolean method_42593(class_1309 entity, float tickDelta) {
        // Applies while the goggles in the head slot are no longer usable
        return entity instanceof class_1657 player && (player.method_31548().method_7372(3).method_31574(ChainStoryItems.GOGGLES) && !GogglesItem.isUsable(player.method_31548().method_7372(3)));
    }

    @Override
    public float method_42592(class_1309 entity, class_1293 effect, float value, float tickDelta) {
        return -0x1000000;
    }

    @Override
    public class_1291 method_42590() {
        return class_1294.field_5908;
    }
}
