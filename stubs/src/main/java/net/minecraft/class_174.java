// Stand-in for Minecraft: net.minecraft.advancement.criterion.Criteria (yarn), for the mod's build and runs.
package net.minecraft;

public class class_174 {
    public static final class_2010 field_1368 = new class_2010();
    public static final class_5409 field_24479 = new class_5409();
}
