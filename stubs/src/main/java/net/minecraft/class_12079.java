// Stand-in for Minecraft: net.minecraft.util.AssetInfo (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_12079 {
    /** AssetInfo$TextureAssetInfo */
    record class_12081(class_2960 comp_3626, class_2960 comp_3627) implements class_12079 {
    }
}
