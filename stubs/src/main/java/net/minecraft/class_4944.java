// Stand-in for Minecraft: net.minecraft.client.data.TextureMap (yarn), for the mod's build and runs.
package net.minecraft;

public final class class_4944 {
    public static class_2960 method_25860(class_2248 block) {
        return class_7923.field_41175.method_10221(block).method_45138("block/");
    }

    public static class_2960 method_25866(class_2248 block, String suffix) {
        return method_25860(block).method_48331(suffix);
    }

    public static class_2960 method_25876(class_1792 item) {
        return class_7923.field_41178.method_10221(item).method_45138("item/");
    }

    public static class_2960 method_25863(class_1792 item, String suffix) {
        return method_25876(item).method_48331(suffix);
    }

    /**
     * Each factory ignores its argument and returns an empty map; Minecraft's factories fill
     * texture keys from it.
     */
    public static class_4944 method_25864(class_2248 block) {
        return new class_4944();
    }

    public static class_4944 method_25875(class_2960 id) {
        return new class_4944();
    }

    public static class_4944 method_25871(class_1792 item) {
        return new class_4944();
    }

    public static class_4944 method_48529(class_2960 layer0, class_2960 layer1) {
        return new class_4944();
    }

    public static class_4944 method_25891(class_2960 id) {
        return new class_4944();
    }
}
