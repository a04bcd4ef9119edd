// Stand-in for Fabric Loader (net.fabricmc.api.ClientModInitializer): a mod's "client" entrypoint.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
