// Stand-in for Minecraft: net.minecraft.client.render.model.json.WeightedUnbakedModel (yarn), for the mod's build and runs.
package net.minecraft;

public record class_807(class_2960 model, int yRotation) {
    public class_807 method_67929(class_10804 operator) {
        return new class_807(model, (yRotation + operator.yRotation()) % 360);
    }
}
