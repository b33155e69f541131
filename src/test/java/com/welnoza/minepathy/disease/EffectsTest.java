/*
 * Checks disease effects one at a time. Each test infects the player with a contact disease
 * carrying named effects, sets up the situation the effect reacts to, asserts the outcome, and
 * clears the diseases with the minepathy clear command so later tests start healthy. Attribute
 * effects are read through modifiers and attribute values; event-driven ones are read through
 * health, max health or item damage.
 */
package com.welnoza.minepathy.disease;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.minepathy.GameTest;
import com.welnoza.minepathy.core.ModEntityAttributes;
import java.util.Map;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class EffectsTest extends GameTest {
    /**
     * This is the modifier id that the dense effect is expected to add to the field_49078
     * attribute while the disease is active.
     */
    private static final class_2960 DENSE = class_2960.method_60655("minepathy", "dense");

    @Test
    void attributeEffectsApplyWhileActiveAndLeaveWithTheDisease() throws Exception {
        class_3222 player = player();
        infect(disease("contact", 1, 0, 1, 0, "dense", "low_appetite"));
        // One tick lets the active effects apply their attribute modifiers.
        tick(1);
        assertTrue(player.method_5996(class_5134.field_49078).method_6196(DENSE));
        // low_appetite lowers the max food level from 20 to 8, and the current food level reads 8
        // as well.
        assertEquals(8, player.method_45325(ModEntityAttributes.MAX_FOOD_LEVEL));
        assertEquals(8, player.method_7344().method_7586());
        run("minepathy clear @s");
        tick(1);
        assertFalse(player.method_5996(class_5134.field_49078).method_6196(DENSE));
        assertEquals(20, player.method_45325(ModEntityAttributes.MAX_FOOD_LEVEL));
    }

    @Test
    void enchantmentSensitivityWhileAnEnchantedItemIsWorn() throws Exception {
        class_3222 player = player();
        infect(disease("contact", 1, 0, 1, 0, "enchantment_sensitivity"));
        double speed = player.method_45325(class_5134.field_23719);
        class_1799 stack = new class_1799(class_1802.field_8407);
        // A single level of sharpness is enough for the item to count as enchanted.
        stack.method_57379(class_9334.field_49633, new class_9304(Map.of(class_2960.method_60656("sharpness"), 1)));
        player.method_5673(class_1304.field_6166, stack);
        tick(1);
        // Wearing the enchanted item scales field_23719 to 40% of its earlier value. Taking it off
        // restores the exact value.
        assertEquals(speed * 0.4, player.method_45325(class_5134.field_23719), 1e-6);
        player.method_5673(class_1304.field_6166, class_1799.field_8037);
        tick(1);
        assertEquals(speed, player.method_45325(class_5134.field_23719), 1e-6);
        run("minepathy clear @s");
    }

    @Test
    void warpFatigueTakesMaxHealthPerPearlUntilCured() throws Exception {
        class_3222 player = player();
        infect(disease("contact", 1, 0, 1, 0, "warp_fatigue"));
        for (int i = 1; i <= 2; i++) {
            class_1684 pearl = class_1299.field_6082.method_5883(world(), class_3730.field_16459);
            pearl.method_7432(player);
            world().method_8649(pearl);
            pearl.method_7488(new class_3966(player, player.method_73189()));
            // Each pearl that lands on its thrower removes 2 max health, so the maximum goes from
            // 20 to 18 and then to 16.
            assertEquals(20 - 2 * i, player.method_6063());
        }
        // Current health follows the lowered maximum down to 16. After clearing the disease and
        // one tick, the maximum is back at 20.
        assertEquals(16, player.method_6032());
        run("minepathy clear @s");
        tick(1);
        assertEquals(20, player.method_6063());
    }

    @Test
    void hydrophobiaHurtsWhileTouchingWater() throws Exception {
        class_3222 player = player();
        player.method_6033(20);
        infect(disease("contact", 1, 0, 1, 0, "hydrophobia"));
        assertEquals(20, player.method_6032());
        // Water sits in the player's block for two ticks and is then removed. Those two ticks cost
        // 2 health, and the next two ticks without water cost nothing.
        world().method_8652(player.method_24515(), class_2246.field_10382.method_9564(), 3);
        tick(2);
        world().method_8652(player.method_24515(), class_2246.field_10124.method_9564(), 3);
        assertEquals(18, player.method_6032());
        tick(2);
        assertEquals(18, player.method_6032());
        run("minepathy clear @s");
    }

    @Test
    void shortTemperHitsTheMobStaringAtThePlayer() throws Exception {
        class_3222 player = player();
        player.method_5814(0, 0, 0);
        infect(disease("contact", 1, 0, 1, 0, "short_temper"));
        // Two zombies stand two blocks away on either side. Only the one made to look at the
        // player's eyes is hit within five ticks.
        class_1642 staring = spawn(class_1299.field_6051, class_3730.field_16469, 2, 0), away = spawn(class_1299.field_6051, class_3730.field_16469, -2, 0);
        staring.method_5702(class_2183.class_2184.field_9851, player.method_33571());
        tick(5);
        run("minepathy clear @s");
        assertTrue(staring.method_6032() < 20);
        assertEquals(20, away.method_6032());
    }

    @Test
    void poisonousPoisonLetsPoisonKill() throws Exception {
        class_3222 player = player();
        player.method_7344().method_7580(19); // no natural regeneration
        // The same poison dose runs twice from 2 health. While healthy the player stops at 1, and
        // with poisonous_poison the player reaches 0.
        for (boolean sick : new boolean[]{false, true}) {
            if (sick) infect(disease("contact", 1, 0, 1, 0, "poisonous_poison"));
            player.method_6033(2);
            player.method_6092(new class_1293(class_1294.field_5899, 100, 0));
            tick(100);
            assertEquals(sick ? 0 : 1, player.method_6032());
        }
        run("minepathy clear @s");
        // Restores the health and food this test lowered, so following tests are not affected.
        player.method_6033(20);
        player.method_7344().method_7580(20);
    }

    @Test
    void kludgyWearsTheSwordFivefoldOnEachHit() throws Exception {
        class_1799 sword = hold(new class_1799(class_1802.field_8371));
        class_1642 zombie = spawn(class_1299.field_6051, class_3730.field_16469, 1, 0);
        interact(zombie, true);
        assertEquals(1, sword.method_7919());
        infect(disease("contact", 1, 0, 1, 0, "kludgy"));
        // One hit normally costs the sword 1 durability. Under kludgy the next hit costs 5, for 6
        // in total.
        interact(zombie, true);
        run("minepathy clear @s");
        hold(class_1799.field_8037);
        assertEquals(6, sword.method_7919());
    }
}
