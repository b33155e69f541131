// Stand-in for Minecraft: net.minecraft.client.render.model.ModelBaker (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_1088 {
    class_4730 field_5391 = new class_4730(class_2960.method_60656("textures/atlas/blocks.png"), class_2960.method_60656("block/water_flow"));
    class_4730 field_64595 = new class_4730(class_2960.method_60656("textures/atlas/blocks.png"), class_2960.method_60656("block/water_still"));
}
