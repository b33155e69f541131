// Stand-in for Minecraft: net.minecraft.item.ItemPlacementContext (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public class class_1750 extends class_1838 {
    private final class_2338 placementPos;

    public class_1750(class_1838 context) {
        this(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.method_30344());
    }

    public class_1750(class_1937 world, @Nullable class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        super(world, player, hand, stack, hit);
        class_2338 hitPos = hit.method_17777();
        // Places into the hit block only when it is air, unlike Minecraft, which asks the hit
        // state's canReplace.
        this.placementPos = world.method_8320(hitPos).method_26215() ? hitPos : hitPos.method_10093(hit.method_17780());
    }

    @Override
    public class_2338 method_8037() {
        return this.placementPos;
    }
}
