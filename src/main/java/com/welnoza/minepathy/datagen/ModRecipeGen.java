/*
 * Defines the mod's crafting, special and smelting recipes for Fabric data generation. The nested
 * Provider is what the data generator runs: its method_62766 wraps the registry lookup and
 * exporter in a ModRecipeGen, whose method_10419 then sends every recipe to the inherited
 * field_53721. Shaped recipes declare keys and then pattern rows, while shapeless recipes list
 * their ingredients. Every builder gets an unlock criterion before it is offered.
 */
package com.welnoza.minepathy.datagen;

import com.welnoza.minepathy.common.component.TornComponent;
import com.welnoza.minepathy.common.recipe.EmptySolutionRecipe;
import com.welnoza.minepathy.common.recipe.GlassSlideRecipe;
import com.welnoza.minepathy.core.Mod;
import com.welnoza.minepathy.core.ModBlocks;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.fabricmc.fabric.api.recipe.v1.ingredient.DefaultCustomIngredients;
import net.fabricmc.fabric.api.tag.convention.v2.ConventionalItemTags;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_2446;
import net.minecraft.class_2454;
import net.minecraft.class_2456;
import net.minecraft.class_3489;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_7924;
import net.minecraft.class_8790;

public class ModRecipeGen extends class_2446 {

    /**
     * Package-private, because only the nested Provider constructs it.
     */
    ModRecipeGen(class_7225.class_7874 registries, class_8790 exporter) {
        super(registries, exporter);
    }

