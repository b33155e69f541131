// Stand-in for Fabric API: net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements, written for this project.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.class_2960;

public final class VanillaHudElements {
    public static final class_2960 CROSSHAIR = class_2960.method_60656("crosshair");
}
