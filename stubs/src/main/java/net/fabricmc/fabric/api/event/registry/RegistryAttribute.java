// Stand-in for Fabric API: net.fabricmc.fabric.api.event.registry.RegistryAttribute, written for this project.
package net.fabricmc.fabric.api.event.registry;

public enum RegistryAttribute {
    SYNCED
}