    @Override
    public void method_10419() {
        // Yields 16 swabs from a one-column pattern. W is the item tag class_3489.field_15544 and
        // appears twice, with P in the middle.
        method_62747(class_7800.field_40642, ModItems.SWAB, 16)
                .method_10433('W', class_3489.field_15544)
                .method_10434('P', class_1802.field_8407)
                .method_10439("W")
                .method_10439("P")
                .method_10439("W")
                .method_10429("has_paper", method_10426(class_1802.field_8407))
                .method_10431(field_53721);
        // Gives one microscope. The gap in the top row "A A" must stay empty in the grid.
        method_62746(class_7800.field_40635, ModBlocks.MICROSCOPE)
                .method_10433('C', ConventionalItemTags.COPPER_INGOTS)
                .method_10433('A', ConventionalItemTags.AMETHYST_GEMS)
                .method_10434('T', class_1802.field_8810)
                .method_10439("A A")
                .method_10439("CAC")
                .method_10439("CTC")
                .method_10429("has_amethyst", method_10420(ConventionalItemTags.AMETHYST_GEMS))
                .method_10431(field_53721);
        // Yields two racks. The middle row "S S" needs an empty centre slot.
        method_62747(class_7800.field_40635, ModBlocks.TEST_TUBE_RACK, 2)
                .method_10433('W', class_3489.field_15534)
                .method_10434('S', class_1802.field_8600)
                .method_10439("SWS")
                .method_10439("S S")
                .method_10439("SWS")
                .method_10429("has_wooden_slab", method_10420(class_3489.field_15534))
                .method_10431(field_53721);
        // Shapeless: one redstone dust from the conventional tag plus one class_1802.field_8469.
        // The criterion checks for that same item.
        method_62749(class_7800.field_40642, ModItems.THERMOMETER)
                .method_10446(ConventionalItemTags.REDSTONE_DUSTS)
                .method_10454(class_1802.field_8469)
                .method_10442("has_glass_bottle", method_10426(class_1802.field_8469))
                .method_10431(field_53721);
        // The pattern is only two rows tall and yields four plates.
        method_62747(class_7800.field_40635, ModBlocks.CULTURE_PLATE, 4)
                .method_10434('G', class_1802.field_8141)
                .method_10434('S', class_1802.field_8479)
                .method_10439("GSG")
                .method_10439(" G ")
                .method_10429("has_glass_pane", method_10426(class_1802.field_8141))
                .method_10431(field_53721);
        // Needs a column of nugget, field_8469 and nugget, and yields four syringes.
        method_62747(class_7800.field_40642, ModItems.SYRINGE, 4)
                .method_10434('B', class_1802.field_8469)
                .method_10433('N', ConventionalItemTags.IRON_NUGGETS)
                .method_10439("N")
                .method_10439("B")
                .method_10439("N")
                .method_10429("has_glass_bottle", method_10426(class_1802.field_8469))
                .method_10431(field_53721);
        // Unlocked by owning a test tube, which is not an ingredient here. Test tubes come from
        // the smelting recipe at the end of this method.
        method_62747(class_7800.field_40642, ModItems.PIPETTE, 4)
                .method_10433('L', ConventionalItemTags.LEATHERS)
                .method_10434('B', class_1802.field_8469)
                .method_10439("L")
                .method_10439("B")
                .method_10429("has_test_tube", method_10426(ModItems.TEST_TUBE))
                .method_10431(field_53721);
        // Seven class_1802.field_8280 in a U shape yield four beakers.
        method_62747(class_7800.field_40635, ModBlocks.BEAKER, 4)
                .method_10434('G', class_1802.field_8280)
                .method_10439("G G")
                .method_10439("G G")
                .method_10439("GGG")
                .method_10429("has_glass", method_10426(class_1802.field_8280))
                .method_10431(field_53721);
        // Unlocked by owning a beaker, not by any of its own ingredients.
        method_62746(class_7800.field_40635, ModBlocks.HOTPLATE)
                .method_10433('C', ConventionalItemTags.COPPER_INGOTS)
                .method_10433('R', ConventionalItemTags.REDSTONE_DUSTS)
                .method_10434('T', class_1802.field_8530)
                .method_10433('N', ConventionalItemTags.IRON_NUGGETS)
                .method_10439(" N ")
                .method_10439("CCC")
                .method_10439("TRT")
                .method_10429("has_beaker", method_10426(ModBlocks.BEAKER))
                .method_10431(field_53721);
        // Both rows are two characters wide, so this 2x2 pattern also fits the player's inventory
        // grid.
        method_62746(class_7800.field_40638, ModItems.GOGGLES)
                .method_10433('S', ConventionalItemTags.STRINGS)
                .method_10434('G', class_1802.field_8141)
                .method_10439("SS")
                .method_10439("GG")
                .method_10429("has_glass_pane", method_10426(class_1802.field_8141))
                .method_10431(field_53721);
        // Slot B accepts either of two items through method_8091. The recipe unlocks once the
        // player has a crystal.
        method_62746(class_7800.field_40635, ModBlocks.DIFFRACTOMETER)
                .method_10434('X', ModItems.XRAY_TUBE)
                .method_10433('A', ConventionalItemTags.AMETHYST_GEMS)
                .method_10428('B', class_1856.method_8091(class_1802.field_27071, class_1802.field_27039))
                .method_10433('I', ConventionalItemTags.COPPER_INGOTS)
                .method_10433('R', ConventionalItemTags.REDSTONE_DUSTS)
                .method_10439("XBA")
                .method_10439("IRI")
                .method_10439("RIR")
                .method_10429("has_crystal", method_10426(ModItems.CRYSTAL))
                .method_10431(field_53721);
        // Shapeless: a string plus a hazmat suit that carries the TORN component set to
        // TornComponent.INSTANCE. A suit without TORN does not match. The output is built from the
        // item alone.
        method_62749(class_7800.field_40642, ModItems.HAZMAT_SUIT)
                .method_10446(ConventionalItemTags.STRINGS)
                .method_10451(DefaultCustomIngredients.components(
                        class_1856.method_8101(ModItems.HAZMAT_SUIT),
                        builder -> builder.method_57854(ModDataComponentTypes.TORN, TornComponent.INSTANCE)
                ))
                .method_10442("has_hazmat_suit", method_10426(ModItems.HAZMAT_SUIT))
                .method_10431(field_53721);
        method_62749(class_7800.field_40638, ModItems.DISINFECTING_WIPE)
                .method_10446(class_3489.field_15544)
                .method_10454(ModItems.ACID_AMPOULE)
                .method_10442("has_acid_ampoule", method_10426(ModItems.ACID_AMPOULE))
                .method_10431(field_53721);

        // These two recipes have their matching and results coded in GlassSlideRecipe and
        // EmptySolutionRecipe. Here they are only registered, under the ids glass_slide and
        // empty_solution in the class_7924.field_52178 registry.
        class_2456.method_10476(GlassSlideRecipe::new).method_10475(field_53721, class_5321.method_29179(class_7924.field_52178, Mod.id("glass_slide")));
        class_2456.method_10476(EmptySolutionRecipe::new).method_10475(field_53721, class_5321.method_29179(class_7924.field_52178, Mod.id("empty_solution")));

        // Smelting field_8469 gives a test tube, 0.1 experience and a cooking time of 200 ticks,
        // which is ten seconds at the standard 20 ticks per second.
        class_2454.method_17802(class_1856.method_8101(class_1802.field_8469), class_7800.field_40642, ModItems.TEST_TUBE, 0.1F, 200)
                .method_10469("has_glass_bottle", method_10426(class_1802.field_8469))
                .method_10431(field_53721);
    }

    public static class Provider extends FabricRecipeProvider {
        public Provider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, registriesFuture);
        }

        @Override
        protected class_2446 method_62766(class_7225.class_7874 registryLookup, class_8790 exporter) {
            return new ModRecipeGen(registryLookup, exporter);
        }

        /**
         * Returns the name this provider is shown under.
         */
        public String method_10321() {
            return "Recipes";
        }
    }

}
