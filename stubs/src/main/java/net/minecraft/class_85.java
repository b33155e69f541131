// Stand-in for Minecraft: net.minecraft.loot.entry.LeafEntry (yarn), for the mod's build and runs.
package net.minecraft;

public abstract class class_85 extends class_79 {
    /** LeafEntry$Builder */
    public static class class_86 extends class_79.class_80<class_86> {
        class_86(String type) {
            // This builder builds loot JSON, while Minecraft's builder builds entry objects.
            json.addProperty("type", type);
        }

        public class_86 method_437(int weight) {
            json.addProperty("weight", weight);
            return this;
        }

        public class_86 method_438(class_117.class_118 function) {
            class_52.add(json, "functions", function.toJson());
            return this;
        }
    }
}
