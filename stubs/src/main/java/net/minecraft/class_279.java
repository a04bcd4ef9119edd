// Stand-in for Minecraft 1.20.4 (client.gl.PostEffectProcessor): its JSON must exist and parse.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class class_279 {
    private final String name;

    public class_279(class_2960 id) throws IOException {
        // Only parses the JSON; no passes, targets or shaders are built as in the game.
        if (!id.method_12836().equals("minecraft")) {
            try (InputStream in = class_3300.open(id)) {
                new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        this.name = id.toString();
    }

    public String method_1260() {
        return name;
    }
}
