// Stand-in for Fabric Loader (net.fabricmc.api.Environment): marks code that only one side has.
// The host runs client and integrated server in one JVM, so it strips nothing.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
