/*
 * Game tests of the hazmat suit on the test player: it goes on only while field_6169 is empty,
 * then marks menu slot 5 blocked and turns goggles away. Worn, it stops the field_8511 item from
 * being used, leaves method_53964 at 15 after a tick, and keeps a pig's airborne and contact
 * diseases off the player.
 */
package com.welnoza.minepathy.spread;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.cca.vector.MobVectorComponent;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.Mod;
import com.welnoza.minepathy.core.ModItems;
import java.util.UUID;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class HazmatTest extends SpreadBase {
    static class_1799 slot(class_1304 slot) {
        return player().method_6118(slot);
    }

    static void wear(class_1799 stack) {
        // Emptying field_6169 first matters, since the suit is refused while something is there.
        player().method_5673(class_1304.field_6169, class_1799.field_8037);
        player().method_5673(class_1304.field_6174, stack);
    }

    @Test
    void suitGoesOnAloneAndThenRefusesOtherArmour() {
        wear(class_1799.field_8037);
        class_1799 goggles = new class_1799(ModItems.GOGGLES);
        player().method_5673(class_1304.field_6169, goggles);
        hold(new class_1799(ModItems.HAZMAT_SUIT));
        useItem();
        // The goggles in field_6169 keep the suit from going on, so field_6174 stays empty.
        assertTrue(slot(class_1304.field_6174).method_7960());
        player().method_5673(class_1304.field_6169, class_1799.field_8037);
        useItem();
        assertTrue(ModUtil.isSealedHazmatSuit(slot(class_1304.field_6174)));
        assertEquals(Mod.id("container/slot/blocked"), player().field_7498.method_7611(5).method_7679());
        hold(goggles);
        useItem();
        // Left clicks on menu slot 36 and then slot 5 must not move the goggles into field_6169
        // either.
        click(player(), 36);
        click(player(), 5);
        assertTrue(slot(class_1304.field_6169).method_7960());
        assertFalse(player().method_63623(goggles, class_1304.field_6169));
        assertFalse(player().method_63625(goggles));
    }

    @Test
    void sealedSuitBlocksEatingAndCapsHeadRotation() {
        class_3222 p = player();
        wear(new class_1799(ModItems.HAZMAT_SUIT));
        p.method_7344().method_7580(10);
        hold(new class_1799(class_1802.field_8511));
        useItem();
        assertFalse(p.method_6115());
        tick(1);
        assertEquals(15, p.method_53964());
    }

    @Test
    void sealedSuitKeepsAirborneAndContactDiseasesOut() throws Exception {
        run("minepathy clear @a");
        wear(new class_1799(ModItems.HAZMAT_SUIT));
        UUID airborne = disease("airborne", 1, 1, 1, 1), contact = disease("contact", 1, 1, 1, 1);
        class_1429 pig = spawn(class_1299.field_6093, class_3730.field_16459, 1, 0);
        MobVectorComponent.get(pig).clear();
        MobVectorComponent.get(pig).contract(airborne);
        // Cooldown 1 and one tick run one period with the airborne disease before the pig is
        // switched to the contact disease and interacted with.
        MobVectorComponent.get(pig).setCooldown(1);
        tick(1);
        MobVectorComponent.get(pig).clear();
        MobVectorComponent.get(pig).contract(contact);
        interact(pig, true);
        assertTrue(DiseasesComponent.get(player()).getLatent().isEmpty());
    }
}
