// Stand-in for Fabric API: net.fabricmc.fabric.api.client.rendering.v1.RenderStateDataKey, written for this project.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.function.Supplier;

/** A key for extra data on render states (see FabricRenderState); keys compare by identity. */
public final class RenderStateDataKey<T> {
    private final Supplier<String> debugName;

    private RenderStateDataKey(Supplier<String> debugName) {
        this.debugName = debugName;
    }

    public static <T> RenderStateDataKey<T> create(Supplier<String> debugName) {
        return new RenderStateDataKey<>(debugName);
    }

    @Override
    public String toString() {
        return "RenderStateDataKey[" + this.debugName.get() + "]";
    }
}
