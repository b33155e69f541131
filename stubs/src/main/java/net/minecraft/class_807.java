// Stand-in for Minecraft: net.minecraft.client.render.model.json.WeightedUnbakedModel (yarn), for the mod's build and runs.
package net.minecraft;

public final class class_807 {
    public class_807 method_67929(class_10804 operator) {
        return this;
    }
}
