/*
 * Produces the English language entries at data-generation time: the Fabric language provider
 * calls generateTranslations with a builder, which is stored in field b and then given one
 * key-value pair per entry. Keys come from three places: registered objects such as items, blocks,
 * sounds, attributes and tags, whose keys the builder's overloads derive; getTranslationKey-style
 * accessors on mod enums and effects, reached through the private add helpers; and literal strings
 * in the minepathy namespace. Values that contain %s or %1$s-style placeholders are format
 * templates, and they get their arguments wherever the key is rendered.
 */
package com.welnoza.minepathy.datagen;

import com.welnoza.minepathy.common.block.entity.HotplateBlockEntity;
import com.welnoza.minepathy.common.component.DiseaseLabelComponent;
import com.welnoza.minepathy.common.component.SolutionComponent;
import com.welnoza.minepathy.common.disease.Disease;
import com.welnoza.minepathy.common.disease.effect.DiseaseEffect;
import com.welnoza.minepathy.common.molecule.Molecule;
import com.welnoza.minepathy.core.ModBlocks;
import com.welnoza.minepathy.core.ModEntityAttributes;
import com.welnoza.minepathy.core.ModGameRules;
import com.welnoza.minepathy.core.ModItemGroups;
import com.welnoza.minepathy.core.ModItems;
import com.welnoza.minepathy.core.ModSounds;
import com.welnoza.minepathy.core.disease.ModDiseaseEffects;
import com.welnoza.minepathy.core.tag.ModItemTags;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

/**
 * Silences the SameParameterValue inspection for the whole class, which covers the private add
 * helpers below.
 */
