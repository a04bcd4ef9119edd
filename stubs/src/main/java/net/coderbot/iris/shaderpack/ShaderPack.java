// Stand-in for Iris 1.6 (shaderpack.ShaderPack): the folder it was loaded from, its config file
// and its options.
package net.coderbot.iris.shaderpack;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;

public class ShaderPack {
    private final Path root;
    private final Path configPath;
    private final Map<String, String> options;

    public ShaderPack(Path root, Iterable<String> environmentDefines) throws IOException {
        this(root, null, Map.of(), environmentDefines);
    }

    /**
     * Nothing is read from the root and the defines are ignored here; Iris's ShaderPack parses the
     * pack's files.
     */
    public ShaderPack(Path root, Path configPath, Map<String, String> options, Iterable<String> environmentDefines) throws IOException {
        this.root = root;
        this.configPath = configPath;
        this.options = options;
    }

    public Path getRoot() {
        return root;
    }

    public Path getConfigPath() {
        return configPath;
    }

    public Map<String, String> getOptions() {
        return options;
    }
}
