/*
 * Tests the hotplate, which holds a beaker and picks a process from what the beaker contains:
 * dissolving a held item into acid, boiling acid away, concentrating a lone molecule into a
 * crystal, or reacting two molecules. press clicks the stirring and heating buttons on its face,
 * and text resolves the translated process labels shown on the HUD. The last test calls process
 * selection directly on a block entity that is never placed.
 */
package com.welnoza.minepathy.lab.block;

import static com.welnoza.minepathy.common.block.entity.HotplateBlockEntity.Process.*;
import static com.welnoza.minepathy.core.ModDataComponentTypes.CRYSTAL;
import static com.welnoza.minepathy.core.ModDataComponentTypes.SOLUTION;
import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.minepathy.common.block.HotplateBlock;
import com.welnoza.minepathy.common.block.entity.HotplateBlockEntity;
import com.welnoza.minepathy.common.cca.MoleculeStorageComponent;
import com.welnoza.minepathy.common.component.SolutionComponent.Substance;
import com.welnoza.minepathy.common.molecule.Reactants;
import com.welnoza.minepathy.core.ModBlocks;
import com.welnoza.minepathy.core.ModItems;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class HotplateTest extends LabTest {
    /** The hotplate faces north (the player looks south); its buttons sit low on that face. */
    static void press(class_2338 pos, boolean heating) {
        use(class_1799.field_8037, pos, heating ? .75 : .25, .125, 0, NORTH);
    }

    /**
     * Looks up the translated label for a process key, so the assertions match whatever the label
     * text is.
     */
    static String text(String key) {
        return class_2561.method_43471("process.minepathy." + key).getString();
    }

    @Test
    void dissolvingBoilingAndConcentratingTurnAnItemIntoACrystal() {
        player().method_31548().method_5448();
        class_2338 pos = new class_2338(-1, 0, 0);
        HotplateBlockEntity hotplate = place(ModBlocks.HOTPLATE, pos);
        use(new class_1799(ModBlocks.BEAKER), pos, .25);
        assertTrue(hotplate.hasBeaker());
        use(new class_1799(ModItems.ACID_AMPOULE), pos, .5);
        use(new class_1799(class_1802.field_8479, 2), pos, .5);
        // Only one of the two items is taken to wait for dissolving, and the other stays in the
        // hand.
        assertEquals(1, player().method_6047().method_7947());
        // The left button turns stirring on. After a tick DISSOLVING is the process and the HUD
        // shows a progress percentage.
        press(pos, false);
        assertTrue(hotplate.isStirring());
        tick(1);
        assertEquals(DISSOLVING, hotplate.getProcess());
        assertTrue(hud(pos, .5, .5, .5).contains("%|"));
        // After 101 more ticks the item is gone and 50 units of acid have become 50 units of the
        // item's molecule, so acid drops from 500 to 450.
        tick(101);
        UUID sugar = MoleculeStorageComponent.get(world()).getOrCreateUUID(class_1802.field_8479);
        assertTrue(hotplate.getHeldStack().method_7960());
        assertTrue(hotplate.contains(Substance.ACID, 450) && !hotplate.contains(Substance.ACID, 451) && hotplate.contains(sugar, 50));
        // Turning stirring off and heating on switches to BOILING. After 102 ticks all acid is
        // gone and the molecule remains.
        press(pos, false);
        press(pos, true);
        tick(102);
        assertEquals(BOILING, hotplate.getProcess());
        assertFalse(hotplate.contains(Substance.ACID, 1));
        assertTrue(hotplate.contains(sugar, 50));
        // With only the molecule left, another 102 ticks turn the whole solution into a crystal of
        // that molecule.
        tick(102);
        assertNull(hotplate.getSolution());
        assertEquals(sugar, hotplate.getCrystalStack().method_58694(CRYSTAL).uuid());
        tick(1);
        assertTrue(hud(pos, .5, .5, .5).endsWith(hotplate.getCrystalStack().method_7964().getString()));
        // Empty-hand clicks take the crystal out first, and then the beaker.
        use(class_1799.field_8037, pos, .5);
        assertEquals(sugar, taken(ModItems.CRYSTAL).method_58694(CRYSTAL).uuid());
        use(class_1799.field_8037, pos, .5);
        assertFalse(hotplate.hasBeaker());
        assertFalse(taken(ModBlocks.BEAKER.method_8389()).method_7960());
    }

    @Test
    void brokenHotplateDropsItsBeakerAndTheItemWaitingToDissolve() {
        class_2338 pos = new class_2338(-5, 0, 0);
        place(ModBlocks.HOTPLATE, pos);
        use(new class_1799(ModBlocks.BEAKER), pos, .25);
        use(new class_1799(class_1802.field_8479), pos, .5);
        assertTrue(player().field_13974.method_14266(pos));
        // Breaking the hotplate drops the hotplate itself, its beaker, and the item that was
        // waiting to dissolve.
        assertEquals(Set.of(ModBlocks.HOTPLATE.method_8389(), ModBlocks.BEAKER.method_8389(), class_1802.field_8479), drops(pos).stream().map(class_1799::method_7909).collect(Collectors.toSet()));
    }

    @Test
    void reactingTwoMoleculesMakesTheirProduct() {
        MoleculeStorageComponent storage = MoleculeStorageComponent.get(world());
        UUID a = storage.getOrCreateUUID(class_1802.field_8648), b = storage.getOrCreateUUID(class_1802.field_8070);
        class_2338 pos = new class_2338(-3, 0, 0);
        HotplateBlockEntity hotplate = place(ModBlocks.HOTPLATE, pos);
        use(with(new class_1799(ModBlocks.BEAKER), SOLUTION, solution(molecule(a, 80), molecule(b, 50))), pos, .25);
        tick(1);
        // With two molecules in the beaker, REACTING is chosen, but it waits for stirring, as the
        // HUD label says.
        assertEquals(REACTING, hotplate.getProcess());
        assertTrue(hud(pos, .5, .5, .5).contains(text("turn_stirring_on")));
        press(pos, false);
        // After 101 ticks, 50 of each molecule become 100 of the product. 30 of the 80 units of a
        // remain and b is used up, which leaves two contents.
        tick(101);
        UUID product = storage.getOrCreateUUID(new Reactants(a, b));
        assertEquals(2, hotplate.getSolution().getContents().size());
        assertTrue(hotplate.contains(a, 30) && !hotplate.contains(a, 31) && hotplate.contains(product, 100));
    }

    @Test
    void processChoiceFollowsTheContents() {
        UUID a = new UUID(0, 1), b = new UUID(0, 2);
        // Built with STIR_BAR_ON already set and never placed in the world, so only process
        // selection is tested here.
        HotplateBlockEntity hotplate = new HotplateBlockEntity(new class_2338(0, 9, 0), ModBlocks.HOTPLATE.method_9564().method_11657(HotplateBlock.STIR_BAR_ON, true));
        hotplate.setHeldStack(new class_1799(class_1802.field_8479));
        // DISSOLVING is already chosen at 49 units of acid but cannot progress until there are 50.
        hotplate.setSolution(solution(acid(49)));
        assertEquals(DISSOLVING, find(hotplate));
        assertFalse(DISSOLVING.canProgress(hotplate, null));
        hotplate.setSolution(solution(acid(50)));
        assertTrue(DISSOLVING.canProgress(hotplate, null));
        hotplate.setSolution(solution(acid(50), molecule(a, 5)));
        // An item waiting to dissolve alongside a molecule in the acid matches no process, so find
        // returns null.
        assertNull(find(hotplate));
        hotplate.setHeldStack(class_1799.field_8037);
        assertEquals(BOILING, find(hotplate));
        hotplate.setSolution(solution(molecule(a, 5)));
        assertEquals(CONCENTRATING, find(hotplate));
        hotplate.setSolution(solution(acid(50), molecule(a, 5), molecule(b, 5)));
        assertEquals(REACTING, find(hotplate));
        // A process that is already set is kept as the choice even though the contents now point
        // to REACTING.
        hotplate.setProcess(BOILING);
        assertEquals(BOILING, find(hotplate));
    }
}
