/*
 * Checks the mod's crafting from generator to table: generated recipe JSON must equal the
 * committed files and the recipes the server loaded, the crafting table must apply each recipe's
 * extra rules, a recipe naming conventional tags must accept vanilla items, and item tooltips must
 * show the right lines. The helpers drive a screen the way mouse clicks do: open uses the table
 * with an empty hand, put sets the cursor and clicks a slot, and take picks up the result slot and
 * then clears the cursor. Each crafting block in the table test starts by reopening the table, so
 * the screen from the block before is closed. The player state set by at(), infect() and the level
 * carries through the whole test.
 */
package com.welnoza.minepathy.lab.item;

import static com.welnoza.minepathy.core.ModDataComponentTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import com.welnoza.minepathy.common.component.*;
import com.welnoza.minepathy.core.ModBlocks;
import com.welnoza.minepathy.core.ModItems;
import com.welnoza.minepathy.datagen.ModDataGen;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class CraftingTest extends ItemBase {
    /**
     * The empty stack, used both as the empty hand for use() and to clear the cursor.
     */
    static final class_1799 E = class_1799.field_8037;
    /**
     * One shared sample with a random id, so a crafted slide can be checked against it by
     * equality.
     */
    static final SampleComponent SAMPLED = new SampleComponent(List.of(UUID.randomUUID()), new SampleComponent.NamedSource(class_2561.method_43470("x")));

    /** Puts the stack into this slot of the open screen, as a click with it on the cursor does. */
    static void put(class_1703 screen, int slot, class_1799 stack) {
        // Setting the cursor first and then left-clicking the slot places the cursor stack there,
        // as a player does. Slot numbers follow the crafting screen: 0 is the result and 1 to 9
        // are the grid in row order.
        screen.method_34254(stack);
        screen.method_7593(slot, 0, class_1713.field_7790, player());
    }

    /** Uses the crafting table at pos with an empty hand (closing the screen open before) and returns the screen it opens. */
    static class_1703 open(class_2338 pos) {
        // The screen the table opens becomes the player's current screen handler, which is what is
        // returned.
        use(E, pos, .5);
        return player().field_7512;
    }

    /** Takes the crafting result (slot 0) onto the cursor and returns it; the cursor is left empty. */
    static class_1799 take(class_1703 screen) {
        // A pick-up click on the result slot moves any result onto the cursor; with no matching
        // recipe the cursor stays empty, which the checks read as "does not craft".
        screen.method_7593(0, 0, class_1713.field_7790, player());
        class_1799 taken = screen.method_34255();
        // Clearing the cursor keeps the next put or take from merging with or swapping out the
        // stack just taken.
        screen.method_34254(E);
        return taken;
    }

    static List<String> tooltip(class_1799 stack) {
        // The lines as plain strings; the assertions below expect the item name as the first line.
        return stack.method_7950(class_1792.class_9635.field_51353, player(), class_1836.field_41070).stream().map(class_2561::getString).toList();
    }

    @Test
    void theGeneratorWritesTheCommittedRecipesAndTheServerReadsEachOne() throws Exception {
        // The generator writes into a fresh temporary directory, so the committed files are
        // compared against its output, not overwritten by it.
        Path out = Files.createTempDirectory("generated");
        FabricDataGenerator.run(new ModDataGen(), "minepathy", out);
        Map<String, JsonElement> committed = new TreeMap<>(), read = new TreeMap<>();
        try (var files = Files.list(Path.of("src/main/generated/data/minepathy/recipe"))) {
            for (Path file : files.toList()) {
                String name = file.getFileName().toString();
                // Each committed recipe must equal, character for character, the file the
                // generator wrote under the same name.
                assertEquals(Files.readString(file), Files.readString(out.resolve("data/minepathy/recipe/" + name)));
                // Ids are built as "minepathy:" plus the file name without ".json".
                committed.put("minepathy:" + name.replace(".json", ""), JsonParser.parseString(Files.readString(file)));
            }
        }
        // Each loaded recipe is encoded back to JSON through the recipe codec and keyed by its id;
        // both maps are sorted, so the equality below needs the same ids with the same content, in
        // any order.
        for (class_8786<?> recipe : game.server.method_3772().method_8126())
            read.put(recipe.comp_1932().method_29177().toString(), JsonParser.parseString(class_1860.field_47319.encodeStart(JsonOps.INSTANCE, recipe.comp_1933()).getOrThrow().toString()));
        assertEquals(committed, read);
    }

    @Test
    void aCraftingTableCraftsByTheRecipesAndTheirOwnRules() throws Exception {
        at(140);
        class_2338 pos = new class_2338(141, 64, 0);
        // Flag 3 updates neighbours and sends the change to clients before the table is used.
        world().method_8652(pos, class_2246.field_9980.method_9564(), 3);
        class_1703 table = open(pos);
        // The slot numbers used by put and take assume the crafting screen type.
        assertInstanceOf(class_1714.class, table);
        // Unskilled at level 3: three filled slots craft, four don't.
        infect(disease("contact", 1, 1, 1, 0, "unskilled"));
        player().field_7520 = 3;
        // Slots 1, 4 and 7 form the middle column; slot 4 holds two so that one is left after a
        // single craft.
        put(table, 1, new class_1799(class_1802.field_19044));
        put(table, 4, new class_1799(class_1802.field_8407, 2));
        put(table, 7, new class_1799(class_1802.field_19044));
        class_1799 swabs = take(table);
        // One craft gives 16 swabs and takes one item from each slot: the outer slots empty, the
        // middle one drops from 2 to 1.
        assertTrue(swabs.method_31574(ModItems.SWAB) && swabs.method_7947() == 16);
        assertTrue(table.method_7611(1).method_7677().method_7960() && table.method_7611(7).method_7677().method_7960());
        assertEquals(1, table.method_7611(4).method_7677().method_7947());
        // With two slots empty the grid no longer matches, so a second take gets nothing.
        assertTrue(take(table).method_7960());

        table = open(pos);
        // Reopening closed the previous screen, and the item left in slot 4 is expected back in
        // the inventory.
        assertTrue(player().method_31548().method_7379(new class_1799(class_1802.field_8407)));
        class_1799 string = new class_1799(class_1802.field_8276, 4), pane = new class_1799(class_1802.field_8141, 4);
        put(table, 1, with(new class_1799(ModItems.HAZMAT_SUIT), TORN, TornComponent.INSTANCE));
        put(table, 5, string);
        class_1799 suit = take(table);
        // A torn suit with string gives the same suit without the torn component.
        assertTrue(suit.method_31574(ModItems.HAZMAT_SUIT) && !suit.method_57826(TORN));
        put(table, 1, suit);
        // Putting the repaired suit back must give nothing, so the repair only accepts a suit
        // marked torn.
        assertTrue(take(table).method_7960());

        table = open(pos);
        put(table, 2, with(new class_1799(ModItems.SWAB), SAMPLE, SAMPLED));
        put(table, 3, pane);
        class_1799 slide = take(table);
        assertTrue(slide.method_31574(ModItems.GLASS_SLIDE));
        // The slide carries the swab's sample unchanged.
        assertEquals(SAMPLED, slide.method_58694(SAMPLE));
        put(table, 2, new class_1799(ModItems.SWAB));
        // A swab without a sample must not make a slide.
        assertTrue(take(table).method_7960());

        table = open(pos);
        class_1799 pipette = pipette(UUID.randomUUID());
        // The max stack size is set to 1 here to show that emptying restores it.
        pipette.method_57379(class_9334.field_50071, 1);
        put(table, 5, pipette);
        class_1799 empty = take(table);
        assertTrue(empty.method_31574(ModItems.PIPETTE) && !empty.method_57826(SOLUTION));
        // Alone in the grid, a filled pipette crafts to an empty one whose max stack size is 64
        // again.
        assertEquals(64, empty.method_7914());
        put(table, 5, pipette(UUID.randomUUID()));
        put(table, 6, new class_1799(class_1802.field_8141));
        // With a second item in the grid the pipette does not empty, so that recipe wants the
        // pipette on its own.
        assertTrue(take(table).method_7960());

        table = open(pos);
        put(table, 1, new class_1799(class_1802.field_8276));
        put(table, 2, new class_1799(class_1802.field_8276));
        put(table, 4, new class_1799(class_1802.field_8141));
        put(table, 5, new class_1799(class_1802.field_8141));
        // At level 3 this 2x2 layout crafts nothing.
        assertTrue(take(table).method_7960());
        player().field_7520 = 4;
        // The click with an empty cursor on empty slot 9 moves no item; the grid is the same one
        // that gave nothing at level 3.
        put(table, 9, E);
        // At level 4 the unchanged grid crafts goggles.
        assertTrue(take(table).method_31574(ModItems.GOGGLES));
    }

    @Test
    void aRecipeNamingConventionalTagsCraftsFromVanillaItems() {
        at(150);
        tick(1); // drops the effects of the diseases at() cleared
        class_2338 pos = new class_2338(151, 64, 0);
        world().method_8652(pos, class_2246.field_9980.method_9564(), 3);
        class_1703 table = open(pos);
        // The grid in row order for slots 1 to 9, where null leaves a slot empty; items are looked
        // up by vanilla id in the item registry, so the match must come through the tags the
        // recipe names.
        String[] grid = {null, "iron_nugget", null, "copper_ingot", "copper_ingot", "copper_ingot", "redstone_torch", "redstone", "redstone_torch"};
        for (int i = 0; i < grid.length; i++)
            if (grid[i] != null) put(table, i + 1, new class_1799(class_7923.field_41178.method_63535(class_2960.method_60656(grid[i]))));
        // The result is compared with the hotplate block's item form.
        assertTrue(take(table).method_31574(ModBlocks.HOTPLATE.method_8389()));
    }

    @Test
    void componentTooltipsGiveTheirLinesAndWrapLongOnes() {
        String name = "a mob with a name far too long for one tooltip line";
        List<String> lines = tooltip(with(new class_1799(ModItems.SWAB), SAMPLE, new SampleComponent(List.of(), new SampleComponent.NamedSource(class_2561.method_43470(name)))));
        // A long source name wraps, giving the name line plus at least two more.
        assertTrue(lines.size() > 2);
        // Joined with no separator, the wrapped lines rebuild the full "Sampled from:" text, so
        // wrapping drops no characters and adds none.
        assertEquals("Sampled from: " + name, String.join("", lines.subList(1, lines.size())));
        class_1799 suit = new class_1799(ModItems.HAZMAT_SUIT);
        // An intact suit shows its name and two description lines, in this order.
        assertEquals(List.of("Hazmat Suit", "When on all Armor Slots:", "Prevents disease transmission"), tooltip(suit));
        // A set is compared, so only which lines appear is checked; the torn lines replace the
        // intact description.
        assertEquals(Set.of("Hazmat Suit", "Torn", "Craft with String to repair"), Set.copyOf(tooltip(with(suit, TORN, TornComponent.INSTANCE))));
        class_1799 slide = with(new class_1799(ModItems.GLASS_SLIDE), SOLUTION, new SolutionComponent(List.of(new SolutionComponent.SubstanceContents(SolutionComponent.Substance.ACID, 7))));
        UUID d = UUID.randomUUID();
        // All three entries share one disease id, and the middle entry has no name.
        with(slide, DISEASE_LABEL, new DiseaseLabelComponent(List.of(new DiseaseLabelComponent.Entry(class_2561.method_43470("Alpha"), d, Map.of()), new DiseaseLabelComponent.Entry(d, Map.of()), new DiseaseLabelComponent.Entry(class_2561.method_43470("Beta"), d, Map.of()))));
        // The diseases line lists only the named entries, in order, and a volume of 7 acid shows
        // as "7mB of Acid".
        assertEquals(Set.of("Glass Slide", "Viewable under Microscope", "Diseases: Alpha, Beta", "7mB of Acid"), Set.copyOf(tooltip(slide)));
        assertEquals(List.of("Goggles", "Scroll to adjust height"), tooltip(new class_1799(ModItems.GOGGLES)));
    }
}
