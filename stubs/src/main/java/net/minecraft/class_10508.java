// Stand-in for Minecraft: net.minecraft.client.render.item.model.special.SimpleSpecialModelRenderer (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_10508 extends class_10515<Void> {
    void method_65699(class_811 displayContext, class_4587 matrices, class_11659 queue, int light, int overlay, boolean glint, int outlineColor);
}
