/*
 * Runs the minepathy command tree at a given permission level through GameTest.run and checks its
 * replies and the components it changes. It covers disease storage with save and load, argument
 * and permission errors, contract, activate and clear on the player, mob vectors, molecules and
 * knowledge. Most tests reset or clear what they touch, because the world is shared across the
 * class.
 */
package com.welnoza.minepathy.command;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.welnoza.minepathy.GameTest;
import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.cca.ImmunitiesComponent;
import com.welnoza.minepathy.common.cca.MoleculeKnowledgeComponent;
import com.welnoza.minepathy.common.cca.MoleculeStorageComponent;
import com.welnoza.minepathy.common.cca.vector.MobVectorComponent;
import com.welnoza.minepathy.common.molecule.Reactants;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModItems;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3730;
import org.junit.jupiter.api.Test;

class CommandTest extends GameTest {
    /**
     * Prefix for the disease storage subcommands.
     */
    static final String D = "minepathy diseases ";

    /**
     * A complete disease with every stat at 0.5 and one effect, named Flu so that it can be found
     * by name.
     */
    static final String FLU = "{effects:[\"minepathy:squishy\"],strength:0.5f,transmissibility:0.5f,stability:0.5f,latency:0.5f,transmission:\"contact\",name:\"Flu\"}";

    static String error(String command) {
        // Returns the syntax error's message, so callers can match its text.
        return assertThrows(CommandSyntaxException.class, () -> run(command)).getMessage();
    }

    @Test
    void diseasesCreateListTypeSpecificShuffleRemoveAndPersist() throws Exception {
        run(D + "reset");
        // create_random sends no reply messages.
        assertEquals(List.of(), run(D + "create_random 3"));
        UUID flu = disease(FLU);
        assertEquals(2, run(D + "list").size());
        // The name filter fL matches Flu, so matching ignores case.
        List<String> found = run(D + "list fL");
        assertEquals(1, found.size());
        // Each list line is the disease's text form, then " - " and its UUID.
        assertTrue(found.get(0).startsWith("Disease{effects=[minepathy:squishy]") && found.get(0).endsWith("name='Flu'} - " + flu), found.get(0));
        run(D + "type_specific set minecraft:zombie " + flu);
        // A query reply wraps the UUID and the same disease text that list printed before " - ".
        assertEquals(List.of("DiseaseInfo[uuid=" + flu + ", disease=" + found.get(0).split(" - ")[0] + "]"), run(D + "type_specific query minecraft:zombie"));
        run(D + "type_specific remove minecraft:zombie");
        assertEquals(List.of(), run(D + "type_specific query minecraft:zombie"));
        run(D + "shuffle_treatment " + flu);
        // After shuffling, the disease's text includes a treatment entry.
        assertTrue(run(D + "list flu").get(0).contains(", treatment="));
        run("minepathy contract all @a");
        Path world = Files.createTempDirectory("world");
        // Saved while Flu is in storage and latent in the player, so loading must restore both.
        game.save(world);
        run(D + "remove " + flu);
        run("minepathy clear @a");
        assertEquals(List.of(), run(D + "list flu"));
        // After remove and clear, loading the saved world brings back the storage entry and the
        // player's latent Flu.
        game.load(world);
        assertEquals(1, run(D + "list flu").size());
        assertTrue(DiseasesComponent.get(player()).getLatent().contains(flu));
        run("minepathy clear @a");
        run(D + "type_specific set minecraft:zombie " + flu);
        // reset drops mappings set with type_specific set.
        run(D + "type_specific reset");
        assertEquals(List.of(), run(D + "type_specific query minecraft:zombie"));
    }

    @Test
    void errorsAndPermission() throws Exception {
        // SNBT without strength fails while parsing, and the message names the missing key.
        assertTrue(error(D + "create {effects:[\"minepathy:squishy\"],name:\"Bad\"}").startsWith("Error parsing Disease: No key strength"));
        String unknown = error(D + "create {effects:[\"minepathy:nope\"],strength:0f,transmissibility:0f,stability:0f,latency:0f,transmission:\"contact\",name:\"N\"}");
        assertTrue(unknown.startsWith("Error parsing Disease: ") && unknown.contains("minepathy:nope"), unknown);
        // create_random accepts only counts from 1 to 10.
        assertTrue(error(D + "create_random 0").startsWith("Integer must not be less than 1"));
        assertTrue(error(D + "create_random 11").startsWith("Integer must not be more than 10"));
        // Level 1 is refused for list and level 2 is accepted.
        assertThrows(CommandSyntaxException.class, () -> run(1, D + "list"));
        run(2, D + "list");
        // A name that matches no player is a syntax error.
        assertThrows(CommandSyntaxException.class, () -> run("minepathy clear Nobody"));
    }

