/*
 * Declares getter and setter pairs for a viewed container and a viewed minecart on a server
 * player; each may be set to or return null.
 */
package com.welnoza.minepathy.common.util;

import net.minecraft.class_1693;
import net.minecraft.class_2624;

import org.jspecify.annotations.Nullable;

public interface ModServerPlayerEntity {
    void minepathy$setViewedContainer(@Nullable class_2624 viewedContainer);

    @Nullable class_2624 minepathy$getViewedContainer();

    void minepathy$setViewedMinecart(@Nullable class_1693 viewedMinecart);

    @Nullable class_1693 minepathy$getViewedMinecart();
}
