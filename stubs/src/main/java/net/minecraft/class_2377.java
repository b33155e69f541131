// Stand-in for Minecraft: net.minecraft.block.HopperBlock (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

/** A hopper, facing down by default (always enabled: no redstone in the stand-in); the server ticks its block entity. */
public class class_2377 extends class_2237 {
    public static final class_2754<class_2350> field_11129 = class_2741.field_12545; // FACING

    public class_2377(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11129);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_2614(pos, state);
    }

    @Override
    public <T extends class_2586> @Nullable class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return world.method_8608() ? null : method_31618(type, class_2614.TYPE, class_2614::method_31692);
    }
}
