// Stand-in for Fabric API: net.fabricmc.fabric.api.client.rendering.v1.RenderStateDataKey, written for this project.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.function.Supplier;

/** A key for extra data on render states (see FabricRenderState); keys compare by identity. */
public final class RenderStateDataKey<T> {
    private RenderStateDataKey() {
    }

    /** The debug name is only for display in Fabric, so it is not kept. */
    public static <T> RenderStateDataKey<T> create(Supplier<String> debugName) {
        return new RenderStateDataKey<>();
    }
}
