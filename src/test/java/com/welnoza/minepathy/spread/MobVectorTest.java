/*
 * Game tests of the disease a mob carries: a zombie's type-specific disease at spawn and its
 * spread in one period, the rule and spawn reason that gate diseased spawns, suited mobs and their
 * chemistry drops, and the stability rolls that wear a carrier's health down to a cure. spawnMany
 * samples many spawns lazily, and period forces one period per call by setting the cooldown to 1
 * before a single tick.
 */
package com.welnoza.minepathy.spread;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.cca.vector.MobVectorComponent;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModAttachmentTypes;
import com.welnoza.minepathy.core.ModGameRules;
import com.welnoza.minepathy.core.ModItems;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.IntStream;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class MobVectorTest extends SpreadBase {
    static MobVectorComponent vector(class_1308 mob) {
        return MobVectorComponent.get(mob);
    }

    /** Spawns n mobs and takes them away again, so they neither crowd nor tick. */
    static <T extends class_1308> java.util.stream.Stream<T> spawnMany(int n, class_1299<T> type, class_3730 reason) {
        // The stream is lazy: mobs spawn only as findFirst or anyMatch pulls them, and both stop
        // at the first hit, so n is an upper bound. Each mob is removed at once, yet what spawning
        // gave it stays readable.
        return IntStream.range(0, n).mapToObj(i -> {
            T mob = spawn(type, reason, 2, 0);
            mob.method_31472();
            return mob;
        });
    }

    static void period(class_1308 mob) {
        vector(mob).setCooldown(1);
        tick(1);
    }

    @Test
    void spawnedMobSpreadsItsTypeDiseaseToPlayersAndMobsNearby() throws Exception {
        run("minepathy clear @a");
        UUID uuid = disease("airborne", 1, 1, 1, 1);
        run("minepathy diseases type_specific set minecraft:zombie " + uuid);
        class_1642 zombie = spawn(class_1299.field_6051, class_3730.field_16459, 2, 0);
        assertEquals(uuid, vector(zombie).getUuid());
        assertEquals(10, vector(zombie).getHealth());
        class_1429 near = spawn(class_1299.field_6093, class_3730.field_16459, 6, 0), far = spawn(class_1299.field_6093, class_3730.field_16459, 20, 0);
        vector(near).clear();
        vector(far).clear();
        period(zombie);
        assertTrue(DiseasesComponent.get(player()).getLatent().contains(uuid));
        assertEquals(uuid, vector(near).getUuid());
        // After one period the pig spawned with 6 carries the disease and the one spawned with 20
        // does not.
        assertNull(vector(far).getUuid());
    }

    @Test
    void spawnRulesAndRolls() throws Exception {
        UUID uuid = disease("airborne", 1, 1, 1, 1);
        run("minepathy diseases type_specific set minecraft:zombie " + uuid);
        class_1928 rules = world().method_64395();
        rules.method_76186(ModGameRules.SPAWN_DISEASED_MOBS, false);
        assertNull(vector(spawn(class_1299.field_6051, class_3730.field_16459, 2, 0)).getUuid());
        rules.method_76186(ModGameRules.SPAWN_DISEASED_MOBS, true);
        assertNull(vector(spawn(class_1299.field_6051, class_3730.field_16469, 2, 0)).getUuid());
        class_1547 skeleton = spawnMany(300, class_1299.field_6137, class_3730.field_16459)
                .filter(ModUtil::isWearingHazmatSuit).findFirst().orElseThrow();
        assertTrue(ModUtil.isWearingSealedHazmatSuit(skeleton));
        assertNotNull(vector(skeleton).getUuid());
        assertTrue(skeleton.getAttachedOrElse(ModAttachmentTypes.CHEMISTRY_DROPS, false));
        // No type-specific disease is set for pigs in this test, yet one of up to 1000 field_16459
        // spawns must carry a disease, while none of 300 field_16469 spawns may.
        assertTrue(spawnMany(1000, class_1299.field_6093, class_3730.field_16459)
                .anyMatch(pig -> vector(pig).getUuid() != null));
        assertFalse(spawnMany(300, class_1299.field_6093, class_3730.field_16469)
                .anyMatch(pig -> vector(pig).getUuid() != null));
    }

    @Test
    void killedSuitedZombiesDropChemistryInTheTablesProportions() {
        List<class_1642> suited = spawnMany(2000, class_1299.field_6051, class_3730.field_16459).filter(ModUtil::isWearingHazmatSuit).toList();
        class_1282 hit = player().method_48923().method_48802(player());
        suited.forEach(zombie -> {
            zombie.method_64397(world(), hit, 20); // tears the suit
            zombie.method_64397(world(), hit, 100);
        });
        Map<class_1792, Integer> drops = new HashMap<>();
        // Every zombie was spawned with the same arguments (2, 0), so drops are counted in the
        // first zombie's box grown by 1; each counted item entity is then removed.
        for (class_1542 item : world().method_8390(class_1542.class, suited.get(0).method_5829().method_1014(1), e -> true)) {
            drops.merge(item.method_6983().method_7909(), item.method_6983().method_7947(), Integer::sum);
            item.method_31472();
        }
        assertEquals(suited.size(), drops.remove(ModItems.HAZMAT_SUIT));
        // Four rolls each, by weight: ampoule 4, syringe 3, test tube 3, x-ray tube 2 of 20 (empty 8).
        Map<class_1792, Double> shares = Map.of(ModItems.ACID_AMPOULE, .2, ModItems.SYRINGE, .15, ModItems.TEST_TUBE, .15, ModItems.XRAY_TUBE, .1);
        // Fails on any other item dropping or on one of the four never dropping.
        assertEquals(shares.keySet(), drops.keySet());
        // Share is weight over 20 per roll, tested as count over 4 rolls per zombie within 0.04:
        // with 50 suited zombies there are 200 rolls, and ampoules pass from 32 to 48.
        shares.forEach((item, share) -> assertEquals(share, drops.get(item) / (4.0 * suited.size()), .04));
    }

    @Test
    void failedStabilityRollsCureTheMob() throws Exception {
        UUID uuid = disease("airborne", 1, 1, 0, 1);
        class_1429 pig = spawn(class_1299.field_6093, class_3730.field_16459, -20, 0);
        vector(pig).clear();
        vector(pig).contract(uuid);
        // A fresh carrier has health 10, as the first test checks, so the periods leave 9 down to
        // 1, and the tenth clears the disease.
        for (int i = 9; i > 0; i--) {
            period(pig);
            assertEquals(i, vector(pig).getHealth());
        }
        period(pig);
        assertNull(vector(pig).getUuid());
    }
}
