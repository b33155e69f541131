// Stand-in for Minecraft: net.minecraft.client.data.Models (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Optional;

public final class class_4943 {
    public static final class_4942 field_22938 = item("generated", class_4945.field_23006);
    public static final class_4942 field_22939 = item("handheld", class_4945.field_23006);
    public static final class_4942 field_22940 = item("handheld_rod", class_4945.field_23006);
    public static final class_4942 field_42232 = item("generated", class_4945.field_23006, class_4945.field_42089);

    private static class_4942 item(String parent, class_4945... requiredTextures) {
        return new class_4942(Optional.of(class_2960.method_60656("item/" + parent)), Optional.empty(), requiredTextures);
    }
}
