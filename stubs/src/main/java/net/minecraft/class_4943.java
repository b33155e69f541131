// Stand-in for Minecraft: net.minecraft.client.data.Models (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Optional;

public final class class_4943 {
    public static final class_4942 field_22938 = new class_4942(Optional.empty(), Optional.empty());
    public static final class_4942 field_22939 = field_22938;
    public static final class_4942 field_22940 = field_22938;
    public static final class_4942 field_42232 = field_22938;
}