    @Test
    void contractClearActivateImmunityAndDebug() throws Exception {
        run(D + "reset");
        UUID flu = disease(FLU);
        DiseasesComponent diseases = DiseasesComponent.get(player());
        // The player is named Player, so this targets the same player as @s, @p and @a below.
        run("minepathy contract all Player");
        assertEquals(Set.of(flu), diseases.getLatent());
        run("minepathy activate_all @s");
        assertTrue(diseases.getLatent().isEmpty() && diseases.getActive().containsKey(flu));
        run("minepathy clear @p");
        assertTrue(diseases.getActive().isEmpty());
        ImmunitiesComponent.get(player()).addImmunity(flu);
        // With immunity to the only disease, a random contract adds nothing.
        run("minepathy contract random @a");
        assertTrue(diseases.getLatent().isEmpty());
        run("minepathy immunity clear @a");
        PrintStream out = System.out;
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        System.setOut(new PrintStream(chat));
        // Debug output goes to System.out, so it is captured here; finally restores the stream
        // even when a command throws.
        try {
            run("minepathy debug true");
            run("minepathy contract random @a");
            run("minepathy debug false");
        } finally {
            System.setOut(out);
        }
        assertEquals(Set.of(flu), diseases.getLatent());
        assertTrue(chat.toString().contains("Disease contracted: " + flu));
        run("minepathy clear @a");
    }

    @Test
    void mobVectorInitQueryClear() throws Exception {
        // Spawned at the player's own position.
        class_1642 zombie = spawn(class_1299.field_6051, class_3730.field_16469, 0, 0);
        MobVectorComponent vector = MobVectorComponent.get(zombie);
        run("minepathy mob_vector init @e");
        assertNotNull(vector.getDiseaseInfo());
        // A query by UUID replies with the vector's disease info as text.
        assertEquals(List.of(vector.getDiseaseInfo().toString()), run("minepathy mob_vector query " + zombie.method_5667()));
        run("minepathy mob_vector clear @e");
        assertNull(vector.getDiseaseInfo());
        assertEquals(List.of(), run("minepathy mob_vector query " + zombie.method_5667()));
        // Unlike the UUID form, the @e selector form is rejected by query.
        assertThrows(CommandSyntaxException.class, () -> run("minepathy mob_vector query @e"));
    }

    @Test
    void moleculeGiveKnowledgeAndReset() throws Exception {
        run("minepathy molecule reset");
        class_1661 inventory = player().method_31548();
        inventory.method_5448();
        run("minepathy molecule give minecraft:sugar");
        // Giving two items yields one crystal, for the molecule their pair reacts to, not one for
        // each item.
        run("minepathy molecule give minecraft:sugar minecraft:stick");
        MoleculeStorageComponent storage = MoleculeStorageComponent.get(world());
        UUID sugar = storage.getItemReactants().get(class_1802.field_8479), stick = storage.getItemReactants().get(class_1802.field_8600);
        List<UUID> crystals = new ArrayList<>();
        // Scans every slot and collects crystal UUIDs in slot order.
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (stack.method_31574(ModItems.CRYSTAL)) crystals.add(stack.method_58694(ModDataComponentTypes.CRYSTAL).uuid());
        }
        assertEquals(List.of(sugar, storage.getReactants().get(new Reactants(sugar, stick))), crystals);
        MoleculeKnowledgeComponent knowledge = MoleculeKnowledgeComponent.get(player());
        run("minepathy molecule knowledge learn_all @a");
        // learn_all makes the player know exactly the stored molecules.
        assertEquals(storage.getMolecules().keySet(), knowledge.getKnownMolecules().keySet());
        run("minepathy molecule knowledge reset Player");
        assertTrue(knowledge.getKnownMolecules().isEmpty());
        run("minepathy molecule reset");
        // Reset leaves storage with no molecules.
        assertEquals(0, storage.getMoleculeCount());
    }
}
