// Stand-in for Minecraft: net.minecraft.client.data.ItemModelOutput (yarn), for the mod's build and runs.
package net.minecraft;

@FunctionalInterface
public interface class_10405 {
    void method_75343(class_1792 item, class_10439.class_10441 model);
}
