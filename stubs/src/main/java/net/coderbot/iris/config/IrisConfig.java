// Stand-in for Iris 1.6 (config.IrisConfig): whether shaders are on, and the chosen pack.
package net.coderbot.iris.config;

import java.util.Optional;

public class IrisConfig {
    private boolean enableShaders = true;
    private String shaderPackName;

    public boolean areShadersEnabled() {
        return enableShaders;
    }

    public void setShadersEnabled(boolean enabled) {
        this.enableShaders = enabled;
    }

    public Optional<String> getShaderPackName() {
        return Optional.ofNullable(shaderPackName);
    }

    public void setShaderPackName(String name) {
        this.shaderPackName = name;
    }
}
