// Stand-in for Minecraft: net.minecraft.client.render.model.json.ModelVariantOperator (yarn), for the mod's build and runs.
// The generator only rotates variants about y.
package net.minecraft;

public record class_10804(int yRotation) {
}
