/*
 * Carries per-frame data taken from a beaker block entity for its renderer: a held item, an
 * optional crystal, the solution's colour and fill with a vertical offset, and a stir bar with its
 * spin and speed.
 */
package com.welnoza.minepathy.client.state;

import net.minecraft.class_10444;
import net.minecraft.class_1058;
import net.minecraft.class_11954;

import org.jspecify.annotations.Nullable;

public class BeakerBlockEntityRenderState extends class_11954 {
    @Nullable public class_1058 heldItemSprite;
    public float heldItemSpin;
    public int heldItemColor;
    public float heldItemScale;
    @Nullable public class_10444 crystalState;
    public int solutionColor;
    public float level;
    public float yOffset;
    public boolean hasStirBar;
    public float stirBarSpin;
    public float stirSpeed;
}
