// Stand-in for Iris 1.6 (Iris): loads the configured shader pack folder from ./shaderpacks, with
// its options from the <name>.txt beside it unless they are to be reset.
package net.coderbot.iris;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;

import net.coderbot.iris.config.IrisConfig;
import net.coderbot.iris.gl.shader.StandardMacros;
import net.coderbot.iris.shaderpack.ShaderPack;

public class Iris {
    private static final IrisConfig irisConfig = new IrisConfig();
    private static ShaderPack currentPack;
    private static boolean resetShaderPackOptions;

    public static IrisConfig getIrisConfig() {
        return irisConfig;
    }

    public static Optional<ShaderPack> getCurrentPack() {
        return Optional.ofNullable(currentPack);
    }

    public static void reload() throws IOException {
        loadShaderpack();
    }

    private static void loadShaderpack() throws IOException {
        if (!irisConfig.areShadersEnabled()) {
            currentPack = null;
            return;
        }
        Optional<String> packName = irisConfig.getShaderPackName();
        if (packName.isEmpty() || !loadExternalShaderpack(packName.get())) {
            currentPack = null;
        }
    }

    private static boolean loadExternalShaderpack(String name) throws IOException {
        Path shaderPackRoot = getShaderpacksDirectory().resolve(name);
        Path shaderPackConfig = getShaderpacksDirectory().resolve(name + ".txt");
        // Only a folder is accepted here; Iris itself also loads shader packs packed as zip files.
        if (!Files.isDirectory(shaderPackRoot)) {
            System.err.println("[Iris] Shader pack not found: " + shaderPackRoot);
            return false;
        }
        Map<String, String> options = new HashMap<>();
        if (!resetShaderPackOptions && Files.exists(shaderPackConfig)) {
            Properties properties = new Properties();
            try (Reader reader = Files.newBufferedReader(shaderPackConfig)) {
                properties.load(reader);
            }
            properties.forEach((key, value) -> options.put((String) key, (String) value));
        }
        resetShaderPackOptions = false;
        currentPack = new ShaderPack(shaderPackRoot, shaderPackConfig, options, StandardMacros.createStandardEnvironmentDefines());
        return true;
    }

    private static Path getShaderpacksDirectory() {
        // Resolved against the working directory here, whereas Iris resolves shaderpacks against
        // the game directory.
        return Path.of("shaderpacks");
    }
}
