// Stand-in for Minecraft: net.minecraft.client.data.MultipartBlockModelDefinitionCreator (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4922 implements class_4917 {
    private final List<Part> parts = new ArrayList<>();

    private class_4922(class_2248 block) {
    }

    public static class_4922 method_25758(class_2248 block) {
        return new class_4922(block);
    }

    public class_4922 method_25762(class_10795 condition, class_807 variant) {
        parts.add(new Part(condition, variant));
        return this;
    }

    private record Part(class_10795 condition, class_807 variant) {
    }
}
