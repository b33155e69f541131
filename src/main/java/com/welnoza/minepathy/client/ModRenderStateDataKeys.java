/*
 * Defines three boolean keys for attaching extra data to render states, with each supplier giving
 * the key's label.
 */
package com.welnoza.minepathy.client;

import net.fabricmc.fabric.api.client.rendering.v1.RenderStateDataKey;

public interface ModRenderStateDataKeys {
    RenderStateDataKey<Boolean> POX = RenderStateDataKey.create(() -> "Pox");
    RenderStateDataKey<Boolean> RED = RenderStateDataKey.create(() -> "Red");
    RenderStateDataKey<Boolean> KLUDGY = RenderStateDataKey.create(() -> "Kludgy");
}
