// Stand-in for Minecraft: net.minecraft.loot.function.CopyStateLootFunction (yarn), for the mod's build and runs.
package net.minecraft;

public class class_4488 implements class_117 {
    public static class_4489 method_21892(class_2248 block) {
        return new class_4489();
    }

    /** CopyStateLootFunction$Builder */
    public static class class_4489 implements class_117.class_118 {
        public class_4489 method_21898(class_2769<?> property) {
            return this;
        }
    }
}
