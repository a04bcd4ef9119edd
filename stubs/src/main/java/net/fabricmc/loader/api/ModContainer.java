// Stand-in for Fabric Loader (net.fabricmc.loader.api.ModContainer): one mod that the host found.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.List;

public final class ModContainer {
    private final List<Path> rootPaths;

    public ModContainer(List<Path> rootPaths) {
        this.rootPaths = rootPaths;
    }

    /**
     * The folder or jar root that holds the mod's fabric.mod.json.
     */
    public List<Path> getRootPaths() {
        return rootPaths;
    }
}
