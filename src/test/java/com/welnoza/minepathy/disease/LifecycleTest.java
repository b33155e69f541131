/*
 * Follows a disease through its life on the player. It is contracted as latent, turns active with
 * a health counter, counts down, and is cured with immunity granted, while the client copy and the
 * toasts reflect each step. The second test shows that lowering the max disease stat game rule
 * caps the random rolls. Both tests begin and end with the diseases reset command, so diseases
 * stored by other tests do not interfere.
 */
package com.welnoza.minepathy.disease;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.minepathy.GameTest;
import com.welnoza.minepathy.client.toast.RecoveryToast;
import com.welnoza.minepathy.client.toast.SicknessToast;
import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.cca.ImmunitiesComponent;
import com.welnoza.minepathy.core.ModGameRules;
import com.welnoza.minepathy.core.disease.ModDiseaseEffects;
import java.util.UUID;
import net.minecraft.class_368;
import net.minecraft.class_374;
import org.junit.jupiter.api.Test;

class LifecycleTest extends GameTest {
    @Test
    void latentTurnsActiveLosesHealthAndIsCuredWithImmunity() throws Exception {
        run("minepathy diseases reset");
        UUID uuid = disease("contact", 0, 0, 1, 0, "dense");
        run("minepathy contract all @a");
        DiseasesComponent diseases = DiseasesComponent.get(player());
        DiseasesComponent client = DiseasesComponent.get(game.client.field_1724);
        class_374 toasts = game.client.method_1566();
        assertEquals(java.util.Set.of(uuid), diseases.getLatent());
        // Waits up to 600 ticks, one tick at a time, for the latent disease to turn active.
        for (int i = 0; i < 600 && !diseases.getActive().containsKey(uuid); i++) tick(1);
        // The disease becomes active with a count of 9, and the client copy shows its dense effect
        // along with a sickness toast.
        assertEquals(9, diseases.getActive().getInt(uuid));
        assertTrue(client.hasEffect(ModDiseaseEffects.DENSE));
        assertNotNull(toasts.method_1997(SicknessToast.class, class_368.field_2208));
        // After 4800 more ticks the count is down to 1 with no recovery toast yet. The next 600
        // ticks end the disease.
        tick(4800);
        assertEquals(1, diseases.getActive().getInt(uuid));
        assertNull(toasts.method_1997(RecoveryToast.class, class_368.field_2208));
        tick(600);
        assertTrue(diseases.getActive().isEmpty());
        assertTrue(ImmunitiesComponent.get(player()).isImmune(uuid));
        assertFalse(client.hasEffect(ModDiseaseEffects.DENSE));
        assertNotNull(toasts.method_1997(RecoveryToast.class, class_368.field_2208));
        run("minepathy diseases reset");
    }

    @Test
    void maxDiseaseStatCapsTheRolls() throws Exception {
        run("minepathy diseases reset");
        UUID uuid = disease("contact", 1, 0, 1, 1);
        DiseasesComponent diseases = DiseasesComponent.get(player());
        diseases.contract(uuid);
        // Before the cap is lowered, 600 ticks leave the disease latent.
        tick(600);
        assertTrue(diseases.getLatent().contains(uuid));
        world().method_64395().method_76186(ModGameRules.MAX_DISEASE_STAT, 1);
        tick(1800); // at 1% a roll, three periods activate it and take health nearly always
        // The rule goes back to 100 before the count is read, so later tests see it restored.
        world().method_64395().method_76186(ModGameRules.MAX_DISEASE_STAT, 100);
        int health = diseases.getActive().getInt(uuid);
        // The rolls are random, so any count from 7 to 9 is accepted rather than one exact value.
        assertTrue(health >= 7 && health <= 9, "health " + health);
        run("minepathy diseases reset");
    }
}