@SuppressWarnings("SameParameterValue")
public class ModLangGen extends FabricLanguageProvider {
    /**
     * Set at the start of generateTranslations and only read after that; it is null before that
     * call, so the private add helpers must not run earlier.
     */
    private TranslationBuilder b;
    /**
     * Forwards both arguments unchanged; nothing else is set up here, since b is only assigned
     * once translations are generated.
     */
    public ModLangGen(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup);
    }

    /**
     * Builds the whole table in one pass. Each entry is a single builder call, made either
     * directly through b or through a private add overload that is chosen by the argument's type,
     * such as DiseaseEffect, Disease.Transmission or HotplateBlockEntity.Process.
     */
    @Override
    public void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder builder) {
        // kept in a field so the add helpers below can use it
        b = builder;

        // These overloads take the registered object itself, so each key follows that object's own
        // translation key rather than a hand-written string.
        b.add(ModItems.SWAB, "Swab");
        b.add(ModItems.HAZMAT_SUIT, "Hazmat Suit");
        b.add(ModItems.GLASS_SLIDE, "Glass Slide");
        b.add(ModItems.THERMOMETER, "Thermometer");
        b.add(ModItems.SYRINGE, "Syringe");
        b.add(ModItems.ACID_AMPOULE, "Ampoule of Acid");
        b.add(ModItems.XRAY_TUBE, "X-ray Tube");
        b.add(ModItems.TEST_TUBE, "Test Tube");
        b.add(ModItems.PIPETTE, "Pipette");
        b.add(ModItems.CRYSTAL, "Crystal");
        // The crystal has three entries: the base item name above, plus two keys built by
        // appending a suffix to its method_7876() string. The identified form is a template, so
        // rendering it with the argument Copper would give "Copper Crystal".
        b.add(ModItems.CRYSTAL.method_7876() + ".unidentified", "Unidentified Crystal");
        b.add(ModItems.CRYSTAL.method_7876() + ".identified", "%s Crystal");
        b.add(ModItems.GOGGLES, "Goggles");
        b.add(ModItems.DISINFECTING_WIPE, "Disinfecting Wipe");
        b.add(ModBlocks.MICROSCOPE, "Microscope");
        b.add(ModBlocks.CULTURE_PLATE, "Culture Plate");
        b.add(ModBlocks.TEST_TUBE_RACK, "Test Tube Rack");
        b.add(ModBlocks.BEAKER, "Beaker");
        b.add(ModBlocks.HOTPLATE, "Hotplate");
        b.add(ModBlocks.DIFFRACTOMETER, "Diffractometer");
        {
            // translations for the hotplate UI
            final var HOTPLATE = ModBlocks.HOTPLATE.method_63499();
            // The block's method_63499() string is the shared prefix, so these four keys sit under
            // the hotplate's own key; the heating and stir bar entries each take one %s argument.
            b.add(HOTPLATE + ".on", "On");
            b.add(HOTPLATE + ".off", "Off");
            b.add(HOTPLATE + ".heating", "Heating: %s");
            b.add(HOTPLATE + ".stir_bar", "Stir Bar: %s");
        }
        // disease effect translations
        add(ModDiseaseEffects.LOW_APPETITE, "Low Appetite", "Your maximum hunger is 4 bars");
        add(ModDiseaseEffects.HYDROPHOBIA, "Hydrophobia", "Water damages you");
        add(ModDiseaseEffects.MONODEXTERITY, "Monodexterity", "You can only use your main hand");
        add(ModDiseaseEffects.SNEEZING, "Sneezing", "Random sneezes launch you backwards");
        add(ModDiseaseEffects.ACHING_KNEES, "Aching Knees", "Sneaking damages you");
        add(ModDiseaseEffects.TUMMYACHE, "Tummyache", "Eating food damages you");
        add(ModDiseaseEffects.EXPLOSIVE, "Explosive", "You release an explosion when you take damage");
        add(ModDiseaseEffects.SCATTERBRAINED, "Scatterbrained", "Inventory slots are shuffled");
        add(ModDiseaseEffects.ENCHANTMENT_SENSITIVITY, "Enchantment Sensitivity", "You are debuffed when enchanted items are equipped");
        add(ModDiseaseEffects.SQUISHY, "Squishy", "You take cramming damage when colliding with mobs");
        add(ModDiseaseEffects.POX, "Pox", "You take damage when changing armor items");
        add(ModDiseaseEffects.BUTTERFINGERS, "Butterfingers", "Items sometimes slip out of your hands");
        add(ModDiseaseEffects.CHORUS_TASTE, "Chorus Taste", "All foods teleport you when eaten");
        add(ModDiseaseEffects.UNSKILLED, "Unskilled", "You can't craft recipes with more ingredients than your experience level");
        add(ModDiseaseEffects.TOKOPHOBIA, "Tokophobia", "Witnessing birth kills you");
        add(ModDiseaseEffects.GERMOPHOBIA, "Germophobia", "You can only eat food from bowls or bottles");
        add(ModDiseaseEffects.CONDUCTIVE, "Conductive", "You attract lightning");
        add(ModDiseaseEffects.RED, "Red", "You're red for an amazing reason");
        add(ModDiseaseEffects.OGLING, "Ogling", "If an Enderman is visible, you're looking at them");
        add(ModDiseaseEffects.DENSE, "Dense", "Gravity is doubled");
        add(ModDiseaseEffects.KLUDGY, "Kludgy", "Your tools take extra damage");
        add(ModDiseaseEffects.POISONOUS_POISON, "Poisonous Poison", "Poison can kill you");
        add(ModDiseaseEffects.CLOCKWISE, "Clockwise", "You can't turn left");
        add(ModDiseaseEffects.SHORT_TEMPER, "Short Temper", "You attack anyone that looks at you");
        add(ModDiseaseEffects.INVERTED_VISION, "Inverted Vision", "You see the world like an Enderman");
        add(ModDiseaseEffects.WARP_FATIGUE, "Warp Fatigue", "Your maximum health is reduced by a heart when you teleport");

        // The key for this entry comes from the registered attribute rather than from a literal
        // string.
        b.add(ModEntityAttributes.MAX_FOOD_LEVEL, "Max Food Level");
        // death message translations
        b.add("death.attack.minepathy.hydrophobia", "%1$s stayed hydrated");
        // In the vanilla death-message pattern, the base key is used when no other entity is
        // credited with the kill and the .player variant when one is, with %1$s as the victim and
        // %2$s as the other party.
        b.add("death.attack.minepathy.hydrophobia.player", "%1$s stayed hydrated while trying to escape %2$s");

        b.add("death.attack.minepathy.aching_knees", "%1$s skipped leg day");
        b.add("death.attack.minepathy.aching_knees.player", "%1$s skipped leg day while trying to escape %2$s");

        b.add("death.attack.minepathy.tummyache", "%1$s frew up");
        b.add("death.attack.minepathy.tummyache.player", "%1$s frew up while trying to escape %2$s");

        b.add("death.attack.minepathy.pox", "%1$s popped a pimple");
        b.add("death.attack.minepathy.pox.player", "%1$s popped a pimple while trying to escape %2$s");

        b.add("death.attack.minepathy.tokophobia", "%1$s couldn't handle the miracle of life");
        b.add("death.attack.minepathy.tokophobia.player", "%1$s couldn't handle the miracle of life while trying to escape %2$s");

        b.add("death.attack.minepathy.syringe", "%1$s was poked by %2$s");
        // The syringe pair is different: both forms name the attacker in %2$s, and instead of a
        // .player form it has an .item variant that adds the item's name as %3$s.
        b.add("death.attack.minepathy.syringe.item", "%1$s was poked by %2$s with %3$s");

        b.add("death.attack.minepathy.acid", "%1$s dissolved their insides");
        b.add("death.attack.minepathy.acid.player", "%1$s dissolved their insides while trying to escape %2$s");

        // The creative tab title uses the key constant held by ModItemGroups, so the key written
        // here and the key the group looks up are the same string.
        b.add(ModItemGroups.ITEM_GROUP_TRANSLATION_KEY, "Minepathy");

        b.add("container.minepathy.inventory.sickness", "Sickness");
        // Separate singular and plural forms; each takes the effect count as its only %s argument.
        b.add("container.minepathy.inventory.sickness.one_effect", "%s effect");
        b.add("container.minepathy.inventory.sickness.effects", "%s effects");

        // mundane translations
        b.add("tooltip.minepathy.torn", "Torn");
        b.add("tooltip.minepathy.hazmat_suit_condition", "When on all Armor Slots:");
        b.add("tooltip.minepathy.hazmat_suit_effect", "Prevents disease transmission");
        b.add("tooltip.minepathy.hazmat_suit_torn", "Craft with String to repair");
        // Positional arguments let one template take four values: the sampled block's name, then
        // its x, y and z.
        b.add("tooltip.minepathy.sample.block", "Sampled from: %1$s at [%2$s, %3$s, %4$s]");
        b.add("tooltip.minepathy.sample.entity", "Sampled from: %s");
        b.add("tooltip.minepathy.microscope_viewable", "Viewable under Microscope");
        b.add("tooltip.minepathy.disease_labels.empty", "No diseases found");
        // The single and multiple labels end with a space and have no placeholder, so any text
        // shown after them starts separated from the colon.
        b.add("tooltip.minepathy.disease_labels.single", "Disease: ");
        b.add("tooltip.minepathy.disease_labels.multiple", "Diseases: ");
        b.add("tooltip.minepathy.molecule_labels.empty", "No molecules found");
        b.add("tooltip.minepathy.molecule_labels.single", "Molecule: ");
        b.add("tooltip.minepathy.molecule_labels.multiple", "Molecules: ");
        // The amount is written directly before the unit, so the arguments 250 and Water render as
        // "250mB of Water"; the unknown case has its own "?" entry.
        b.add("tooltip.minepathy.solution.contents", "%1$smB of %2$s");
        b.add("tooltip.minepathy.solution.contents.unknown", "?");
        // Substance keys come from the enum's getTranslationKey, so each value stays tied to its
        // constant.
        b.add(SolutionComponent.Substance.ACID.getTranslationKey(), "Acid");
        b.add(SolutionComponent.Substance.WATER.getTranslationKey(), "Water");
        b.add("tooltip.minepathy.goggle_height", "Scroll to adjust height");

        b.add("container.minepathy.microscope.rename", "Rename disease...");
        b.add("container.minepathy.microscope.empty", "Insert a viewable sample first!");
        b.add("container.minepathy.microscope.no_diseases", "This sample contains no diseases");
        b.add("container.minepathy.microscope.click_to_rename", "Click to rename");

        b.add("minepathy.disease.stats.strength", "Strength: %s");
        b.add("minepathy.disease.stats.transmissibility", "Transmissibility: %s");
        b.add("minepathy.disease.stats.stability", "Stability: %s");
        b.add("minepathy.disease.stats.latency", "Latency: %s");

        b.add("minepathy.toast.sickness", "You don't feel great...");
        b.add("minepathy.toast.recovery", "You feel better!");
        b.add("minepathy.toast.molecule", "Molecule Identified!");

        b.add("minepathy.hud.thermometer.sick", "Sick!");
        b.add("minepathy.hud.thermometer.healthy", "Healthy!");

        b.add("arguments.minepathy.disease.exception", "Error parsing Disease: %s");

        // sound translations
        b.add(ModSounds.ENTITY_PLAYER_SNEEZE, "Player sneezes");
        // The two equip sounds go through comp_349() first, unlike the other sound constants,
        // which are passed to the builder as they are.
        b.add(ModSounds.ITEM_ARMOR_EQUIP_HAZMAT.comp_349(), "Hazmat Suit zippers");
        b.add(ModSounds.ITEM_ARMOR_HAZMAT_BOUNCE, "Hazmat Suit bounces");
        b.add(ModSounds.ITEM_ARMOR_HAZMAT_TEAR, "Hazmat Suit tears");
        b.add(ModSounds.ITEM_ARMOR_EQUIP_GOGGLES.comp_349(), "Goggles snap into place");
        b.add(ModSounds.ITEM_SWAB_SAMPLE, "Swab samples");
        b.add(ModSounds.ITEM_SYRINGE_FILL, "Syringe fills");
        b.add(ModSounds.ITEM_SYRINGE_EMPTY, "Syringe empties");
        b.add(ModSounds.ITEM_PIPETTE_DRAW, "Pipette draws up");
        b.add(ModSounds.ITEM_PIPETTE_DISPENSE, "Pipette dispenses");
        b.add(ModSounds.ITEM_AMPOULE_BREAK, "Ampoule shatters");
        b.add(ModSounds.ITEM_CRYSTAL_MOVE, "Crystal twinkles");
        b.add(ModSounds.ITEM_DISINFECTING_WIPE_USE, "Disinfecting Wipe wipes");
        b.add(ModSounds.BLOCK_MICROSCOPE_MOVE_SLIDE, "Glass Slide clinks");
        b.add(ModSounds.BLOCK_MICROSCOPE_PEEK, "Microscope clicks");
        b.add(ModSounds.BLOCK_CULTURE_PLATE_SMEAR, "Culture Plate smears");
        b.add(ModSounds.BLOCK_CULTURE_PLATE_MUTATE, "Potion mutates sample");
        b.add(ModSounds.BLOCK_CULTURE_PLATE_REACT, "Sample reacts");
        b.add(ModSounds.BLOCK_TEST_TUBE_RACK_INSERT, "Test Tube slots in");
        b.add(ModSounds.BLOCK_TEST_TUBE_RACK_REMOVE, "Test Tube lifts");
        b.add(ModSounds.BLOCK_TEST_TUBE_RACK_FILL, "Liquid pours");
        b.add(ModSounds.BLOCK_HOTPLATE_TOGGLE, "Hotplate clicks");
        b.add(ModSounds.BLOCK_HOTPLATE_ADD_ITEM, "Splashes");
        b.add(ModSounds.BLOCK_HOTPLATE_PLACE_BEAKER, "Beaker clanks");
        b.add(ModSounds.BLOCK_HOTPLATE_REMOVE_BEAKER, "Beaker lifts");

        // enum translations
        add(Disease.Transmission.AIRBORNE, "Airborne Transmission");
        add(Disease.Transmission.CONTACT, "Contact Transmission");
        add(Disease.Transmission.FOODBORNE, "Foodborne Transmission");

        // Only the Molecule.Attribute constants listed here get an English name; a constant left
        // out of this list has no entry in the generated table.
        add(Molecule.Attribute.RING, "Ring Structure");
        add(Molecule.Attribute.RED_TAIL, "Red Tail Structure");
        add(Molecule.Attribute.PURPLE, "Purple Element");
        add(Molecule.Attribute.LARGE, "Large");
        add(Molecule.Attribute.RGB_GROUP, "Red-Green-Blue Group");
        add(Molecule.Attribute.TRIANGLE, "Triangle Structure");
        add(Molecule.Attribute.RHOMBUS, "Rhombus Structure");
        add(Molecule.Attribute.QUADRUPLE_NEIGHBORED, "Quadruple-Neighbored Element");
        add(Molecule.Attribute.TRIPLE_BOND, "Triple Bond");
        add(Molecule.Attribute.YELLOW_ORANGE_GROUP, "Yellow-Orange Group");

        // gamerule translations
        b.add(ModGameRules.SPAWN_DISEASED_MOBS.method_76150(), "Give diseases to some mobs");
        b.add(ModGameRules.AIRBORNE_DISEASE_SPREAD_RADIUS.method_76150(), "Airborne disease spread radius");
        b.add(ModGameRules.AGGRESSIVE_ENDERMEN.method_76150(), "Aggressive Endermen");
        b.add(ModGameRules.GENERATED_MOLECULE_ELEMENT_COUNTS.method_76150(), "Maximum count of each element in molecule generation");
        b.add(ModGameRules.MAX_DISEASE_STAT.method_76150(), "Maximum disease stat percentage");

        // tag translations
        b.add(ModItemTags.TEST_TUBES, "Test Tubes");
        b.add(ModItemTags.PIPETTES, "Pipettes");
        b.add(ModItemTags.AMPOULES, "Ampoules");
        b.add(ModItemTags.ORGANIC_MATTER, "Organic Matter");


        // process translations
        add(HotplateBlockEntity.Process.DISSOLVING, "Dissolving %1$s: %2$s");
        add(HotplateBlockEntity.Process.REACTING, "Reacting %1$s with %2$s: %3$s");
        add(HotplateBlockEntity.Process.CONCENTRATING, "Concentrating %1$s: %2$s");
        add(HotplateBlockEntity.Process.BOILING, "Boiling off %1$s: %2$s");
        // The toggle prompts and the requirement line use literal keys under process.minepathy
        // rather than enum accessors; the requirement takes one %s.
        b.add("process.minepathy.turn_heating_on", "Turn Heating On");
        b.add("process.minepathy.turn_heating_off", "Turn Heating Off");
        b.add("process.minepathy.turn_stirring_on", "Turn Stirring On");
        b.add("process.minepathy.turn_stirring_off", "Turn Stirring Off");
        b.add("process.minepathy.requirement", "Needs %s");

        // disease label translations
        add(DiseaseLabelComponent.State.INCLUDE, "+ %s");
        // Each label state puts its own symbol in front of the %s text, so EXCLUDE with the
        // argument Pox renders "× Pox".
        add(DiseaseLabelComponent.State.EXCLUDE, "× %s");
        add(DiseaseLabelComponent.State.NONE, "- %s");
    }

    /**
     * Writes two entries from one call, so an effect's name is never added without its
     * description; both keys come from the effect object.
     */
    private void add(DiseaseEffect effect, String name, String description) {
        b.add(effect.getTranslationKey(), name);
        b.add(effect.getDescriptionTranslationKey(), description);
    }

    /**
     * This and the remaining helpers each write one entry keyed by the argument's
     * getTranslationKey(); they differ only in parameter type, so overload resolution picks the
     * helper from the argument.
     */
    private void add(Disease.Transmission transmission, String name) {
        b.add(transmission.getTranslationKey(), name);
    }

    private void add(Molecule.Attribute attribute, String name) {
        b.add(attribute.getTranslationKey(), name);
    }

    private void add(HotplateBlockEntity.Process process, String name) {
        b.add(process.getTranslationKey(), name);
    }

    private void add(DiseaseLabelComponent.State state, String name) {
        b.add(state.getTranslationKey(), name);
    }
}
