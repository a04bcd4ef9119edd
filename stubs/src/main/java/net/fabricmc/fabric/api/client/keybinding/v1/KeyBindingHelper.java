// Stand-in for Fabric API (client.keybinding.v1.KeyBindingHelper).
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static final List<class_304> KEY_BINDINGS = new ArrayList<>();

    public static class_304 registerKeyBinding(class_304 keyBinding) {
        // No duplicate check is made here, whereas Fabric throws when a binding is registered
        // twice or two bindings share a translation key.
        KEY_BINDINGS.add(keyBinding);
        return keyBinding;
    }
}
