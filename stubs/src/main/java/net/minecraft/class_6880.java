// Stand-in for Minecraft 1.20.4 (registry.entry.RegistryEntry).
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    T comp_349();

    boolean method_40220(class_6862<T> tag);

    Optional<class_5321<T>> method_40230();

    /** An entry whose key the registry sets when the value is registered. */
    class class_6883<T> implements class_6880<T> {
        private final T value;
        class_5321<T> key;

        public class_6883(T value) {
            this.value = value;
        }

        public class_6883(class_5321<T> key, T value) {
            this(value);
            this.key = key;
        }

        @Override
        public T comp_349() {
            return value;
        }

        @Override
        public boolean method_40220(class_6862<T> tag) {
            // Asks the tag's file, while Minecraft checks the tags bound to the entry and throws
            // while they are unbound.
            return key != null && tag.contains(key.method_29177());
        }

        @Override
        public Optional<class_5321<T>> method_40230() {
            return Optional.ofNullable(key);
        }
    }
}
