/*
 * Exercises disease behaviour driven by damage: a hazmat suit that cancels hits and tears under a
 * heavy one, contact diseases passed both ways by a direct hit, and an explosive disease that
 * hurts a nearby mob when its carrier is hurt. Most tests take off equipment or clear the diseases
 * they added, so the shared player is left as found.
 */
package com.welnoza.minepathy.disease;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.minepathy.GameTest;
import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.core.ModDamageTypes;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModItems;
import java.util.UUID;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class DamageEventsTest extends GameTest {
    @Test
    void sealedHazmatSuitCancelsDamageAndTearsOnHeavyHits() {
        class_3222 player = player();
        player.method_6033(20);
        class_1799 suit = new class_1799(ModItems.HAZMAT_SUIT);
        player.method_5673(class_1304.field_6174, suit);
        class_8109 sources = player.method_48923();
        // A tiny hit is cancelled without tearing the suit. A 20-point hit is also cancelled, but
        // it marks the suit TORN, and health stays at 20.
        assertFalse(player.method_64397(world(), sources.method_48831(), 0.001F));
        assertFalse(suit.method_57826(ModDataComponentTypes.TORN));
        assertFalse(player.method_64397(world(), sources.method_48831(), 20));
        assertTrue(suit.method_57826(ModDataComponentTypes.TORN));
        assertEquals(20, player.method_6032());
        // Once the suit is torn it no longer cancels damage, so this hit takes health from 20 to
        // 19.
        assertTrue(player.method_64397(world(), sources.method_48831(), 1));
        // With TORN removed, damage of the hydrophobia type still gets through the suit, taking
        // health from 19 to 18.
        suit.method_57381(ModDataComponentTypes.TORN);
        assertTrue(player.method_64397(world(), sources.method_48795(ModDamageTypes.HYDROPHOBIA), 1));
        assertEquals(18, player.method_6032());
        player.method_5673(class_1304.field_6174, class_1799.field_8037);
    }

    @Test
    void directHitSpreadsContactDiseasesBothWays() throws Exception {
        class_3222 player = player(), other = game.server.standInJoin("Other");
        UUID mine = disease("contact", 1, 1, 1, 1), theirs = disease("contact", 1, 1, 1, 1), air = disease("airborne", 1, 1, 1, 1);
        DiseasesComponent.get(player).contract(mine);
        DiseasesComponent.get(player).contract(air);
        DiseasesComponent.get(other).contract(theirs);
        other.method_5673(class_1304.field_6174, new class_1799(ModItems.HAZMAT_SUIT));
        // While the victim wears the suit, the hit passes nothing to them, and their latent set
        // keeps just one entry.
        player.method_7324(other);
        assertEquals(1, DiseasesComponent.get(other).getLatent().size());
        other.method_5673(class_1304.field_6174, class_1799.field_8037);
        player.method_7324(other);
        assertTrue(DiseasesComponent.get(other).getLatent().contains(mine));
        // Only contact diseases pass on a hit. The attacker's airborne disease stays with the
        // attacker, while the victim's contact disease passes back to the attacker.
        assertFalse(DiseasesComponent.get(other).getLatent().contains(air));
        assertTrue(DiseasesComponent.get(player).getLatent().contains(theirs));
    }

    @Test
    void explosivePlayerHurtsTheMobBesideHimWhenHurt() throws Exception {
        class_3222 player = player();
        player.method_6033(20);
        class_1642 zombie = spawn(class_1299.field_6051, class_3730.field_16469, 1, 0);
        infect(disease("contact", 1, 0, 1, 0, "explosive"));
        assertEquals(20, zombie.method_6032());
        // Hurting the player for 1 damages the zombie placed one block away, while the player
        // loses only that 1 point (20 to 19).
        player.method_64397(world(), player.method_48923().method_48831(), 1);
        run("minepathy clear @s");
        assertTrue(zombie.method_6032() < 20);
        assertEquals(19, player.method_6032());
    }
}
