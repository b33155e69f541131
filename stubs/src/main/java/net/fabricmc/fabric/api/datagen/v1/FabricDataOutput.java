// Stand-in for Fabric API: net.fabricmc.fabric.api.datagen.v1.FabricDataOutput, written for this project.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

/** The output folder of one pack and the id of the mod it is generated for. */
public final class FabricDataOutput {
    private final String modId;
    private final Path path;

    FabricDataOutput(String modId, Path path) {
        this.modId = modId;
        this.path = path;
    }

    public String getModId() {
        return this.modId;
    }

    /** The output root (DataOutput.getPath). */
    public Path method_45971() {
        return this.path;
    }
}
