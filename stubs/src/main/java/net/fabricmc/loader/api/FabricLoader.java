// Stand-in for Fabric Loader (net.fabricmc.loader.api.FabricLoader): what the host knows about the
// game and the mods on the classpath.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.ModFiles;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private FabricLoader() {}

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Always CLIENT: the host runs the client and the integrated server in one JVM.
     */
    public EnvType getEnvironmentType() {
        return EnvType.CLIENT;
    }

    /**
     * True if a fabric.mod.json on the classpath has this id or provides it.
     */
    public boolean isModLoaded(String id) {
        return getModContainer(id).isPresent();
    }

    public Optional<ModContainer> getModContainer(String id) {
        return ModFiles.all().stream()
                .filter(mod -> mod.id().equals(id) || ModFiles.strings(mod.json(), "provides").contains(id))
                .findFirst()
                .map(mod -> new ModContainer(List.of(mod.root())));
    }

    /**
     * The folder "config" in the working directory.
     */
    public Path getConfigDir() {
        return Path.of("config");
    }
}
