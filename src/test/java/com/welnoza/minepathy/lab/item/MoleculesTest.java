/*
 * Checks the world's molecule storage and the player's molecule knowledge: a molecule generated
 * for an item is deterministic and cached, combining ignores reactant order, a rebuilt molecule
 * can grow in any direction, learning sends one toast per tick and keeps at most 512 molecules,
 * and an identify request names a crystal. storage() returns the storage shared by all tests, so
 * the generation test resets it first and the knowledge tests reset the player's knowledge.
 */
package com.welnoza.minepathy.lab.item;

import static com.welnoza.minepathy.core.ModDataComponentTypes.CRYSTAL;
import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.minepathy.common.cca.MoleculeKnowledgeComponent;
import com.welnoza.minepathy.common.cca.MoleculeStorageComponent;
import com.welnoza.minepathy.common.component.CrystalComponent;
import com.welnoza.minepathy.common.item.tooltip.MoleculeTooltipData;
import com.welnoza.minepathy.common.molecule.*;
import com.welnoza.minepathy.common.network.IdentifyMoleculesC2SPayload;
import com.welnoza.minepathy.common.network.MoleculeToastS2CPayload;
import com.welnoza.minepathy.core.ModItems;
import java.util.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class MoleculesTest extends ItemBase {
    static MoleculeStorageComponent storage() {
        return MoleculeStorageComponent.get(world());
    }

    @Test
    void generationIsSeededByItemCachedAndNamedWithSubscriptCounts() {
        storage().reset();
        UUID flesh = molecule(class_1802.field_8511);
        // The first lookup after the reset generates the molecule; the second returns the same
        // cached id.
        assertEquals(flesh, molecule(class_1802.field_8511));
        Molecule generated = storage().get(flesh);
        // The stored molecule matches one freshly generated for the same item.
        assertTrue(generated.matches(MoleculeBuilder.generate(game.server, class_1802.field_8511)));
        // The name uses only the listed symbols with subscript digits and ends in "-1".
        assertTrue(generated.getName().matches("[()\\[\\]{}<>ROYGBP₀-₉]+-1"), generated.getName());
        // A red node sits at the origin.
        assertTrue(generated.getNodes().stream().anyMatch(n -> n.pos().equals(Molecule.Pos.ORIGIN) && n.element() == Molecule.Element.RED));
    }

    @Test
    void combinationIgnoresReactantOrderAndNeedsBothReactantsStored() {
        UUID a = molecule(class_1802.field_8511), b = molecule(class_1802.field_8680);
        Reactants pair = new Reactants(b, a);
        UUID combined = storage().getOrCreateUUID(new Reactants(a, b));
        // Reactants given in the other order map to the same id.
        assertEquals(combined, storage().getOrCreateUUID(pair));
        // The stored molecule matches combine() run on the reactants in pair's order.
        assertTrue(storage().get(combined).matches(MoleculeBuilder.combine(game.server, pair, storage().get(pair.first()), storage().get(pair.second()))));
        // A reactant id that is not in storage gives null instead of an id.
        assertNull(storage().getOrCreateUUID(new Reactants(a, UUID.randomUUID())));
    }

    @Test
    void aRebuiltMoleculeGrowsOnEverySide() {
        Molecule single = new Molecule("R", 0, Set.of(new Molecule.Node(Molecule.Element.RED, Molecule.Pos.ORIGIN, Molecule.Bonds.NONE)), Set.of());
        Set<Molecule.Pos> grown = new HashSet<>();
        for (long seed = 0; seed < 16; seed++) {
            MoleculeBuilder builder = new MoleculeBuilder(storage(), single, seed);
            int[] counts = new int[Molecule.Element.VALUES.length];
            counts[Molecule.Element.RED.ordinal()] = 1;
            // A one-node molecule gets one more red element, rebuilt under 16 seeds.
            builder.insertElements(counts, 1);
            builder.build().getNodes().forEach(node -> grown.add(node.pos()));
        }
        // Across the seeds some node must land at x > 0 or y < 0, so growth is not limited to one
        // side.
        assertTrue(grown.stream().anyMatch(pos -> pos.x() > 0 || pos.y() < 0), grown.toString());
    }

    @Test
    void learningToastsNewMoleculesOncePerTickAndKeepsTheLatest512() {
        MoleculeKnowledgeComponent knowledge = MoleculeKnowledgeComponent.get(player());
        knowledge.reset();
        // Ticks once before capture, so only toasts from the learning below are counted.
        tick(1);
        List<MoleculeToastS2CPayload> toasts = received(MoleculeToastS2CPayload.ID);
        UUID a = molecule(class_1802.field_8511), b = molecule(class_1802.field_8680);
        knowledge.learn(a);
        knowledge.learn(b);
        tick(1);
        knowledge.learn(a);
        tick(1);
        // Learning a and b in one tick gives a single toast; relearning a in a later tick gives
        // none.
        assertEquals(1, toasts.size());
        MoleculeToastS2CPayload toast = toasts.get(0);
        assertEquals(Set.of(a, b), Set.copyOf(toast.uuids()));
        // Names line up with ids by index.
        for (int i = 0; i < 2; i++) assertEquals(storage().get(toast.uuids().get(i)).getName(), toast.names().get(i).getString());
        // The client's copy of the knowledge holds b as well.
        assertTrue(MoleculeKnowledgeComponent.get(game.client.field_1724).contains(b));
        for (int i = 0; i < 511; i++) knowledge.learn(new UUID(0, i));
        assertEquals(512, knowledge.getKnownMolecules().size());
        assertTrue(knowledge.contains(a));
        // 511 new ids after a and b make 513 learned; the cap of 512 drops the oldest, b, while a
        // stays because it was relearned later.
        assertFalse(knowledge.contains(b));
        // Reset again so later tests do not start with 512 known molecules.
        knowledge.reset();
    }

    @Test
    void identifyRequestNamesACrystalInASlot() {
        at(0);
        MoleculeKnowledgeComponent.get(player()).reset();
        UUID m = molecule(class_1802.field_8511);
        String name = storage().get(m).getName();
        class_1799 crystal = with(new class_1799(ModItems.CRYSTAL), CRYSTAL, CrystalComponent.of(m, storage(), false));
        assertEquals("Unidentified Crystal", crystal.method_7964().getString());
        // Unidentified, the crystal shows a generic name and no tooltip data.
        assertTrue(crystal.method_32347().isEmpty());
        player().method_31548().method_5447(9, crystal);
        // The request names inventory slot 9, where the crystal was placed.
        ClientPlayNetworking.send(new IdentifyMoleculesC2SPayload(9));
        tick(1);
        assertTrue(MoleculeKnowledgeComponent.get(player()).contains(m));
        assertEquals(name + " Crystal", slot(9).method_7964().getString());
        // One tick later the player knows m, and the crystal shows the molecule's name and carries
        // it as tooltip data.
        assertEquals(storage().get(m), ((MoleculeTooltipData) slot(9).method_32347().orElseThrow()).molecule());
    }
}
