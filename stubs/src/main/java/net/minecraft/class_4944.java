// Stand-in for Minecraft: net.minecraft.client.data.TextureMap (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_4944 {
    final Map<class_4945, class_2960> entries = new LinkedHashMap<>();

    public class_4944 method_25868(class_4945 key, class_2960 id) {
        entries.put(key, id);
        return this;
    }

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

    public static class_4944 method_25864(class_2248 block) {
        return method_25875(method_25860(block));
    }

    public static class_4944 method_25875(class_2960 id) {
        return new class_4944().method_25868(class_4945.field_23010, id);
    }

    public static class_4944 method_25871(class_1792 item) {
        return method_25895(method_25876(item));
    }

    public static class_4944 method_25895(class_2960 id) {
        return new class_4944().method_25868(class_4945.field_23006, id);
    }

    public static class_4944 method_25891(class_2960 id) {
        return new class_4944().method_25868(class_4945.field_23012, id);
    }

    public static class_4944 method_48529(class_2960 layer0, class_2960 layer1) {
        return method_25895(layer0).method_25868(class_4945.field_42089, layer1);
    }
}
