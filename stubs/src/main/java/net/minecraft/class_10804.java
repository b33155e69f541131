// Stand-in for Minecraft: net.minecraft.client.render.model.json.ModelVariantOperator (yarn), for the mod's build and runs.
package net.minecraft;

public final class class_10804 {
}
