// Stand-in for Minecraft: net.minecraft.loot.LootPool (yarn), for the mod's build and runs.
package net.minecraft;

public class class_55 {
    public static class_56 method_347() {
        return new class_56();
    }

    /** LootPool$Builder */
    public static class class_56 implements class_192<class_56> {
        public class_56 method_352(class_5658 rolls) {
            return this;
        }

        public class_56 method_351(class_79.class_80<?> entry) {
            return this;
        }
    }
}
