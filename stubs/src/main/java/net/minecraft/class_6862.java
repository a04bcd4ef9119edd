// Stand-in for Minecraft 1.20.4 (registry.tag.TagKey). A tag's entries are read from
// data/<namespace>/tags/<registry>s/<path>.json on the classpath, as a data pack holds them.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public class class_6862<T> {
    private final class_5321<? extends class_2378<T>> registry;
    private final class_2960 id;
    private Set<class_2960> entries;

    private class_6862(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        this.registry = registry;
        this.id = id;
    }

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    public boolean contains(class_2960 entry) {
        if (entries == null) entries = load();
        return entries.contains(entry);
    }

    /**
     * Reads one classpath file and takes each entry as a plain id, unlike Minecraft, which merges
     * the tag across data packs and expands #tag references and optional entries.
     */
    private Set<class_2960> load() {
        String file = "data/" + id.method_12836() + "/tags/" + registry.method_29177().method_12832() + "s/" + id.method_12832() + ".json";
        Set<class_2960> values = new HashSet<>();
        try (InputStream in = ClassLoader.getSystemResourceAsStream(file)) {
            if (in == null) return values;
            JsonObject json = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement value : json.getAsJsonArray("values")) {
                String[] parts = value.getAsString().split(":", 2);
                values.add(new class_2960(parts[0], parts[1]));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return values;
    }
}
