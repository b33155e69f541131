/*
 * Turns one disease into a slightly changed copy, choosing the kind of change by a
 * class_6880<class_1842> key looked up in MUTATORS. Every mutator returns a new Disease through
 * the five-argument constructor. The copy keeps effects, stats and transmission except for the one
 * change, gets a name with a suffix appended and a randomized appearance, and has no treatment and
 * artificial false. init must run before lookups, since it installs DEFAULT as the fallback for
 * unmapped keys. The effect mutators fall back to DEFAULT when they cannot apply.
 */
package com.welnoza.minepathy.common.disease;

import com.welnoza.minepathy.common.disease.effect.DiseaseEffect;
import com.welnoza.minepathy.core.ModRegistries;
import com.google.common.collect.ImmutableList;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.Reference2ObjectMap;
import it.unimi.dsi.fastutil.objects.Reference2ObjectOpenHashMap;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_156;
import net.minecraft.class_1842;
import net.minecraft.class_1847;
import net.minecraft.class_5819;
import net.minecraft.class_6880;

@FunctionalInterface
public interface DiseaseMutator {
    /**
     * A fastutil map returns its default return value, null unless set, for missing keys; init
     * sets that value to DEFAULT.
     */
    Reference2ObjectMap<class_6880<class_1842>, DiseaseMutator> MUTATORS = new Reference2ObjectOpenHashMap<>();
    /**
     * Changes only name and appearance; getAppearance creates and stores an appearance on the
     * input disease if it had none, and Java's left-to-right argument order makes modifyName draw
     * from random before randomize does.
     */
    DiseaseMutator DEFAULT = (disease, uuid, random, maxStat) -> new Disease(
            disease.getEffects(),
            disease.getStats(),
            disease.getTransmission(),
            modifyName(disease, random),
            disease.getAppearance(uuid).randomize(random)
    );
    /**
     * The stat mutators all follow this shape, replacing one stat with increase or decrease
     * applied to its current value.
     */
    DiseaseMutator INCREASE_STRENGTH = (disease, uuid, random, maxStat) -> new Disease(
            disease.getEffects(),
            disease.getStats().withStrength(increase(disease.getStats().strength(), random, maxStat)),
            disease.getTransmission(),
            modifyName(disease, random),
            disease.getAppearance(uuid).randomize(random)
    );
    DiseaseMutator DECREASE_STRENGTH = (disease, uuid, random, maxStat) -> new Disease(
            disease.getEffects(),
            disease.getStats().withStrength(decrease(disease.getStats().strength(), random, maxStat)),
            disease.getTransmission(),
            modifyName(disease, random),
            disease.getAppearance(uuid).randomize(random)
    );
    DiseaseMutator INCREASE_TRANSMISSIBILITY = (disease, uuid, random, maxStat) -> new Disease(
            disease.getEffects(),
            disease.getStats().withTransmissibility(increase(disease.getStats().transmissibility(), random, maxStat)),
            disease.getTransmission(),
            modifyName(disease, random),
            disease.getAppearance(uuid).randomize(random)
    );
    DiseaseMutator DECREASE_TRANSMISSIBILITY = (disease, uuid, random, maxStat) -> new Disease(
            disease.getEffects(),
            disease.getStats().withTransmissibility(decrease(disease.getStats().transmissibility(), random, maxStat)),
            disease.getTransmission(),
            modifyName(disease, random),
            disease.getAppearance(uuid).randomize(random)
    );
    DiseaseMutator INCREASE_STABILITY = (disease, uuid, random, maxStat) -> new Disease(
            disease.getEffects(),
            disease.getStats().withStability(increase(disease.getStats().stability(), random, maxStat)),
            disease.getTransmission(),
            modifyName(disease, random),
            disease.getAppearance(uuid).randomize(random)
    );
    DiseaseMutator DECREASE_STABILITY = (disease, uuid, random, maxStat) -> new Disease(
            disease.getEffects(),
            disease.getStats().withStability(decrease(disease.getStats().stability(), random, maxStat)),
            disease.getTransmission(),
            modifyName(disease, random),
            disease.getAppearance(uuid).randomize(random)
    );
    DiseaseMutator INCREASE_LATENCY = (disease, uuid, random, maxStat) -> new Disease(
            disease.getEffects(),
            disease.getStats().withLatency(increase(disease.getStats().latency(), random, maxStat)),
            disease.getTransmission(),
            modifyName(disease, random),
            disease.getAppearance(uuid).randomize(random)
    );
    DiseaseMutator DECREASE_LATENCY = (disease, uuid, random, maxStat) -> new Disease(
            disease.getEffects(),
            disease.getStats().withLatency(decrease(disease.getStats().latency(), random, maxStat)),
            disease.getTransmission(),
            modifyName(disease, random),
            disease.getAppearance(uuid).randomize(random)
    );
    /**
     * Draws a random registered effect; an empty registry, an effect already present, or a list
     * already at 5 effects falls back to DEFAULT, so this path never adds a duplicate or a sixth
     * effect.
     */
    DiseaseMutator ADD_EFFECT = (disease, uuid, random, maxStat) -> {
        DiseaseEffect effect = ModRegistries.DISEASE_EFFECT.method_10240(random).map(class_6880.class_6883::comp_349).orElse(null);
        if(effect == null || disease.getEffects().contains(effect) || disease.getEffects().size() >= 5) {
            return DEFAULT.mutate(disease, uuid, random, maxStat);
        }
        // Builds a new immutable list rather than changing the list held by the input disease.
        List<DiseaseEffect> effects = ImmutableList.<DiseaseEffect>builder()
                .addAll(disease.getEffects()).add(effect).build();
        return new Disease(effects, disease.getStats(), disease.getTransmission(), modifyName(disease, random), disease.getAppearance(uuid).randomize(random));
    };
    DiseaseMutator REMOVE_EFFECT = (disease, uuid, random, maxStat) -> {
        // Keeps at least one effect: a disease with 0 or 1 effects only gets the DEFAULT change.
        if(disease.getEffects().size() <= 1) {
            return DEFAULT.mutate(disease, uuid, random, maxStat);
        }
        List<DiseaseEffect> effects = new ObjectArrayList<>(disease.getEffects());
        // Removes by index, since the int argument selects List.remove(int), and
        // method_43048(size) picks from 0 to size-1.
        effects.remove(random.method_43048(effects.size()));
        return new Disease(List.copyOf(effects), disease.getStats(), disease.getTransmission(), modifyName(disease, random), disease.getAppearance(uuid).randomize(random));
    };

