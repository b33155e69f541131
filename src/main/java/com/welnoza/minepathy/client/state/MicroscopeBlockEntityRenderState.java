/*
 * Holds the item render state of the slide shown on a microscope, or null when there is none.
 */
package com.welnoza.minepathy.client.state;

import net.minecraft.class_10444;
import net.minecraft.class_11954;

import org.jspecify.annotations.Nullable;

public class MicroscopeBlockEntityRenderState extends class_11954 {
    @Nullable public class_10444 slide;
}
