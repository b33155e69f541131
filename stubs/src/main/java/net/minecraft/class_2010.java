// Stand-in for Minecraft: net.minecraft.advancement.criterion.ConsumeItemCriterion (yarn), for the mod's build and runs.
package net.minecraft;

public class class_2010 {
    public void method_8821(class_3222 player, class_1799 stack) {
    }
}
