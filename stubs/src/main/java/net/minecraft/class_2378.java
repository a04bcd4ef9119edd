// Stand-in for Minecraft 1.20.4 (registry.Registry): ids to entries, in the order registered.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        method_47985(registry, id, entry);
        return entry;
    }

    @SuppressWarnings("unchecked")
    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        if (registry.entries.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id);
        // Items carry their own entry from the start (an intrusive holder), as in the game.
        class_6880.class_6883<T> entry = value instanceof class_1792 item ? (class_6880.class_6883<T>) item.method_40131() : new class_6880.class_6883<>(value);
        entry.key = class_5321.method_29179(registry.key, id);
        registry.entries.put(id, entry);
        return entry;
    }

    public class_6880.class_6883<T> method_40290(class_5321<T> key) {
        class_6880.class_6883<T> entry = entries.get(key.method_29177());
        if (entry == null) throw new IllegalStateException("Missing key in " + this.key + ": " + key);
        return entry;
    }

    public T method_10223(class_2960 id) {
        class_6880.class_6883<T> entry = entries.get(id);
        return entry == null ? null : entry.comp_349();
    }

    /**
     * Returns the live key set, which allows removal; the game's id set is read-only.
     */
    public Set<class_2960> method_10235() {
        return entries.keySet();
    }
}
