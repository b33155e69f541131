/*
 * Carries per-frame render data for a diffractometer: a model state object created once per render
 * state and reused, plus an optional crystal item state and the angle at which to draw it.
 */
package com.welnoza.minepathy.client.state;

import com.welnoza.minepathy.client.model.DiffractometerModel;

import net.minecraft.class_10444;
import net.minecraft.class_11954;

import org.jspecify.annotations.Nullable;

public class DiffractometerBlockEntityRenderState extends class_11954 {
    public final DiffractometerModel.State modelState = new DiffractometerModel.State();
    @Nullable public class_10444 crystal;
    public float crystalAngle;
}
