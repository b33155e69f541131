/*
 * Defines a disease as a list of effects, four probability-like stats, a transmission route and a
 * name. It also holds an appearance and a treatment, which are built from a UUID the first time
 * they are requested if they are absent. The data codec stores all seven fields. The network codec
 * sends only effects, stats, transmission and name, plus the appearance, so a decoded copy starts
 * with no treatment and with artificial set to false. The roll methods compare one random float
 * against a stat capped by the caller's maxStat. Appearance.create and Treatment.create seed their
 * random source from the UUID, so the same UUID rebuilds the same result.
 */
package com.welnoza.minepathy.common.disease;

import com.welnoza.minepathy.common.disease.effect.DiseaseEffect;
import com.welnoza.minepathy.common.molecule.Molecule;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModRegistries;
import com.welnoza.minepathy.core.ModRegistryKeys;
import com.welnoza.zine.common.util.network.PacketCodecUtil;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import it.unimi.dsi.fastutil.objects.Reference2BooleanMap;
import it.unimi.dsi.fastutil.objects.Reference2BooleanOpenHashMap;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_156;
import net.minecraft.class_1767;
import net.minecraft.class_3532;
import net.minecraft.class_3542;
import net.minecraft.class_5699;
import net.minecraft.class_5819;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9848;

import org.jspecify.annotations.Nullable;

public class Disease {
    /**
     * Appearance and treatment are optional and artificial defaults to false, so minimal data
     * needs only effects, stats, transmission and name; the four stat fields sit at the top level
     * of the object because Stats.CODEC is a map codec.
     */
    public static final Codec<Disease> CODEC = RecordCodecBuilder.create(i -> i.group(
            ModRegistries.DISEASE_EFFECT.method_39673().listOf().fieldOf("effects").forGetter(Disease::getEffects),
            Stats.CODEC.forGetter(Disease::getStats),
            Transmission.CODEC.fieldOf("transmission").forGetter(Disease::getTransmission),
            Codec.STRING.fieldOf("name").forGetter(Disease::getName),
            Appearance.CODEC.optionalFieldOf("appearance").forGetter(disease -> Optional.ofNullable(disease.appearance)),
            Treatment.CODEC.optionalFieldOf("treatment").forGetter(disease -> Optional.ofNullable(disease.treatment)),
            Codec.BOOL.optionalFieldOf("artificial", false).forGetter(Disease::isArtificial)
    ).apply(i, (effects, stats, transmission, name, appearance, treatment, artificial) -> {
        return new Disease(effects, stats, transmission, name, appearance, treatment, artificial);
    }));
    /**
     * Treatment and the artificial flag are not part of this codec; the five-argument constructor
     * used on decode leaves treatment null and artificial false.
     */
    public static final class_9139<class_9129, Disease> PACKET_CODEC = class_9139.method_56906(
            class_9135.method_56365(ModRegistryKeys.DISEASE_EFFECT).method_56433(class_9135.method_56363()),
            Disease::getEffects,
            Stats.PACKET_CODEC,
            Disease::getStats,
            Transmission.PACKET_CODEC,
            Disease::getTransmission,
            class_9135.field_48554,
            Disease::getName,
            Appearance.PACKET_CODEC.method_56433(class_9135::method_56382),
            disease -> Optional.ofNullable(disease.appearance),
            (effects, stats, transmission, name, appearance) -> {
                return new Disease(effects, stats, transmission, name, appearance);
            });

    private final List<DiseaseEffect> effects;
    private final Stats stats;
    private final Transmission transmission;
    /**
     * Not final: setName can rename the disease after construction, and the mutators derive new
     * names from this value.
     */
    private String name;

    /**
     * This and treatment may stay null until first requested; getAppearance and getTreatment fill
     * them in, and the data codec writes them only when present.
     */
    private @Nullable Appearance appearance;
    private @Nullable Treatment treatment;
    private boolean artificial;

    /**
     * Base constructor, also used by the network codec and every mutator; treatment starts null
     * and artificial false.
     */
    public Disease(List<DiseaseEffect> effects, Stats stats, Transmission transmission, String name, @Nullable Appearance appearance) {
        this.effects = effects;
        this.stats = stats;
        this.transmission = transmission;
        this.name = name;
        this.appearance = appearance;
    }

    public Disease(List<DiseaseEffect> effects, Stats stats, Transmission transmission, String name, Optional<Appearance> appearance, Optional<Treatment> treatment, boolean artificial) {
        this(effects, stats, transmission, name, appearance.orElse(null));
        this.treatment = treatment.orElse(null);
        this.artificial = artificial;
    }

    public Disease(List<DiseaseEffect> effects, Stats stats, Transmission transmission, String name, Optional<Appearance> appearance) {
        this(effects, stats, transmission, name, appearance.orElse(null));
    }

    public List<DiseaseEffect> getEffects() {
        return this.effects;
    }

    public Stats getStats() {
        return this.stats;
    }

