// Stand-in for Minecraft: net.minecraft.util.ItemScatterer (yarn), for the mod's build and runs.
package net.minecraft;

public class class_1264 {
    public static void method_5450(class_1937 world, double x, double y, double z, class_1263 inventory) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            method_5449(world, x, y, z, inventory.method_5438(i));
        }
    }

    public static void method_17349(class_1937 world, class_2338 pos, class_2371<class_1799> stacks) {
        stacks.forEach(stack -> method_5449(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), stack));
    }

    public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) {
        class_5819 random = world.method_8409();
        while (!stack.method_7960()) {
            // Unlike Minecraft, the coordinates aren't floored, each split gets its own spot, and
            // no velocity is set.
            class_1542 entity = new class_1542(world, x + 0.25 + random.method_43058() * 0.5, y + random.method_43058() * 0.75,
                    z + 0.25 + random.method_43058() * 0.5, stack.method_7971(random.method_43048(21) + 10));
            world.method_8649(entity);
        }
    }
}
