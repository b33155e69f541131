// Stand-in for Minecraft: net.minecraft.block.Block (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.IntFunction;
import org.jspecify.annotations.Nullable;

public class class_2248 extends class_4970 implements class_1935 {
    public static final MapCodec<class_2248> field_46280 = method_54094(class_2248::new);
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        this.method_9515(builder);
        this.field_10647 = builder.method_11668(class_2248::method_9564, class_2680::new);
        this.method_9590(this.field_10647.method_11664());
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return field_46280;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public final class_2680 method_9564() {
        return this.defaultState;
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    public @Nullable class_2680 method_9605(class_1750 ctx) {
        return this.method_9564();
    }

    @Override
    public class_1792 method_8389() {
        return class_1792.field_8003.getOrDefault(this, class_1802.field_8162);
    }

    /** dropStacks: in a server world, drops at the position what the block's loot table gives for its state and block entity */
    public static void method_9610(class_2680 state, class_1936 world, class_2338 pos, @Nullable class_2586 blockEntity) {
        if (world instanceof class_3218 serverWorld) {
            // Unlike Minecraft, each drop spawns exactly at the block centre with no random
            // offset, and the state's after-drop hook is not called.
            state.method_26204().method_26162().map(serverWorld.method_8503()::getLootTable).orElse(class_52.field_948).generate(serverWorld.method_8409(), state, blockEntity,
                    drop -> serverWorld.method_8649(new class_1542(serverWorld, pos.method_10263() + .5, pos.method_10264() + .5, pos.method_10260() + .5, drop)));
        }
    }

    /**
     * This is looser than Minecraft's test: it only checks that one point just inside the given
     * face's centre lies in the shape's bounding box, not that a small square of that face is
     * covered.
     */
    public static boolean method_20044(class_4538 world, class_2338 pos, class_2350 side) {
        class_265 shape = world.method_8320(pos).method_26220(world, pos);
        return !shape.method_1110() && shape.method_1107().method_1006(new class_243(
                0.5 + side.method_10148() * 0.49, 0.5 + side.method_10164() * 0.49, 0.5 + side.method_10165() * 0.49));
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return class_259.method_1081(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }

    public static class_265 method_66404(double sizeXZ, double minY, double maxY) {
        return method_66395(sizeXZ, sizeXZ, minY, maxY);
    }

    public static class_265 method_66395(double sizeX, double sizeZ, double minY, double maxY) {
        return method_9541(8 - sizeX / 2, minY, 8 - sizeZ / 2, 8 + sizeX / 2, maxY, 8 + sizeZ / 2);
    }

    public static class_265 method_66396(double sizeX, double minY, double maxY, double minZ, double maxZ) {
        return method_9541(8 - sizeX / 2, minY, minZ, 8 + sizeX / 2, maxY, maxZ);
    }

    public static class_265[] method_66397(int size, IntFunction<class_265> shapeForIndex) {
        class_265[] shapes = new class_265[size];
        for (int i = 0; i < size; i++) {
            shapes[i] = shapeForIndex.apply(i);
        }
        return shapes;
    }
}
