// Stand-in for Minecraft: net.minecraft.loot.LootTable (yarn), for the mod's build and runs.
// Loot tables are built by the data generator only; they are not rolled or written.
package net.minecraft;

public class class_52 {
    public static class_53 method_324() {
        return new class_53();
    }

    /** LootTable$Builder */
    public static class class_53 {
        public class_53 method_336(class_55.class_56 pool) {
            return this;
        }
    }
}
