// Stand-in for Minecraft: net.minecraft.item.consume.TeleportRandomlyConsumeEffect (yarn), for the mod's build and runs.
package net.minecraft;

public record class_10138(float comp_3096) implements class_10134 {
    private static final class_10134.class_10135<class_10138> TYPE = new class_10134.class_10135<>(null, null);

    @Override
    public class_10134.class_10135<class_10138> method_62864() {
        return TYPE;
    }

    @Override
    public boolean method_62866(class_1937 world, class_1799 stack, class_1309 user) {
        class_5819 random = user.method_59922();
        class_243 from = user.method_73189();
        double x = user.method_23317() + (random.method_43058() - 0.5) * this.comp_3096;
        double y = user.method_23318() + (random.method_43058() - 0.5) * this.comp_3096;
        double z = user.method_23321() + (random.method_43058() - 0.5) * this.comp_3096;
        // Only one spot is tried; Minecraft's effect tries up to sixteen spots and also plays a
        // sound on success.
        if (user.method_6082(x, y, z, true)) {
            world.method_32888(class_5712.field_39446, from, class_5712.class_7397.method_43285(user));
            return true;
        }
        return false;
    }
}
