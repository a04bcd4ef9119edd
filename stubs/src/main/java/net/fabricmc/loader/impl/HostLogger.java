// Stand-in for Fabric Loader: the log of the Mixin library. Mixin's own console logger, but
// only warnings, errors and fatal errors are printed (to stderr).
package net.fabricmc.loader.impl;

import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterConsole;

final class HostLogger extends LoggerAdapterConsole {
    HostLogger(String name) {
        super(name);
    }

    private static boolean shown(Level level) {
        // Level lists FATAL, ERROR, WARN first.
        return level.compareTo(Level.WARN) <= 0;
    }

    @Override
    public void catching(Level level, Throwable t) {
        if (shown(level)) {
            super.catching(level, t);
        }
    }

    @Override
    public void log(Level level, String message, Object... params) {
        if (shown(level)) {
            super.log(level, message, params);
        }
    }

    @Override
    public void log(Level level, String message, Throwable t) {
        if (shown(level)) {
            super.log(level, message, t);
        }
    }
}
