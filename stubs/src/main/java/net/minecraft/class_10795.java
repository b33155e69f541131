// Stand-in for Minecraft: net.minecraft.client.render.model.json.MultipartModelConditionBuilder (yarn), for the mod's build and runs.
package net.minecraft;

public class class_10795 {
    public <T extends Comparable<T>> class_10795 method_67847(class_2769<T> property, T value) {
        return this;
    }
}