    public Transmission getTransmission() {
        return this.transmission;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * True when one float drawn from random is at or below the strength capped by maxStat; with
     * strength 0.8 and maxStat 0.5, a draw of 0.4 succeeds and a draw of 0.6 fails.
     */
    public boolean rollStrength(class_5819 random, float maxStat) {
        return random.method_43057() <= Math.min(maxStat, this.stats.strength());
    }

    public boolean rollTransmissibility(class_5819 random, float maxStat) {
        return random.method_43057() <= Math.min(maxStat, this.stats.transmissibility());
    }

    public boolean rollStability(class_5819 random, float maxStat) {
        // Unlike the other rolls, the draw is passed through class_3532.method_75067 before the
        // comparison.
        return class_3532.method_75067(random.method_43057()) <= Math.min(maxStat, this.stats.stability());
    }

    public boolean rollLatency(class_5819 random, float maxStat) {
        return random.method_43057() <= Math.min(maxStat, this.stats.latency());
    }

    public boolean isAirborne() {
        return this.transmission == Transmission.AIRBORNE;
    }

    public boolean isContact() {
        return this.transmission == Transmission.CONTACT;
    }

    public boolean isFoodborne() {
        return this.transmission == Transmission.FOODBORNE;
    }

    public boolean isArtificial() {
        return this.artificial;
    }

    public Disease setArtificial(boolean artificial) {
        this.artificial = artificial;
        return this;
    }

    /**
     * The UUID matters only on the first call, when the appearance is created and stored; later
     * calls return the stored value whatever UUID they pass.
     */
    public Appearance getAppearance(UUID uuid) {
        if(this.appearance == null) {
            this.appearance = Appearance.create(uuid);
        }
        return this.appearance;
    }

    /**
     * Built once with getTreatmentAttributeCount attributes and then kept; shuffleTreatment is the
     * way to replace it.
     */
    public Treatment getTreatment(UUID uuid) {
        if(this.treatment == null) {
            this.treatment = Treatment.create(uuid, this.getTreatmentAttributeCount());
        }
        return this.treatment;
    }

    /**
     * Replaces any stored treatment unconditionally; since the draw is seeded from the UUID, the
     * result only changes if the UUID or the attribute count differs.
     */
    public void shuffleTreatment(UUID uuid) {
        this.treatment = Treatment.create(uuid, this.getTreatmentAttributeCount());
    }

    /**
     * Effect count plus the stat sum rounded down, clamped to 1..9; 2 effects with stats summing
     * 2.7 give 2 + 2 = 4, and 0 effects with a sum under 1 still give 1.
     */
    public int getTreatmentAttributeCount() {
        return class_3532.method_15340(this.effects.size() + class_3532.method_15375(stats.sum()), 1, 9);
    }

    @Override
    public String toString() {
        // Appearance and the artificial flag are left out; treatment is printed only once it
        // exists.
        return "Disease{" +
                "effects=" + effects +
                ", stats=" + stats +
                ", transmission=" + transmission +
                ", name='" + name + '\'' +
                (this.treatment == null ? "" : ", treatment=" + treatment) +
                '}';
    }

    /**
     * Serialized by the lowercase name returned from method_15434, which the string codec also
     * reads back.
     */
    public enum Transmission implements class_3542 {
        AIRBORNE("airborne"),
        CONTACT("contact"),
        FOODBORNE("foodborne");

        public static final Codec<Transmission> CODEC = class_3542.method_28140(Transmission::values);
        public static final class_9139<ByteBuf, Transmission> PACKET_CODEC = PacketCodecUtil.enumPacketCodec(values());

        private final String name;
        private final String translationKey;

        Transmission(String name) {
            this.name = name;
            // Each constant gets a key such as disease.transmission.minepathy.airborne.
            this.translationKey = "disease.transmission.minepathy." + this.name;
        }

        public String getTranslationKey() {
            return this.translationKey;
        }

        @Override
        public String method_15434() {
            return this.name;
        }
    }

    /**
     * When read from data, each stat is checked to lie in 0..1; the with- methods return altered
     * copies, and sum feeds the treatment attribute count.
     */
    public record Stats(float strength, float transmissibility, float stability, float latency) {
        public static final MapCodec<Stats> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                class_5699.method_65311(0f, 1f).fieldOf("strength").forGetter(Stats::strength),
                class_5699.method_65311(0f, 1f).fieldOf("transmissibility").forGetter(Stats::transmissibility),
                class_5699.method_65311(0f, 1f).fieldOf("stability").forGetter(Stats::stability),
                class_5699.method_65311(0f, 1f).fieldOf("latency").forGetter(Stats::latency)
        ).apply(i, (strength, transmissibility, stability, latency) -> {
            return new Stats(strength, transmissibility, stability, latency);
        }));
        public static final class_9139<ByteBuf, Stats> PACKET_CODEC = class_9139.method_56905(
                class_9135.field_48552,
                Stats::strength,
                class_9135.field_48552,
                Stats::transmissibility,
                class_9135.field_48552,
                Stats::stability,
                class_9135.field_48552,
                Stats::latency,
                (strength, transmissibility, stability, latency) -> {
                    return new Stats(strength, transmissibility, stability, latency);
                });

