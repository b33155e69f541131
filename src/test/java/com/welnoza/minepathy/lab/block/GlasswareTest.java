/*
 * Covers beakers, test-tube racks, and the Transfer arithmetic that moves solution between
 * containers. Beakers are placed, filled from acid ampoules, drawn by pipette, broken and placed
 * again, with their solution carried in the dropped item. A rack keeps tubes in indexed slots
 * whose block-state flags follow the contents. The last test computes Transfer directly, with no
 * world involved.
 */
package com.welnoza.minepathy.lab.block;

import static com.welnoza.minepathy.core.ModDataComponentTypes.SOLUTION;
import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.minepathy.common.block.TestTubeRackBlock;
import com.welnoza.minepathy.common.block.entity.BeakerBlockEntity;
import com.welnoza.minepathy.common.block.entity.TestTubeRackBlockEntity;
import com.welnoza.minepathy.common.component.SolutionComponent;
import com.welnoza.minepathy.common.component.SolutionComponent.*;
import com.welnoza.minepathy.core.ModBlocks;
import com.welnoza.minepathy.core.ModItems;
import java.util.List;
import java.util.UUID;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class GlasswareTest extends LabTest {
    @Test
    void beakerNeedsSupportIsFilledAndDrawnAndKeepsItsSolutionWhenBroken() {
        class_2338 wall = new class_2338(5, 1, 0);
        world().method_8501(wall, class_2246.field_10340.method_9564());
        use(new class_1799(ModBlocks.BEAKER), wall, 0, .5, .5, class_2350.field_11039);
        // Using a beaker on the side face of a stone block leaves the neighbouring space empty, so
        // a beaker cannot be placed against a wall.
        assertTrue(world().method_8320(wall.method_10093(class_2350.field_11039)).method_26215());

        class_2338 pos = new class_2338(1, 0, 0);
        BeakerBlockEntity beaker = place(ModBlocks.BEAKER, pos);
        use(new class_1799(ModItems.ACID_AMPOULE), pos, .5);
        // One ampoule fills the beaker to 500 and is used up. A second ampoule stays in the hand.
        assertEquals(500, beaker.getVolume());
        assertTrue(player().method_6047().method_7960());
        use(new class_1799(ModItems.ACID_AMPOULE), pos, .5);
        assertEquals(1, player().method_6047().method_7947());
        use(new class_1799(ModItems.PIPETTE), pos, .5);
        // An empty pipette draws 10 units of acid, which leaves 490 in the beaker.
        assertEquals(490, beaker.getVolume());
        assertEquals(solution(acid(10)), player().method_6047().method_58694(SOLUTION));
        // One tick lets the volume sync, so the client copy and the HUD also show 490.
        tick(1);
        assertEquals(490, this.<BeakerBlockEntity>client(pos).getVolume());
        assertTrue(hud(pos, .5, .5, .5).startsWith("490"));

        assertTrue(player().field_13974.method_14266(pos));
        class_1799 drop = drops(pos).get(0);
        // Breaking the beaker keeps all 490 units in the dropped item's SOLUTION. Placing that
        // item again restores the same volume.
        assertEquals(solution(acid(490)), drop.method_58694(SOLUTION));
        use(drop, pos.method_10074(), 1);
        BeakerBlockEntity again = (BeakerBlockEntity) world().method_8321(pos);
        assertEquals(490, again.getVolume());
    }

    @Test
    void beakerThatLosesItsSupportDropsWithItsSolution() {
        class_2338 pos = new class_2338(7, 0, 0), beside = pos.method_10093(class_2350.field_11034);
        place(ModBlocks.BEAKER, beside);
        world().method_8501(pos.method_10074(), class_2246.field_10340.method_9564());
        SolutionComponent water = solution(new SubstanceContents(Substance.WATER, 200));
        // A beaker holding 200 water is placed on a stone block. Breaking the stone removes the
        // beaker and drops it with its water, while the neighbouring beaker stays where it is.
        use(with(new class_1799(ModBlocks.BEAKER), SOLUTION, water), pos.method_10074(), 1);
        assertTrue(player().field_13974.method_14266(pos.method_10074()));
        assertTrue(world().method_8320(pos).method_26215());
        assertEquals(List.of(water), drops(pos).stream().map(stack -> stack.method_58694(SOLUTION)).toList());
        assertTrue(world().method_8321(beside) instanceof BeakerBlockEntity);
    }

    @Test
    void rackTakesFillsAndGivesBackTubes() {
        // Empties the inventory first, so the final tube check sees only what the rack gives back.
        player().method_31548().method_5448();
        class_2338 pos = new class_2338(3, 0, 0);
        TestTubeRackBlockEntity rack = place(ModBlocks.TEST_TUBE_RACK, pos);
        // A click at x .9 targets slot 0. One of the three tubes goes in, and that slot's
        // TUBE_PROPERTIES flag turns on.
        use(new class_1799(ModItems.TEST_TUBE, 3), pos, .9, .6, .5, UP);
        assertEquals(2, player().method_6047().method_7947());
        assertTrue(world().method_8320(pos).method_11654(TestTubeRackBlock.TUBE_PROPERTIES.get(0)));
        use(with(new class_1799(ModItems.PIPETTE), SOLUTION, solution(new SubstanceContents(Substance.WATER, 10))), pos, .9, .6, .5, UP);
        assertNull(player().method_6047().method_58694(SOLUTION));
        assertEquals(10, rack.getStack(0).method_58694(SOLUTION).getVolume());
        tick(1);
        assertTrue(hud(pos, .9, .6, .5).startsWith("10"));
        // Lower on the block, at y .2, the HUD text is empty.
        assertEquals("", hud(pos, .9, .2, .5));
        // An empty-hand click takes the tube out again, with its 10 units still in it.
        use(class_1799.field_8037, pos, .9, .6, .5, UP);
        assertTrue(rack.getStack(0).method_7960());
        assertFalse(world().method_8320(pos).method_11654(TestTubeRackBlock.TUBE_PROPERTIES.get(0)));
        assertEquals(10, taken(ModItems.TEST_TUBE).method_58694(SOLUTION).getVolume());
    }

    @Test
    void transferSharesByVolumeUpToTheLimit() {
        SubstanceContents water = new SubstanceContents(Substance.WATER, 6);
        // compute(4) moves 4 of the 8 units in proportion to each substance. Acid goes from 2 to 1
        // and water from 6 to 3, so both sides end up holding the same amounts.
        Transfer shares = new Transfer(solution(acid(2), water), null).compute(4);
        assertEquals(List.of(acid(1), water.withVolume(3)), shares.to().getContents());
        assertEquals(List.of(acid(1), water.withVolume(3)), shares.from().getContents());
        // The target can hold only 100, so just 5 of the 50 units move, leaving 45 in the source
        // and 100 in the target.
        Transfer limited = new Transfer(solution(acid(50)), solution(acid(95))).compute(100);
        assertEquals(solution(acid(45)), limited.from());
        assertEquals(solution(acid(100)), limited.to());
        // A target that is already full takes nothing, and the source keeps its 50.
        assertEquals(solution(acid(50)), new Transfer(solution(acid(50)), solution(acid(100))).compute(100).from());
        // When the whole source moves, the source becomes null rather than an empty solution.
        assertNull(new Transfer(solution(acid(5)), null).compute(10).from());
        MoleculeContents molecule = molecule(new UUID(0, 1), 1);
        // Three contents of 1 unit each are shared by 2. The molecule and the acid move, listed in
        // that order, and the water stays behind.
        Transfer leftovers = new Transfer(solution(acid(1), water.withVolume(1), molecule), null).compute(2);
        assertEquals(List.of(molecule, acid(1)), leftovers.to().getContents());
        assertEquals(List.of(water.withVolume(1)), leftovers.from().getContents());
    }
}
