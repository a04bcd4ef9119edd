// Stand-in for Polymer's registry sync manipulator (rsm.api.RegistrySyncUtils): entries kept out
// of the registry sync that clients receive.
package eu.pb4.polymer.rsm.api;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import net.minecraft.class_2378;

public final class RegistrySyncUtils {
    private static final Set<Object> SERVER_ENTRIES = Collections.newSetFromMap(new IdentityHashMap<>());

    public static <T> void setServerEntry(class_2378<T> registry, T entry) {
        SERVER_ENTRIES.add(entry);
    }

    public static <T> boolean isServerEntry(class_2378<T> registry, T entry) {
        return SERVER_ENTRIES.contains(entry);
    }
}