        /**
         * Random stats for a fresh disease, each drawn independently from the same source.
         */
        public Stats(class_5819 random) {
            this(randomStat(random), randomStat(random), randomStat(random), randomStat(random));
        }

        /**
         * Maps a float in [0, 1) onto [0.01, 1.0), so a random stat is never 0; a draw of 0.5
         * gives 0.505.
         */
        private static float randomStat(class_5819 random) {
            return random.method_43057() * 0.99f + 0.01f;
        }

        public Stats withStrength(float strength) {
            return new Stats(strength, this.transmissibility, this.stability, this.latency);
        }

        public Stats withTransmissibility(float transmissibility) {
            return new Stats(this.strength, transmissibility, this.stability, this.latency);
        }

        public Stats withStability(float stability) {
            return new Stats(this.strength, this.transmissibility, stability, this.latency);
        }

        public Stats withLatency(float latency) {
            return new Stats(this.strength, this.transmissibility, this.stability, latency);
        }

        public float sum() {
            return this.strength + this.transmissibility + this.stability + this.latency;
        }
    }

    /**
     * Color falls back to -1 when the data leaves it out.
     */
    public record Appearance(DiseaseModel model, int color) {
        public static final Codec<Appearance> CODEC = RecordCodecBuilder.create(i -> i.group(
                DiseaseModel.CODEC.fieldOf("model").forGetter(Appearance::model),
                class_5699.field_63683.optionalFieldOf("color", -1).forGetter(Appearance::color)
        ).apply(i, Appearance::new));
        public static final class_9139<ByteBuf, Appearance> PACKET_CODEC = class_9139.method_56435(
                DiseaseModel.PACKET_CODEC,
                Appearance::model,
                class_9135.field_49675,
                Appearance::color,
                Appearance::new
        );

        /**
         * Draws the model from NATURAL_MODELS and then the color from the first 15 entries of
         * class_1767.values(), in a fixed order from a UUID-seeded source, so the same UUID always
         * gives the same appearance.
         */
        public static Appearance create(UUID uuid) {
            class_5819 random = class_5819.method_43049(ModUtil.toLong(uuid));
            DiseaseModel model = class_156.method_27173(DiseaseModel.NATURAL_MODELS, random);
            int color = class_1767.values()[random.method_43048(15)].method_7787();
            return new Appearance(model, color);
        }

        /**
         * Draws the new color first, then re-picks the model with 1% chance, and passes the old
         * and new color to class_9848.method_75605 with a factor in [0, 0.5).
         */
        public Appearance randomize(class_5819 random) {
            int randomColor = class_1767.values()[random.method_43048(15)].method_7787();
            return new Appearance(
                    random.method_43057() < 0.01f ? class_156.method_27173(DiseaseModel.NATURAL_MODELS, random) : this.model,
                    class_9848.method_75605(random.method_43057() * 0.5f, this.color, randomColor)
            );
        }
    }

    /**
     * Maps each molecule attribute to whether a matching molecule must have it (true) or must lack
     * it (false).
     */
    public record Treatment(Reference2BooleanMap<Molecule.Attribute> attributes) {
        public static final Codec<Treatment> CODEC = Codec.unboundedMap(Molecule.Attribute.CODEC, Codec.BOOL).xmap(Treatment::new, Treatment::attributes);

        /**
         * Copies any map into a reference-keyed open hash map; the codec decodes into a plain Map
         * and comes through here.
         */
        public Treatment(Map<Molecule.Attribute, Boolean> attributes) {
            this(new Reference2BooleanOpenHashMap<>(attributes));
        }

        /**
         * Shuffles all attribute values with a UUID-seeded source and takes the first count of
         * them, so the list must hold at least count entries; with count 7 the flags are true,
         * true, true, false, true, true, false.
         */
        public static Treatment create(UUID uuid, int count) {
            class_5819 random = class_5819.method_43049(ModUtil.toLong(uuid));
            Reference2BooleanMap<Molecule.Attribute> attributes = new Reference2BooleanOpenHashMap<>(count);
            List<Molecule.Attribute> randomAttributes = class_156.method_43253(Molecule.Attribute.VALUES, random);
            for(int i = 0; i < count; i++) {
                // Every third attribute after the first is required to be absent
                attributes.put(randomAttributes.removeFirst(), i == 0 || i % 3 != 0);
            }
            return new Treatment(attributes);
        }

        /**
         * A molecule passes only if its presence of every listed attribute matches the required
         * flag; the first mismatch ends the check, and an empty treatment passes any molecule.
         */
        public boolean test(Molecule molecule) {
            for(var entry : this.attributes.reference2BooleanEntrySet()) {
                if(molecule.hasAttribute(entry.getKey()) != entry.getBooleanValue()) {
                    return false;
                }
            }
            return true;
        }
    }
}
