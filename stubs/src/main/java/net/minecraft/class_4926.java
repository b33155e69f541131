// Stand-in for Minecraft: net.minecraft.client.data.BlockStateVariantMap (yarn), for the mod's build and runs.
package net.minecraft;

public final class class_4926 {
}
