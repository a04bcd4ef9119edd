// Stand-in for Fabric Loader: finds the mods on the classpath, one for each fabric.mod.json.
package net.fabricmc.loader.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public final class ModFiles {
    /**
     * One mod: its id, the folder or jar root that holds its fabric.mod.json, and that file.
     */
    public record Mod(String id, Path root, JsonObject json) {}

    private static List<Mod> mods;

    private ModFiles() {}

    /**
     * Every mod on the classpath, in classpath order. Read on the first call.
     */
    public static synchronized List<Mod> all() {
        if (mods == null) {
            mods = Collections.unmodifiableList(read());
        }
        return mods;
    }

    /**
     * The strings of an array member of a fabric.mod.json object; none if the member is absent.
     */
    public static List<String> strings(JsonObject object, String member) {
        List<String> strings = new ArrayList<>();
        JsonArray array = object == null ? null : object.getAsJsonArray(member);
        if (array != null) {
            for (JsonElement element : array) {
                strings.add(element.getAsString());
            }
        }
        return strings;
    }

    private static List<Mod> read() {
        List<Mod> found = new ArrayList<>();
        try {
            Enumeration<URL> urls = ClassLoader.getSystemClassLoader().getResources("fabric.mod.json");
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                JsonObject json;
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    json = new JsonParser().parse(reader).getAsJsonObject();
                }
                found.add(new Mod(json.get("id").getAsString(), root(url), json));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }

    /**
     * The folder that holds a fabric.mod.json, or the root of the jar that holds it.
     */
    private static Path root(URL url) throws IOException {
        try {
            if (url.getProtocol().equals("file")) {
                return Path.of(url.toURI()).getParent();
            }
            if (url.getProtocol().equals("jar")) {
                URL jar = ((JarURLConnection) url.openConnection()).getJarFileURL();
                return FileSystems.newFileSystem(Path.of(jar.toURI())).getPath("/");
            }
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        throw new IOException("Cannot find the root of " + url);
    }
}
