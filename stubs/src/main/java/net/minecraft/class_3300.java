// Stand-in for Minecraft 1.20.4 (resource.ResourceManager): client resources are the classpath's
// assets/<namespace>/<path>. Vanilla's own assets live in the game jar, which is not here, so
// the minecraft namespace counts as present; any other missing resource fails loudly.
package net.minecraft;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class class_3300 {
    public static InputStream open(class_2960 id) throws IOException {
        InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + id.method_12836() + "/" + id.method_12832());
        if (in == null) throw new FileNotFoundException(id.toString());
        return in;
    }

    public static void require(class_2960 id) {
        if (id.method_12836().equals("minecraft")) return;
        try (InputStream ignored = open(id)) {
            // present
        } catch (IOException e) {
            throw new UncheckedIOException("Missing resource " + id, e);
        }
    }
}
