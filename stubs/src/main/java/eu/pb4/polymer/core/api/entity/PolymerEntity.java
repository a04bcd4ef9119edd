// Stand-in for Polymer (core.api.entity.PolymerEntity): the type and tracked data a player sees.
package eu.pb4.polymer.core.api.entity;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_2945;
import net.minecraft.class_3222;

public interface PolymerEntity {
    class_1299<?> getPolymerEntityType(class_3222 player);

    default void modifyRawTrackedData(List<class_2945.class_7834<?>> data, class_3222 player, boolean initial) {
    }
}
