/*
 * Tests the microscope and the diffractometer. The microscope takes a slide carrying a sample and
 * lets the client rename a disease on it through NameDiseaseC2SPayload. The diffractometer takes a
 * crystal whose molecule is not yet known and fills it in only after a fixed number of ticks.
 */
package com.welnoza.minepathy.lab.block;

import static com.welnoza.minepathy.core.ModDataComponentTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.minepathy.common.block.entity.DiffractometerBlockEntity;
import com.welnoza.minepathy.common.block.entity.MicroscopeBlockEntity;
import com.welnoza.minepathy.common.cca.DiseaseStorageComponent;
import com.welnoza.minepathy.common.cca.MoleculeStorageComponent;
import com.welnoza.minepathy.common.component.CrystalComponent;
import com.welnoza.minepathy.common.component.SampleComponent;
import com.welnoza.minepathy.common.network.NameDiseaseC2SPayload;
import com.welnoza.minepathy.core.ModBlocks;
import com.welnoza.minepathy.core.ModItems;
import java.util.List;
import java.util.UUID;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class InstrumentTest extends LabTest {
    /**
     * Sends the rename request from the client, waits a tick for the server to handle it, and
     * reads back the name now stored for that disease.
     */
    static String rename(class_2338 pos, UUID uuid, String name) {
        ClientPlayNetworking.send(new NameDiseaseC2SPayload(pos, uuid, name));
        tick(1);
        return DiseaseStorageComponent.get(world()).get(uuid).getName();
    }

    @Test
    void microscopeTakesASlideRenamesAndGivesItBack() throws Exception {
        player().method_31548().method_5448();
        UUID first = disease("contact", 1, 1, 1, 1), second = disease("contact", 1, 1, 1, 1);
        class_2338 pos = new class_2338(0, 0, 2);
        MicroscopeBlockEntity microscope = place(ModBlocks.MICROSCOPE, pos);
        class_1799 slide = new class_1799(ModItems.GLASS_SLIDE);
        use(slide, pos, .5);
        // The microscope does not accept a slide without a sample.
        assertTrue(microscope.getSlide().method_7960());
        slide.method_57379(SAMPLE, new SampleComponent(List.of(first, second), new SampleComponent.NamedSource(class_2561.method_43470("me"))));
        use(slide, pos, .5);
        assertTrue(player().method_6047().method_7960());
        assertEquals("Flu", rename(pos, first, "Flu"));
        // A 51-character name is ignored, and so is a request sent from 50 blocks away, so the
        // name stays Flu.
        assertEquals("Flu", rename(pos, first, "x".repeat(51)));
        player().method_5814(50, 0, 0);
        assertEquals("Flu", rename(pos, first, "Far"));
        player().method_5814(0, 0, 0);
        tick(1);
        // The new name reaches the client as the first DISEASE_LABEL entry on the slide.
        assertEquals("Flu", this.<MicroscopeBlockEntity>client(pos).getSlide().method_58694(DISEASE_LABEL).entries().get(0).name().get().getString());
        // An empty-hand click at .3 takes the slide back, with its sample unchanged.
        use(class_1799.field_8037, pos, .3);
        assertTrue(microscope.getSlide().method_7960());
        assertEquals(List.of(first, second), taken(ModItems.GLASS_SLIDE).method_58694(SAMPLE).sample());
    }

    @Test
    void diffractometerIdentifiesACrystalAfter120Ticks() {
        player().method_31548().method_5448();
        MoleculeStorageComponent storage = MoleculeStorageComponent.get(world());
        UUID uuid = storage.getOrCreateUUID(class_1802.field_8648);
        class_2338 pos = new class_2338(2, 0, 2);
        DiffractometerBlockEntity diffractometer = place(ModBlocks.DIFFRACTOMETER, pos);
        class_1799 crystal = new class_1799(ModItems.CRYSTAL);
        crystal.method_57379(CRYSTAL, CrystalComponent.of(uuid, storage, false));
        use(crystal, pos, .5);
        tick(120);
        // After 120 ticks the molecule is still unknown. The 121st tick fills it in with the
        // stored molecule.
        assertTrue(diffractometer.getCrystal().method_58694(CRYSTAL).molecule().isEmpty());
        tick(1);
        assertEquals(storage.get(uuid), diffractometer.getCrystal().method_58694(CRYSTAL).molecule().get());
        tick(1);
        // One more tick syncs the identified molecule to the client copy.
        assertTrue(this.<DiffractometerBlockEntity>client(pos).getCrystal().method_58694(CRYSTAL).molecule().isPresent());
        use(class_1799.field_8037, pos, .5);
        assertTrue(diffractometer.getCrystal().method_7960());
        assertTrue(taken(ModItems.CRYSTAL).method_58694(CRYSTAL).molecule().isPresent());
    }
}
