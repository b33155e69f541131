/*
 * Drives a culture plate through its uses. A swab smears a sample of diseases onto it, a pipette
 * of molecule solution removes the diseases that molecule treats, a potion mutates what is left,
 * and an acid pipette wipes the plate. Further tests check that a broken plate drops as an item
 * carrying its sample and block state, and that DiseaseMutator keeps stats and effect counts
 * within their bounds.
 */
package com.welnoza.minepathy.lab.block;

import static com.welnoza.minepathy.core.ModDataComponentTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.minepathy.common.block.CulturePlateBlock;
import com.welnoza.minepathy.common.block.entity.CulturePlateBlockEntity;
import com.welnoza.minepathy.common.cca.DiseaseStorageComponent;
import com.welnoza.minepathy.common.cca.MoleculeStorageComponent;
import com.welnoza.minepathy.common.component.SampleComponent;
import com.welnoza.minepathy.common.disease.Disease;
import com.welnoza.minepathy.common.disease.DiseaseMutator;
import com.welnoza.minepathy.common.molecule.Molecule;
import com.welnoza.minepathy.core.ModItems;
import com.welnoza.minepathy.core.disease.ModDiseaseEffects;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class CulturePlateTest extends LabTest {
    @Test
    void plateIsSmearedTestedMutatedAndWiped() throws Exception {
        MoleculeStorageComponent molecules = MoleculeStorageComponent.get(world());
        UUID molecule = molecules.getOrCreateUUID(class_1802.field_8479);
        // The two diseases differ only in whether their treatment asks for a ring. One matches the
        // molecule's RING attribute and one does not, so the test works whatever that attribute's
        // value is.
        boolean ring = molecules.get(molecule).hasAttribute(Molecule.Attribute.RING);
        String d = "{effects:[\"minepathy:dense\"],strength:0.5f,transmissibility:0.5f,stability:0.5f,latency:0.5f,transmission:\"contact\",name:\"D\",treatment:{ring:%s}}";
        UUID treated = disease(d.formatted(ring)), resistant = disease(d.formatted(!ring));
        class_2338 pos = new class_2338(-2, 0, 2);
        CulturePlateBlockEntity plate = place(ModItems.CULTURE_PLATE, pos);
        class_1799 swab = new class_1799(ModItems.SWAB);
        swab.method_57379(SAMPLE, new SampleComponent(List.of(treated, resistant), new SampleComponent.NamedSource(class_2561.method_43470("me"))));
        use(swab, pos, .2);
        assertTrue(world().method_8320(pos).method_11654(CulturePlateBlock.HAS_SAMPLE));
        use(with(new class_1799(ModItems.PIPETTE), SOLUTION, solution(molecule(molecule, 10))), pos, .2);
        // The molecule solution removes the treated disease, leaves the resistant one, and empties
        // the pipette.
        assertEquals(List.of(resistant), plate.getSample().sample());
        assertNull(player().method_6047().method_58694(SOLUTION));

        class_1799 potion = new class_1799(class_1802.field_8574);
        potion.method_57379(class_9334.field_49651, new class_1844(class_1847.field_8978));
        use(potion, pos, .2);
        // Using the potion on the plate leaves field_8469 in the player's hand.
        assertTrue(player().method_6047().method_31574(class_1802.field_8469));
        UUID mutated = plate.getSample().sample().get(0);
        Disease child = DiseaseStorageComponent.get(world()).get(mutated);
        // The mutation replaces the sample with a new artificial disease. Its name keeps the D
        // prefix and its strength has risen above 0.5.
        assertNotEquals(resistant, mutated);
        assertTrue(child.isArtificial() && child.getName().startsWith("D") && child.getStats().strength() > 0.5f);
        // One tick lets the block entity sync, so the client copy matches and the HUD shows text.
        tick(1);
        assertEquals(plate.getSample(), this.<CulturePlateBlockEntity>client(pos).getSample());
        assertFalse(hud(pos, .5, .2, .5).isEmpty());

        // Acid wipes the sample and turns HAS_SAMPLE off.
        use(with(new class_1799(ModItems.PIPETTE), SOLUTION, solution(acid(10))), pos, .2);
        assertNull(plate.getSample());
        assertFalse(world().method_8320(pos).method_11654(CulturePlateBlock.HAS_SAMPLE));
    }

    @Test
    void brokenPlateDropsItselfWithItsSampleAndStateAndIsPlacedAgainWithThem() throws Exception {
        class_2338 pos = new class_2338(-4, 0, 2);
        CulturePlateBlockEntity plate = place(ModItems.CULTURE_PLATE, pos);
        use(with(new class_1799(ModItems.SWAB), SAMPLE, new SampleComponent(List.of(disease("contact", .5f, .5f, .5f, .5f)), new SampleComponent.NamedSource(class_2561.method_43470("me")))), pos, .2);
        SampleComponent sample = plate.getSample();
        assertTrue(player().field_13974.method_14266(pos));
        // Breaking the plate drops exactly one plate item. It carries the sample, has_sample=true
        // in its block-state component, and a max stack size of 1.
        List<class_1799> drops = drops(pos);
        class_1799 drop = drops.get(0);
        assertEquals(List.of(ModItems.CULTURE_PLATE), drops.stream().map(class_1799::method_7909).toList());
        assertEquals(sample, drop.method_58694(SAMPLE));
        assertEquals(Map.of("has_sample", "true"), drop.method_58694(class_9334.field_49623).comp_2381());
        assertEquals(1, drop.method_7914());
        // Placing the dropped item on the block below puts the plate back with HAS_SAMPLE set, and
        // after a tick the HUD shows its sample again.
        use(drop, pos.method_10074(), 1);
        assertTrue(world().method_8320(pos).method_11654(CulturePlateBlock.HAS_SAMPLE));
        tick(1);
        assertFalse(hud(pos, .5, .2, .5).isEmpty());
    }

    @Test
    void mutationsStayWithinTheirBounds() {
        class_5819 random = class_5819.method_43049(1);
        // increase clamps to the given maximum: 0.95 becomes 1, and 2 becomes 1.5 even though it
        // already starts above the maximum. decrease clamps at 0.
        assertEquals(1f, DiseaseMutator.increase(0.95f, random, 1f));
        assertEquals(1.5f, DiseaseMutator.increase(2f, random, 1.5f));
        assertEquals(0f, DiseaseMutator.decrease(0.05f, random, 1f));
        Disease.Stats stats = new Disease.Stats(0.5f, 0.5f, 0.5f, 0.5f);
        Disease one = new Disease(List.of(ModDiseaseEffects.DENSE), stats, Disease.Transmission.CONTACT, "One", java.util.Optional.empty());
        // Removing an effect from a disease with one effect still leaves one.
        assertEquals(1, DiseaseMutator.REMOVE_EFFECT.mutate(one, new UUID(0, 1), random, 1f).getEffects().size());
        Disease five = new Disease(List.of(ModDiseaseEffects.DENSE, ModDiseaseEffects.SNEEZING, ModDiseaseEffects.HYDROPHOBIA,
                ModDiseaseEffects.TUMMYACHE, ModDiseaseEffects.SQUISHY), stats, Disease.Transmission.CONTACT, "Five", java.util.Optional.empty());
        // With five effects, adding changes nothing and removing leaves four, so the effect count
        // stays between one and five.
        assertEquals(five.getEffects(), DiseaseMutator.ADD_EFFECT.mutate(five, new UUID(0, 2), random, 1f).getEffects());
        assertEquals(4, DiseaseMutator.REMOVE_EFFECT.mutate(five, new UUID(0, 2), random, 1f).getEffects().size());
    }
}
