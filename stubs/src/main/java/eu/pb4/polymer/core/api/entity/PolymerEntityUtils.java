// Stand-in for Polymer (core.api.entity.PolymerEntityUtils).
package eu.pb4.polymer.core.api.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1299;

public final class PolymerEntityUtils {
    private static final Set<class_1299<?>> TYPES = new HashSet<>();

    public static void registerType(class_1299<?>... types) {
        TYPES.addAll(Set.of(types));
    }

    public static boolean isPolymerEntityType(class_1299<?> type) {
        return TYPES.contains(type);
    }
}
