/*
 * Checks that an airborne disease on the player reaches a second player only inside the
 * spread-radius game rule, and not when either player wears a hazmat suit. The radius is set to 4
 * with the carrier at the origin, and spreads moves the other player along x, waits, and reports
 * whether they caught anything.
 */
package com.welnoza.minepathy.disease;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.minepathy.GameTest;
import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModGameRules;
import com.welnoza.minepathy.core.ModItems;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class AirborneTest extends GameTest {
    @Test
    void spreadsWithinTheRadiusUnlessASuitIsSealed() throws Exception {
        class_3222 other = game.server.standInJoin("Other");
        world().method_64395().method_76186(ModGameRules.AIRBORNE_DISEASE_SPREAD_RADIUS, 4);
        player().method_5814(0, 0, 0);
        infect(disease("airborne", 1, 1, 1, 0));
        // At x = 4 the other player stands exactly on the radius and is infected. At x = 5 they
        // are outside it and are not.
        assertTrue(spreads(other, 4, other));
        assertFalse(spreads(other, 5, other));
        assertFalse(spreads(other, 1, other, class_1304.field_6174));
        assertFalse(spreads(other, 1, player(), class_1304.field_6174));
    }

    /**
     * Clears the target's diseases so each call starts uninfected, then equips a hazmat suit on
     * the wearer in every slot given. It waits 600 ticks for spread and empties field_6174 again,
     * the only slot the calls here use.
     */
    private static boolean spreads(class_3222 other, double x, class_3222 wearer, class_1304... suit) {
        DiseasesComponent.get(other).clear();
        other.method_5814(x, 0, 0);
        for (class_1304 slot : suit) wearer.method_5673(slot, new class_1799(ModItems.HAZMAT_SUIT));
        tick(600);
        wearer.method_5673(class_1304.field_6174, class_1799.field_8037);
        return ModUtil.hasDisease(other);
    }
}
