// Stand-in for Fabric Loader API: net.fabricmc.api.ModInitializer, written for this project.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
