// Stand-in for Minecraft: net.minecraft.client.data.BlockStateVariantMap (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Map;

/** The variant of each value of one property ("" for a block without properties). */
public record class_4926(Map<Object, class_807> variants) {
}
