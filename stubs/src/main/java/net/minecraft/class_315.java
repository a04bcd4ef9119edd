// Stand-in for Minecraft 1.20.4 (client.option.GameOptions): sound volumes only.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_315 {
    public final Map<class_3419, Double> soundVolumeLevels = new EnumMap<>(class_3419.class);

    public float method_1630(class_3419 category) {
        return soundVolumeLevels.getOrDefault(category, 1.0).floatValue();
    }
}
