// Stand-in for Minecraft: net.minecraft.entity.projectile.ProjectileUtil (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

public final class class_1675 {
    /** getCollision: the nearest entity along the look vector within range (blocks do not stop the ray in the stand-in) */
    public static class_239 method_49998(class_1297 entity, Predicate<class_1297> predicate, double range) {
        class_243 start = entity.method_33571();
        class_243 ray = entity.method_5720().method_1021(range);
        class_243 end = start.method_1019(ray);
        class_1297 hit = null;
        class_243 hitPos = null;
        double best = Double.MAX_VALUE;
        for (class_1297 other : entity.method_73183().method_8333(entity, entity.method_5829().method_18804(ray).method_1014(1.0), predicate)) {
            Optional<class_243> pos = other.method_5829().method_992(start, end);
            if (pos.isPresent() && start.method_1025(pos.get()) < best) {
                best = start.method_1025(pos.get());
                hit = other;
                hitPos = pos.get();
            }
        }
        return hit != null ? new class_3966(hit, hitPos) : class_3965.method_17778(end, entity.method_5735().method_10153(), class_2338.method_49638(end));
    }
}
