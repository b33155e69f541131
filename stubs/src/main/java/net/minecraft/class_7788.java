// Stand-in for Minecraft: net.minecraft.data.loottable.BlockLootTableGenerator (yarn), for the mod's build and runs.
// Builds each block's table through the mod's function; nothing keeps or writes it.
package net.minecraft;

import java.util.function.Function;

public abstract class class_7788 {
    protected class_7788(class_7225.class_7874 registries) {
    }

    public abstract void method_10379();

    public <T extends class_192<T>> T method_45978(class_1935 drop, T builder) {
        return builder;
    }

    public void method_46025(class_2248 block) {
    }

    public void method_45994(class_2248 block, Function<class_2248, class_52.class_53> lootTableFunction) {
        lootTableFunction.apply(block);
    }
}
