// Stand-in for Minecraft: net.minecraft.loot.function.CopyComponentsLootFunction (yarn), for the mod's build and runs.
package net.minecraft;

public class class_9317 implements class_117 {
    public static class_9318 method_74903(class_169<? extends class_2586> source) {
        return new class_9318();
    }

    /** CopyComponentsLootFunction$Builder */
    public static class class_9318 implements class_117.class_118 {
        public class_9318 method_58730(class_9331<?> type) {
            return this;
        }
    }
}
