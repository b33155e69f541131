// Stand-in for Minecraft: net.minecraft.data.loottable.BlockLootTableGenerator (yarn), for the mod's build and runs.
// Keeps each block's table, built through the mod's function, under the block's loot table key.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public abstract class class_7788 {
    /** lootTables: the built tables, by the block's loot table key */
    protected final Map<class_5321<class_52>, class_52.class_53> lootTables = new LinkedHashMap<>();

    protected class_7788(class_7225.class_7874 registries) {
    }

    public abstract void method_10379();

    /** addSurvivesExplosionCondition */
    public <T extends class_192<T>> T method_45978(class_1935 drop, T builder) {
        JsonObject condition = new JsonObject();
        condition.addProperty("condition", "minecraft:survives_explosion");
        return builder.conditionally(condition);
    }

    /** addDrop: the block drops itself */
    public void method_46025(class_2248 block) {
        method_45994(block, drop -> class_52.method_324().method_336(method_45978(drop,
                class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_77.method_411(drop)))));
    }

    /** addDrop */
    public void method_45994(class_2248 block, Function<class_2248, class_52.class_53> lootTableFunction) {
        lootTables.put(block.method_26162().orElseThrow(), lootTableFunction.apply(block));
    }
}