    Disease mutate(Disease disease, UUID uuid, class_5819 random, float maxStat);

    /**
     * Several keys map to the same mutator; a repeated put for one key would replace the earlier
     * mapping.
     */
    static void init() {
        MUTATORS.defaultReturnValue(DEFAULT);
        MUTATORS.put(class_1847.field_8978, INCREASE_STRENGTH);
        MUTATORS.put(class_1847.field_8965, INCREASE_STRENGTH);
        MUTATORS.put(class_1847.field_8993, INCREASE_STRENGTH);

        MUTATORS.put(class_1847.field_8975, DECREASE_STRENGTH);
        MUTATORS.put(class_1847.field_8970, DECREASE_STRENGTH);

        MUTATORS.put(class_1847.field_8979, INCREASE_TRANSMISSIBILITY);
        MUTATORS.put(class_1847.field_8971, INCREASE_TRANSMISSIBILITY);
        MUTATORS.put(class_1847.field_8998, INCREASE_TRANSMISSIBILITY);

        MUTATORS.put(class_1847.field_8996, DECREASE_TRANSMISSIBILITY);
        MUTATORS.put(class_1847.field_8989, DECREASE_TRANSMISSIBILITY);
        MUTATORS.put(class_1847.field_8976, DECREASE_TRANSMISSIBILITY);

        MUTATORS.put(class_1847.field_8986, INCREASE_STABILITY);
        MUTATORS.put(class_1847.field_9003, INCREASE_STABILITY);
        MUTATORS.put(class_1847.field_8992, INCREASE_STABILITY);

        MUTATORS.put(class_1847.field_8982, DECREASE_STABILITY);
        MUTATORS.put(class_1847.field_9002, DECREASE_STABILITY);
        MUTATORS.put(class_1847.field_8972, DECREASE_STABILITY);

        MUTATORS.put(class_1847.field_8997, INCREASE_LATENCY);
        MUTATORS.put(class_1847.field_9000, INCREASE_LATENCY);

        MUTATORS.put(class_1847.field_8968, DECREASE_LATENCY);
        MUTATORS.put(class_1847.field_8981, DECREASE_LATENCY);

        MUTATORS.put(class_1847.field_8963, ADD_EFFECT);
        MUTATORS.put(class_1847.field_8980, ADD_EFFECT);

        MUTATORS.put(class_1847.field_9004, REMOVE_EFFECT);
        MUTATORS.put(class_1847.field_8973, REMOVE_EFFECT);
    }

    /**
     * Appends a random separator and suffix, so names grow with each mutation: Flu can become
     * Flu-β, then Flu-βX when the empty separator is drawn.
     */
    static String modifyName(Disease disease, class_5819 random) {
        String[] separators = new String[] { " ", "-", ".", "" };
        String[] suffixes = new String[] { "2", "2.0", "b", "B", "x", "X", "?", "β", "γ", "φ", "Ω" };
        return disease.getName() + class_156.method_27173(separators, random) + class_156.method_27173(suffixes, random);
    }

    /**
     * Adds 0.1 to 0.25 and caps at maxStat: 0.5 becomes 0.6 to 0.75, or at most 0.7 when maxStat
     * is 0.7.
     */
    static float increase(float value, class_5819 random, float maxStat) {
        return Math.min(maxStat, value + random.method_43057() * 0.15f + 0.1f);
    }

    /**
     * Subtracts 0.1 to 0.25 and clamps to 0..maxStat, so a stat above maxStat ends at most at
     * maxStat, and 0.08 always becomes 0.
     */
    static float decrease(float value, class_5819 random, float maxStat) {
        return Math.max(0f, Math.min(maxStat, value - random.method_43057() * 0.15f - 0.1f));
    }
}
