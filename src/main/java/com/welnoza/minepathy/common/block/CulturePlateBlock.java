/*
 * A plate block whose block entity holds a disease sample and an optional disease label, both
 * changed by using items on it. Using an item tries three steps in order: smearing a sample onto
 * an empty plate, mutating the held sample with a potion, and testing a pipette solution against
 * it. The first step that applies ends the interaction. Item use and sounds run on both sides, but
 * rewriting the sample and the world's disease storage happens only where the world is a
 * class_3218. The HAS_SAMPLE property is set when a sample is smeared and cleared when acid wipes
 * it, and picking the block copies the sample and label into an item.
 */
package com.welnoza.minepathy.common.block;

import com.welnoza.minepathy.common.block.entity.CulturePlateBlockEntity;
import com.welnoza.minepathy.common.cca.DiseaseStorageComponent;
import com.welnoza.minepathy.common.cca.MoleculeKnowledgeComponent;
import com.welnoza.minepathy.common.cca.MoleculeStorageComponent;
import com.welnoza.minepathy.common.component.DiseaseLabelComponent;
import com.welnoza.minepathy.common.component.SampleComponent;
import com.welnoza.minepathy.common.component.SolutionComponent;
import com.welnoza.minepathy.common.disease.Disease;
import com.welnoza.minepathy.common.disease.DiseaseMutator;
import com.welnoza.minepathy.common.molecule.Molecule;
import com.welnoza.minepathy.common.util.AbstractBlockExtensions;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModSounds;
import com.welnoza.minepathy.core.tag.ModItemTags;
import com.mojang.serialization.MapCodec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_10225;
import net.minecraft.class_11979;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9275;
import net.minecraft.class_9334;

import org.jspecify.annotations.Nullable;

@SuppressWarnings("deprecation")
public class CulturePlateBlock extends class_2237 implements AbstractBlockExtensions {
    public static final MapCodec<CulturePlateBlock> CODEC = method_54094(CulturePlateBlock::new);
    public static final class_2746 HAS_SAMPLE = class_2746.method_11825("has_sample");
    private static final class_265 SHAPE = method_66404(8.0, 0.0, 4.0);

