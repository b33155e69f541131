package com.welnoza.minepathy.lab.item;

import static com.welnoza.minepathy.core.ModDataComponentTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import com.welnoza.minepathy.common.component.*;
import com.welnoza.minepathy.core.Mod;
import com.welnoza.minepathy.core.ModItems;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class CraftingTest extends ItemBase {
    static final class_1799 E = class_1799.field_8037;
    static final SampleComponent SAMPLED = new SampleComponent(List.of(UUID.randomUUID()), new SampleComponent.NamedSource(class_2561.method_43470("x")));

    /** The recipe the registered serializer makes (special recipes have no JSON fields). */
    static class_3955 recipe(String id) {
        return (class_3955) class_7923.field_41189.method_63535(Mod.id(id)).method_53736().codec().parse(JsonOps.INSTANCE, new JsonObject()).getOrThrow();
    }

    /** As the 3x3 crafting grid asks: matches, then the result (null when it doesn't match). */
    static class_1799 craft(class_3955 recipe, class_1799... stacks) {
        List<class_1799> grid = new ArrayList<>(Arrays.asList(stacks));
        while (grid.size() < 9) grid.add(E);
        class_9694 input = class_9694.method_59986(3, 3, grid);
        return recipe.method_8115(input, world()) ? recipe.method_8116(input, world().method_30349()) : null;
    }

    static List<String> tooltip(class_1799 stack) {
        return stack.method_7950(class_1792.class_9635.field_51353, player(), class_1836.field_41070).stream().map(class_2561::getString).toList();
    }

    @Test
    void glassSlideTakesTheSampleOfOneSampledSwabWithOnePane() {
        class_3955 recipe = recipe("glass_slide");
        class_1799 swab = with(new class_1799(ModItems.SWAB), SAMPLE, SAMPLED), pane = new class_1799(class_1802.field_8141);
        class_1799 slide = craft(recipe, E, pane, E, E, swab);
        assertTrue(slide.method_31574(ModItems.GLASS_SLIDE));
        assertEquals(SAMPLED, slide.method_58694(SAMPLE));
        assertNull(craft(recipe, new class_1799(ModItems.SWAB), pane));
        assertNull(craft(recipe, swab, pane, pane));
        assertNull(craft(recipe, swab, swab));
    }

    @Test
    void emptySolutionEmptiesOneFilledStackAlone() {
        class_3955 recipe = recipe("empty_solution");
        class_1799 pipette = pipette(UUID.randomUUID());
        pipette.method_57379(class_9334.field_50071, 1);
        class_1799 empty = craft(recipe, E, E, E, E, pipette);
        assertTrue(empty.method_31574(ModItems.PIPETTE) && !empty.method_57826(SOLUTION));
        assertEquals(64, empty.method_7914());
        assertNull(craft(recipe, pipette, new class_1799(class_1802.field_8141)));
        assertNull(craft(recipe, new class_1799(ModItems.PIPETTE)));
    }

    @Test
    void hazmatRepairMendsATornSuitWithString() {
        class_3955 recipe = recipe("repair_hazmat_suit");
        class_1799 torn = with(new class_1799(ModItems.HAZMAT_SUIT), TORN, TornComponent.INSTANCE), string = new class_1799(class_1802.field_8276);
        class_1799 suit = craft(recipe, torn, E, E, string);
        assertTrue(suit.method_31574(ModItems.HAZMAT_SUIT) && !suit.method_57826(TORN));
        assertNull(craft(recipe, new class_1799(ModItems.HAZMAT_SUIT), string));
        assertNull(craft(recipe, torn, new class_1799(class_1802.field_8511)));
        assertNull(craft(recipe, torn, string, string));
    }

    @Test
    void componentTooltipsGiveTheirLinesAndWrapLongOnes() {
        String name = "a mob with a name far too long for one tooltip line";
        List<String> lines = tooltip(with(new class_1799(ModItems.SWAB), SAMPLE, new SampleComponent(List.of(), new SampleComponent.NamedSource(class_2561.method_43470(name)))));
        assertTrue(lines.size() > 2);
        assertEquals("Sampled from: " + name, String.join("", lines.subList(1, lines.size())));
        class_1799 suit = new class_1799(ModItems.HAZMAT_SUIT);
        assertEquals(List.of("Hazmat Suit", "When on all Armor Slots:", "Prevents disease transmission"), tooltip(suit));
        assertEquals(Set.of("Hazmat Suit", "Torn", "Craft with String to repair"), Set.copyOf(tooltip(with(suit, TORN, TornComponent.INSTANCE))));
        class_1799 slide = with(new class_1799(ModItems.GLASS_SLIDE), SOLUTION, new SolutionComponent(List.of(new SolutionComponent.SubstanceContents(SolutionComponent.Substance.ACID, 7))));
        UUID d = UUID.randomUUID();
        with(slide, DISEASE_LABEL, new DiseaseLabelComponent(List.of(new DiseaseLabelComponent.Entry(class_2561.method_43470("Alpha"), d, Map.of()), new DiseaseLabelComponent.Entry(d, Map.of()), new DiseaseLabelComponent.Entry(class_2561.method_43470("Beta"), d, Map.of()))));
        assertEquals(Set.of("Glass Slide", "Viewable under Microscope", "Diseases: Alpha, Beta", "7mB of Acid"), Set.copyOf(tooltip(slide)));
        assertEquals(List.of("Goggles", "Scroll to adjust height"), tooltip(new class_1799(ModItems.GOGGLES)));
    }
}
