// Stand-in for Minecraft: net.minecraft.entity.projectile.thrown.EnderPearlEntity (yarn), for the mod's build and runs.
package net.minecraft;

public class class_1684 extends class_1676 {
    public class_1684(class_1299<? extends class_1684> type, class_1937 world) {
        super(type, world);
    }

    /** onCollision: teleports a player owner here and hurts them */
    @Override
    public void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        if (method_73183() instanceof class_3218 world && !method_31481()) {
            if (method_24921() instanceof class_3222 player) {
                player.method_5859(method_23317(), method_23318(), method_23321());
                player.method_64397(world, method_48923().method_64341(), 5.0F);
            }
            method_31472();
        }
    }
}