    public CulturePlateBlock(class_4970.class_2251 settings) {
        super(settings);
        // Plates start with HAS_SAMPLE false; only the smear, and the block-state component on
        // picked items, set it true.
        method_9590(field_10647.method_11664().method_11657(HAS_SAMPLE, false));
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // Support is judged on the block directly beneath, tested against its upper face.
        return method_20044(world, pos.method_10074(), class_2350.field_11036);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Returning null cancels placement where the plate would have no support.
        return method_9558(method_9564(), ctx.method_8045(), ctx.method_8037()) ? method_9564() : null;
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        // Only a change on the side below re-checks support, and an unsupported plate becomes the
        // default state of class_2246.field_10124.
        return direction == class_2350.field_11033 && !method_9558(state, world, pos) ? class_2246.field_10124.method_9564() : state;
    }

    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // The order matters: a stack with a sample only smears onto an empty plate, so on an
        // occupied plate it falls through to mutation and the solution test.
        if(world.method_8321(pos) instanceof CulturePlateBlockEntity entity) {
            SampleComponent sample = stack.method_58694(ModDataComponentTypes.SAMPLE);
            if(sample != null && entity.getSample() == null) {
                entity.setSample(sample);
                // The label comes from the same stack and may be null, which leaves the plate
                // unlabelled.
                entity.setLabel(stack.method_58694(ModDataComponentTypes.DISEASE_LABEL));
                entity.sync();
                world.method_8501(pos, state.method_11657(HAS_SAMPLE, true));
                world.method_8396(null, pos, ModSounds.BLOCK_CULTURE_PLATE_SMEAR, class_3419.field_15245, 0.5f, 1.0f);
                return class_1269.field_5812;
            }
            if(mutate(entity, stack, player, hand, pos)) {
                world.method_8396(null, pos, ModSounds.BLOCK_CULTURE_PLATE_MUTATE, class_3419.field_15245, 0.5f, 1.0f);
                // The old label described the diseases that were just replaced, so it is dropped.
                entity.setLabel(null);
                return class_1269.field_5812;
            }
            if(testSolution(entity, stack, player, hand, pos)) return class_1269.field_5812;
        }
        return super.method_55765(stack, state, world, pos, player, hand, hit);
    }

    /**
     * Needs a sampled plate and a class_1802.field_8574 stack whose potion is present and is not
     * class_1847.field_8991. Each disease in the sample gets a mutated, artificial copy under a
     * fresh random UUID, and the sample is replaced by these new UUIDs with a "?" source. For
     * example, three UUIDs of which one is missing from storage yield a two-UUID sample, while the
     * originals stay registered.
     */
    private static boolean mutate(CulturePlateBlockEntity entity, class_1799 stack, class_1657 player, class_1268 hand, class_2338 pos) {
        if(entity.getSample() == null || !stack.method_31574(class_1802.field_8574)) return false;
        class_1844 contents = stack.method_58695(class_9334.field_49651, class_1844.field_49274);
        if(contents.comp_2378().isEmpty() || contents.comp_2378().get() == class_1847.field_8991) return false;
        if(!player.method_73183().method_8608()) {
            class_3218 world = (class_3218) player.method_73183();
            DiseaseMutator mutator = DiseaseMutator.MUTATORS.get(contents.comp_2378().get());
            DiseaseStorageComponent storage = DiseaseStorageComponent.get(world);
            class_5819 random = player.method_59922();
            SampleComponent sample = entity.getSample();
            List<UUID> uuids = new ObjectArrayList<>();
            // The stat cap is read once and shared by every mutation in this batch.
            float maxStat = ModUtil.getMaxDiseaseStat(world);
            for(UUID uuid : sample.sample()) {
                Disease disease = storage.get(uuid);
                if(disease == null) continue;
                Disease mutatedDisease = mutator.mutate(disease, uuid, random, maxStat).setArtificial(true);
                UUID mutatedUuid = class_3532.method_15378(random);
                uuids.add(mutatedUuid);
                storage.register(mutatedUuid, mutatedDisease);
            }
            entity.setSample(new SampleComponent(uuids, new SampleComponent.NamedSource(class_2561.method_43470("?"))));
            entity.sync();
            spawnParticles(world, class_11979.method_74419(class_2398.field_11245, contents.method_8064(), 1.0f), pos);
        }
        // This runs on both sides: one potion is used up, and the bottle replaces it in hand if
        // the stack is now empty, or is given to the player otherwise.
        stack.method_57008(1, player);
        class_1799 bottleStack = new class_1799(class_1802.field_8469);
        if(stack.method_7960()) player.method_6122(hand, bottleStack);
        else ModUtil.give(player, bottleStack);
        return true;
    }

    /**
     * Applies only to a pipette-tagged stack with a solution, used in the main hand on a sampled
     * plate. The sound and the item change happen on both sides, and the effect on the sample
     * happens only on the server.
     */
    private static boolean testSolution(CulturePlateBlockEntity entity, class_1799 stack, class_1657 player, class_1268 hand, class_2338 pos) {
        SolutionComponent solution = stack.method_58694(ModDataComponentTypes.SOLUTION);
        SampleComponent sample = entity.getSample();
        if(solution == null || !stack.method_31573(ModItemTags.PIPETTES) || sample == null || hand != class_1268.field_5808) return false;
        player.method_73183().method_8396(null, pos, ModSounds.ITEM_PIPETTE_DISPENSE, class_3419.field_15245, 0.5f, 1.0f);
        // A lone pipette, when method_56992 is false, has its solution stripped in place.
        // Otherwise one item is taken off and a stripped single copy is handed back.
        if(stack.method_7947() == 1 && !player.method_56992()) ModUtil.makeStackable(ModDataComponentTypes.SOLUTION, stack);
        else {
            stack.method_57008(1, player);
            ModUtil.give(player, ModUtil.makeStackable(ModDataComponentTypes.SOLUTION, stack.method_46651(1)));
        }
        if(player.method_73183().method_8608()) return true;
        class_3218 world = (class_3218) player.method_73183();
        // An acid amount of 1 wipes the sample and label and resets HAS_SAMPLE, skipping the cure
        // test entirely.
        if(solution.contains(SolutionComponent.Substance.ACID, 1)) {
            entity.setSample(null);
            entity.setLabel(null);
            world.method_8501(pos, entity.method_11010().method_11657(HAS_SAMPLE, false));
            spawnParticles(world, class_2398.field_11203, pos);
        } else {
            DiseaseStorageComponent storage = DiseaseStorageComponent.get(player);
            List<Molecule> molecules = solution.getMolecules(MoleculeStorageComponent.get(player));
            // A disease survives if it is missing from storage or if no molecule passes its
            // treatment test. For example, with sample [A, B] and one molecule that treats A, the
            // survivors are [B].
            List<UUID> survivors = sample.sample().stream().filter(uuid -> {
                Disease disease = storage.get(uuid);
                if(disease == null) return true;
                Disease.Treatment treatment = disease.getTreatment(uuid);
                for(Molecule molecule : molecules) {
                    if(treatment.test(molecule)) return false;
                }
                return true;
            }).toList();
            // Success means at least one disease was removed. Only then is the sample replaced,
            // but the label is recomputed either way.
            boolean success = survivors.size() != sample.sample().size();
            spawnParticles(world, success ? class_2398.field_11211 : class_2398.field_11251, pos);
            entity.setLabel(getUpdatedLabel(entity, player, survivors, solution, storage));
            if(success) {
                entity.setSample(new SampleComponent(survivors, sample.source()));
                world.method_8396(null, pos, ModSounds.BLOCK_CULTURE_PLATE_REACT, class_3419.field_15245, 0.5f, 1.0f);
            }
            entity.sync();
        }
        return true;
    }

    /**
     * Returns the plate's label (or EMPTY) refined by each molecule in the solution that the
     * player both knows and can resolve from storage. The one-slot array lets the lambda reassign
     * it. An empty result becomes null so the plate carries no label.
     */
    private static @Nullable DiseaseLabelComponent getUpdatedLabel(CulturePlateBlockEntity entity, class_1657 player, List<UUID> uuids, SolutionComponent solution, DiseaseStorageComponent diseaseStorage) {
        DiseaseLabelComponent[] label = {entity.getLabel() == null ? DiseaseLabelComponent.EMPTY : entity.getLabel()};
        MoleculeStorageComponent moleculeStorage = MoleculeStorageComponent.get(player);
        MoleculeKnowledgeComponent knowledge = MoleculeKnowledgeComponent.get(player);
        solution.forEachMolecule(contents -> {
            if(knowledge.contains(contents.uuid())) {
                Molecule molecule = moleculeStorage.get(contents.uuid());
                if(molecule != null) label[0] = label[0].updateAttributes(uuids, diseaseStorage, molecule);
            }
        });
        return label[0].isEmpty() ? null : label[0];
    }

    private static void spawnParticles(class_3218 world, class_2394 effect, class_2338 pos) {
        // Spawns five particles centred on the block horizontally and a quarter block up, spread
        // 0.2 on the horizontal axes.
        world.method_65096(effect, pos.method_10263() + 0.5, pos.method_10264() + 0.25, pos.method_10260() + 0.5, 5, 0.2f, 0.0, 0.2f, 0.0);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CulturePlateBlockEntity(pos, state);
    }

    @Override
    protected class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state, boolean includeData) {
        if(world.method_8321(pos) instanceof CulturePlateBlockEntity entity) {
            SampleComponent sample = entity.getSample();
            if(sample != null) {
                class_1799 stack = ModUtil.makeUnstackable(ModDataComponentTypes.SAMPLE, sample, new class_1799(this));
                stack.method_57379(ModDataComponentTypes.DISEASE_LABEL, entity.getLabel());
                stack.method_57379(class_9334.field_49623, class_9275.field_49284.method_57420(HAS_SAMPLE, true));
                return stack;
            }
        }
        return super.method_9574(world, pos, state, includeData);
    }

    @Override
    public List<class_2561> minepathy$getHudTooltip(class_1657 player, class_2680 state, class_3965 hitResult) {
        // Shows nothing unless the state flag is set and the entity really holds a sample.
        if(!state.method_11654(HAS_SAMPLE)) return List.of();
        if(player.method_73183().method_8321(hitResult.method_17777()) instanceof CulturePlateBlockEntity entity && entity.getSample() != null) {
            List<class_2561> list = new ObjectArrayList<>();
            class_1792.class_9635 context = class_1792.class_9635.method_59528(player.method_73183());
            // The sample's own tooltip lines come first, followed by the label entries.
            entity.getSample().method_57409(context, list::add, class_1836.field_41070, entity.method_58693());
            DiseaseLabelComponent label = entity.getLabel();
            if(label != null) {
                for(DiseaseLabelComponent.Entry entry : label.entries()) {
                    // Unnamed entries are skipped together with their attributes. Each named entry
                    // adds its name, then one coloured line per attribute built from the state's
                    // and the attribute's translation keys.
                    if(entry.name().isEmpty()) continue;
                    list.add(entry.name().get());
                    for(Map.Entry<Molecule.Attribute, DiseaseLabelComponent.State> attributeEntry : entry.attributes().entrySet()) {
                        list.add(class_2561.method_43469(attributeEntry.getValue().getTranslationKey(), class_2561.method_43471(attributeEntry.getKey().getTranslationKey())).method_54663(attributeEntry.getValue().getColor()));
                    }
                }
            }
            return list;
        }
        return List.of();
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The property must be registered here for the default state and the method_11657 calls to
        // accept it.
        builder.method_11667(HAS_SAMPLE);
    }
}
