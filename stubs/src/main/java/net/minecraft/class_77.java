// Stand-in for Minecraft: net.minecraft.loot.entry.ItemEntry (yarn), for the mod's build and runs.
package net.minecraft;

public class class_77 extends class_85 {
    public static class_85.class_86 method_411(class_1935 drop) {
        class_85.class_86 builder = new class_85.class_86("minecraft:item");
        builder.json.addProperty("name", class_7923.field_41178.method_10221(drop.method_8389()).toString());
        return builder;
    }
}
