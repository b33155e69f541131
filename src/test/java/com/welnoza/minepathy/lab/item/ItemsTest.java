/*
 * Drives each lab item along the paths a player uses: using it on a block, hitting or interacting
 * with a mob, using it in the air while sneaking, clicking it onto another stack in the inventory,
 * and sending client payloads. Each test puts the player at its own x with at(), so the blocks and
 * mobs of one test sit apart from those of the others. Results are read from inventory slots, from
 * data components on the held stack, and from the diseases, immunities and vector components of
 * players, mobs and blocks. Payload lists from received() are captured before the action that
 * sends them.
 */
package com.welnoza.minepathy.lab.item;

import static com.welnoza.minepathy.core.ModDataComponentTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.minepathy.common.block.entity.CulturePlateBlockEntity;
import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.cca.ImmunitiesComponent;
import com.welnoza.minepathy.common.cca.vector.*;
import com.welnoza.minepathy.common.component.SampleComponent;
import com.welnoza.minepathy.common.item.consume.SolutionConsumeEffect;
import com.welnoza.minepathy.common.network.SetGoggleHeightC2SPayload;
import com.welnoza.minepathy.common.network.ThermometerS2CPayload;
import com.welnoza.minepathy.core.ModBlocks;
import com.welnoza.minepathy.core.ModItems;
import java.util.*;
import java.util.stream.IntStream;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ItemsTest extends ItemBase {
    static class_1799 held() {
        // The stack in the player's main hand.
        return player().method_6047();
    }

    static List<UUID> sample(class_1799 stack) {
        // Expects the stack to carry a sample component.
        return stack.method_58694(SAMPLE).sample();
    }

    static ContactVectorsComponent vectors(class_2338 pos) {
        // Contact vectors are kept per chunk and looked up through the chunk that holds pos.
        return ContactVectorsComponent.get(world().method_22350(pos));
    }

    static List<?> solutions(class_1799 food) {
        // Keeps only the solution effects among the stack's consume effects, so other effects on
        // the food do not change the comparisons.
        return food.method_58694(class_9334.field_53964).comp_3089().stream().filter(SolutionConsumeEffect.class::isInstance).toList();
    }

    @Test
    void swabSamplesABlockWithItsContainerAMobAndItsUser() throws Exception {
        UUID d = disease("contact", 1, 1, 1, 0), food = UUID.randomUUID();
        at(0);
        class_2338 pos = new class_2338(1, 64, 0);
        DiseasesComponent.get(player()).contract(d);
        // Records the player's disease on the block, as a touch would.
        vectors(pos).onInteraction(player(), pos);
        class_2614 hopper = new class_2614(pos, class_2246.field_10340.method_9564());
        world().method_8438(hopper);
        ContainerFoodVectorComponent.get(hopper).getFoodborne().put(class_1802.field_8511, food);
        // Of the two swabs one is used: one stays in slot 0 and the sampled one goes to slot 1.
        use(new class_1799(ModItems.SWAB, 2), pos, .5);
        assertEquals(1, slot(0).method_7947());
        // The sample holds the disease from the touch and the food id stored in the container, in
        // that order.
        assertEquals(List.of(d, food), sample(slot(1)));
        // The sample's source is the block position.
        assertEquals(pos, slot(1).method_58694(SAMPLE).source().left().orElseThrow().pos());

        class_1642 zombie = spawn(class_1299.field_6051, class_3730.field_16469, 0, 2);
        MobVectorComponent.get(zombie).contract(d);
        hold(new class_1799(ModItems.SWAB));
        // Interacting with the mob, rather than hitting it, samples the mob's disease.
        interact(zombie, false);
        assertEquals(List.of(d), sample(held()));

        hold(new class_1799(ModItems.SWAB));
        player().method_5660(true);
        useItem();
        assertEquals(List.of(d), sample(held()));
        // Sneaking and using the swab in the air samples the user, who is named as the source.
        assertEquals("Player", held().method_58694(SAMPLE).source().right().orElseThrow().name().getString());
    }

    @Test
    void syringeFillsFromAPlateInjectsOnHitAndContractsOnSneakUse() throws Exception {
        UUID d = disease("contact", 1, 1, 1, 0);
        at(20);
        class_2338 pos = new class_2338(21, 64, 0);
        world().method_8501(pos.method_10074(), class_2246.field_10340.method_9564());
        world().method_8501(pos, ModBlocks.CULTURE_PLATE.method_9564());
        ((CulturePlateBlockEntity) world().method_8321(pos)).setSample(new SampleComponent(List.of(d), new SampleComponent.NamedSource(class_2561.method_43470("x"))));
        use(new class_1799(ModItems.SYRINGE, 2), pos, .5);
        class_1799 filled = slot(1);
        assertEquals(List.of(d), sample(filled));
        // The filled syringe takes the plate's sample and stacks to only 1.
        assertEquals(1, filled.method_7914());

        class_1642 zombie = spawn(class_1299.field_6051, class_3730.field_16469, 0, 2);
        hold(filled.method_7972());
        interact(zombie, true);
        assertEquals(d, MobVectorComponent.get(zombie).getUuid());
        // A hit injects the sample into the mob and leaves the syringe without a sample.
        assertFalse(held().method_57826(SAMPLE));

        hold(filled.method_7972());
        player().method_5660(true);
        useItem();
        assertTrue(DiseasesComponent.get(player()).getLatent().contains(d));
        assertEquals(19, player().method_6032());
        // Sneak-use injects the user: the disease becomes latent, health falls from the 20 set by
        // at() to 19, and the used syringe stacks to 64 again.
        assertEquals(64, held().method_7914());
    }

    @Test
    void thermometerSendsProgressUpToNineAndSicknessOnlyAtNine() throws Exception {
        UUID d = disease("contact", 1, 1, 1, 0);
        at(40);
        // Captured before the use, so every progress payload is recorded.
        List<ThermometerS2CPayload> got = received(ThermometerS2CPayload.ID);
        class_1642 zombie = spawn(class_1299.field_6051, class_3730.field_16469, 0, 3);
        MobVectorComponent.get(zombie).contract(d);
        // The zombie was spawned at (40.5, 64, 3.5); the look target is one block above its base.
        player().method_5702(class_2183.class_2184.field_9851, new class_243(40.5, 65, 3.5));
        hold(new class_1799(ModItems.THERMOMETER));
        useItem();
        // Using the thermometer stores the target entity's id on it.
        assertEquals(zombie.method_5628(), held().method_58694(THERMOMETER_ENTITY));
        tick(60);
        // Over 60 ticks the client sees progress 0 through 9, once each and in order.
        assertEquals(IntStream.rangeClosed(0, 9).boxed().toList(), got.stream().map(ThermometerS2CPayload::progress).toList());
        assertEquals(List.of(9), got.stream().filter(ThermometerS2CPayload::sick).map(ThermometerS2CPayload::progress).toList());
        assertFalse(player().method_6115());
        assertFalse(held().method_57826(THERMOMETER_ENTITY));
        // Afterwards use has stopped, the target id is cleared and the item is on cooldown.
        assertTrue(player().method_7357().method_7904(held()));
    }

    @Test
    void pipetteSolutionTreatsItsDrinkerAndAMobAndThePipetteIsEmptied() throws Exception {
        // The disease has an empty treatment map, yet the assertions expect the solution of
        // molecule m to clear it.
        UUID d = disease("{effects:[],strength:1f,transmissibility:1f,stability:1f,latency:0f,transmission:\"contact\",name:\"T\",treatment:{}}"), m = molecule(class_1802.field_8511);
        at(60);
        DiseasesComponent.get(player()).contract(d);
        hold(pipette(m));
        useItem();
        tick(40);
        assertFalse(DiseasesComponent.get(player()).getLatent().contains(d));
        assertTrue(ImmunitiesComponent.get(player()).isImmune(d));
        assertTrue(held().method_31574(ModItems.PIPETTE));
        // After 40 ticks of drinking the disease is gone, the player is immune and the pipette
        // stays in hand, empty.
        assertFalse(held().method_57826(SOLUTION));

        class_1642 zombie = spawn(class_1299.field_6051, class_3730.field_16469, 0, 2);
        MobVectorComponent.get(zombie).contract(d);
        hold(pipette(m));
        interact(zombie, false);
        assertNull(MobVectorComponent.get(zombie).getUuid());
        assertTrue(held().method_7960());
        // Used on a mob, the solution clears the mob's disease; the hand is emptied and the empty
        // pipette ends in slot 1.
        assertTrue(slot(1).method_31574(ModItems.PIPETTE) && !slot(1).method_57826(SOLUTION));
    }

    @Test
    void pipetteClickedOntoFoodInfusesOneItemAndReinfusingReplacesTheSolution() throws Exception {
        UUID m = molecule(class_1802.field_8511), n = molecule(class_1802.field_8680);
        at(80);
        player().method_31548().method_5447(9, new class_1799(class_1802.field_8511, 3));
        class_1703 screen = player().field_7512;
        screen.method_34254(pipette(m));
        // A click with the filled pipette on cursor onto a stack of three infuses a single item.
        screen.method_7593(9, 0, class_1713.field_7790, player());
        // Two stay in slot 9 and the cursor pipette loses its solution; the infused item lands in
        // slot 0.
        assertEquals(2, slot(9).method_7947());
        assertFalse(screen.method_34255().method_57826(SOLUTION));
        class_1799 food = slot(0);
        // Its only solution effect wraps exactly the pipette's solution.
        assertEquals(List.of(new SolutionConsumeEffect(pipette(m).method_58694(SOLUTION))), solutions(food));
        player().method_31548().method_5447(9, food);
        screen.method_34254(pipette(n));
        screen.method_7593(9, 0, class_1713.field_7790, player());
        // Infusing the same item again replaces the effect instead of adding a second one.
        assertEquals(List.of(new SolutionConsumeEffect(pipette(n).method_58694(SOLUTION))), solutions(slot(9)));
    }

    @Test
    void wipeClearsContactVectorsWithinItsRadius() throws Exception {
        UUID d = disease("contact", 1, 1, 1, 0);
        at(100);
        DiseasesComponent.get(player()).contract(d);
        class_2338 pos = new class_2338(101, 64, 0), far = pos.method_10069(2, 0, 0);
        // Each near position is at most one block away on every axis; far is two blocks east and
        // must keep its vector, so the wipe reaches one block but not two.
        List<class_2338> near = List.of(pos, pos.method_10069(1, 1, 1), pos.method_10069(-1, -1, 0));
        for (class_2338 p : List.of(pos, near.get(1), near.get(2), far)) vectors(p).onInteraction(player(), p);
        use(new class_1799(ModItems.DISINFECTING_WIPE), pos, .5);
        for (class_2338 p : near) assertEquals(List.of(), vectors(p).getVectorList(p));
        assertEquals(List.of(d), vectors(far).getVectorList(far));
    }

    @Test
    void gogglesHeightIsSetFromZeroToFiveOnlyOnGoggles() {
        at(120);
        player().method_31548().method_5447(5, new class_1799(ModItems.GOGGLES));
        player().method_31548().method_5447(6, new class_1799(ModItems.SWAB));
        // Each request is {slot, height}. The player screen's hotbar starts at 36, so inventory
        // slot 5 is 41 (goggles) and slot 6 is 42 (swab); heights 6 and -1 lie outside 0 to 5.
        for (int[] request : new int[][] {{41, 0}, {41, 6}, {41, -1}, {42, 3}}) ClientPlayNetworking.send(new SetGoggleHeightC2SPayload(request[0], request[1]));
        tick(1);
        // The goggles end at height 0, and the swab in slot 6 is given no height.
        assertEquals(0, slot(5).method_58694(GOGGLE_HEIGHT).height());
        assertFalse(slot(6).method_57826(GOGGLE_HEIGHT));
    }
}
