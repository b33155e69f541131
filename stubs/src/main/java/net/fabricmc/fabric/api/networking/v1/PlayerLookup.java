// Stand-in for Fabric API: net.fabricmc.fabric.api.networking.v1.PlayerLookup, written for this project.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;

import net.minecraft.class_2382;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class PlayerLookup {
    public static Collection<class_3222> world(class_3218 world) {
        return world.method_18766(player -> true);
    }

    /** Players within radius of the centre of pos. */
    public static Collection<class_3222> around(class_3218 world, class_2382 pos, double radius) {
        class_243 center = class_243.method_24953(pos);
        return world.method_18766(player -> player.method_73189().method_1025(center) <= radius * radius);
    }
}
