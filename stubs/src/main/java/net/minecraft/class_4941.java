// Stand-in for Minecraft: net.minecraft.client.data.ModelIds (yarn), for the mod's build and runs.
package net.minecraft;

public final class class_4941 {
    public static class_2960 method_25842(class_2248 block) {
        return class_4944.method_25860(block);
    }

    public static class_2960 method_25843(class_2248 block, String suffix) {
        return class_4944.method_25866(block, suffix);
    }

    public static class_2960 method_25840(class_1792 item) {
        return class_4944.method_25876(item);
    }

    public static class_2960 method_25841(class_1792 item, String suffix) {
        return class_4944.method_25863(item, suffix);
    }
}
