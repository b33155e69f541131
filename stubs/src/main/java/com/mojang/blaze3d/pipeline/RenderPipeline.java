// Stand-in for Minecraft's blaze3d: com.mojang.blaze3d.pipeline.RenderPipeline, for the mod's build and runs.
package com.mojang.blaze3d.pipeline;

public final class RenderPipeline {
    private final String location;

    public RenderPipeline(String location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return location;
    }
}
