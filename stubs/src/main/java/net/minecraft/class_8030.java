// Stand-in for Minecraft: net.minecraft.client.gui.ScreenRect (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public record class_8030(int x, int y, int width, int height) {
    public @Nullable class_8030 method_49701(class_8030 other) {
        int left = Math.max(x, other.x), top = Math.max(y, other.y);
        int right = Math.min(x + width, other.x + other.width), bottom = Math.min(y + height, other.y + other.height);
        return left < right && top < bottom ? new class_8030(left, top, right - left, bottom - top) : null;
    }
}
