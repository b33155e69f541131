// Stand-in for Minecraft: net.minecraft.client.render.entity.model.EntityModelLayer (yarn), for the mod's build and runs.
package net.minecraft;

public record class_5601(class_2960 model, String layer) {
    @Override
    public String toString() {
        return model + "#" + layer;
    }
}
