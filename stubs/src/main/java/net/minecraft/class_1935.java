// Stand-in for Minecraft: net.minecraft.item.ItemConvertible (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_1935 {
    class_1792 method_8389();
}
