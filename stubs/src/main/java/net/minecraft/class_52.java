// Stand-in for Minecraft: net.minecraft.loot.LootTable (yarn), for the mod's build and runs.
// Loot tables are built by the data generator only; they are not rolled.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_52 {
    public static class_53 method_324() {
        return new class_53();
    }

    /** LootTable$Builder */
    public static class class_53 {
        private final List<class_55.class_56> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) {
            pools.add(pool);
            return this;
        }
    }
}
