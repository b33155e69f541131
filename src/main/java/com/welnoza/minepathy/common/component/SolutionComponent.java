/*
 * Models a solution as a list of entries, each either a molecule tracked by UUID (with an optional
 * name, its own color and a volume) or a fixed Substance with a volume, and gives it codecs for
 * saving and for network sync. Total volume and a volume-weighted blend color are worked out
 * lazily from that list. update rebuilds the list against a player's molecule storage and
 * knowledge. Transfer.compute copies both sides into MutableContents, moves volume between them,
 * then builds immutable components again, with null standing for an empty side.
 */
package com.welnoza.minepathy.common.component;

import com.welnoza.minepathy.common.cca.MoleculeKnowledgeComponent;
import com.welnoza.minepathy.common.cca.MoleculeStorageComponent;
import com.welnoza.minepathy.common.molecule.Molecule;
import com.welnoza.zine.common.util.network.PacketCodecUtil;
import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_3542;
import net.minecraft.class_4844;
import net.minecraft.class_5250;
import net.minecraft.class_5699;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9299;
import net.minecraft.class_9473;
import net.minecraft.class_9848;

import org.jspecify.annotations.Nullable;

public class SolutionComponent implements class_9299 {
    public static final Codec<SolutionComponent> CODEC = class_5699.method_36973(Contents.CODEC.listOf()).xmap(SolutionComponent::new, SolutionComponent::getContents);
    public static final class_9139<ByteBuf, SolutionComponent> PACKET_CODEC = Contents.PACKET_CODEC.method_56433(class_9135.method_56363()).method_56432(SolutionComponent::new, SolutionComponent::getContents);

    private final List<Contents> contents;
    /**
     * Both caches use 0 to mean "not computed yet", so a total or blend that really is 0 is worked
     * out again on every call; equals and hashCode ignore them.
     */
    private int color = 0;
    private int volume = 0;

    public SolutionComponent(List<Contents> contents) {
        this.contents = contents;
    }

    public List<Contents> getContents() {
        return contents;
    }

    /**
     * Sums every entry's volume once and caches it, e.g. entries of 30 and 20 give 50; this relies
     * on the list never changing after construction.
     */
    public int getVolume() {
        if(volume == 0) {
            for(Contents contents : this.contents) {
                volume += contents.volume();
            }
        }
        return volume;
    }

    /**
     * Weights each entry's three channel values by its share of the total volume and adds them up,
     * e.g. 30 units of one color and 10 of another weigh 0.75 and 0.25. The sums are then
     * recombined with a first argument of 1.0F.
     */
    public int getColor() {
        if(color == 0) {
            int volume = getVolume();
            float r = 0, g = 0, b = 0;
            for(Contents contents : contents) {
                int color = contents.color();
                float weight = (float) contents.volume() / volume;

                r += class_9848.method_65101(color) * weight;
                g += class_9848.method_65102(color) * weight;
                b += class_9848.method_65103(color) * weight;
            }
            color = class_9848.method_61318(1.0F, r, g, b);
        }
        return color;
    }

    @Override
    public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
        for(Contents contents : contents) {
            textConsumer.accept(class_2561.method_43469("tooltip.minepathy.solution.contents",
                    class_2561.method_43470(String.valueOf(contents.volume())).method_27692(class_124.field_1068),
                    contents.getText().method_54663(contents.color()))
                    .method_27692(class_124.field_1080));
        }
    }

    /**
     * Returns a new component rather than changing this one. A molecule entry whose UUID is no
     * longer in storage is dropped. A molecule still in storage may get a refreshed name and
     * color. Substance entries pass through unchanged.
     */
    public SolutionComponent update(class_3222 player) {
        MoleculeStorageComponent storage = MoleculeStorageComponent.get(player);
        MoleculeKnowledgeComponent knowledge = MoleculeKnowledgeComponent.get(player);
        ImmutableList.Builder<Contents> builder = ImmutableList.builder();
        for(Contents contents : contents) {
            if(contents instanceof MoleculeContents molecule) {
                Molecule fullMolecule = storage.get(molecule.uuid);
                if(fullMolecule != null) {
                    builder.add(molecule.update(fullMolecule, knowledge));
                }
            } else {
                builder.add(contents);
            }
        }
        return new SolutionComponent(builder.build());
    }

    /**
     * Resolves molecule entries in list order, skipping any UUID that storage no longer holds.
     */
    public List<Molecule> getMolecules(MoleculeStorageComponent storage) {
        List<Molecule> molecules = new ObjectArrayList<>();
        forEachMolecule(contents -> {
            Molecule molecule = storage.get(contents.uuid);
            if(molecule != null) {
                molecules.add(molecule);
            }
        });
        return molecules;
    }

    public void forEachMolecule(Consumer<MoleculeContents> consumer) {
        for(Contents contents : contents) {
            if(contents instanceof MoleculeContents molecule) {
                consumer.accept(molecule);
            }
        }
    }

    /**
     * True only if one single entry has at least minVolume; volumes of separate entries of the
     * same substance are not added together. Only SubstanceContents overrides has(Substance), so
     * molecule entries never match.
     */
    public boolean contains(Substance substance, int minVolume) {
        for(Contents contents : contents) {
            if(contents.has(substance) && contents.volume() >= minVolume) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as the substance overload, but only MoleculeContents overrides has(UUID), so only
     * molecule entries can match.
     */
    public boolean contains(UUID uuid, int minVolume) {
        for(Contents contents : contents) {
            if(contents.has(uuid) && contents.volume() >= minVolume) {
                return true;
            }
        }
        return false;
    }

    public int getMoleculeCount() {
        // A one-element array lets the lambda add to a counter, because a local int captured by a
        // lambda cannot be changed.
        int[] count = {0};
        forEachMolecule(moleculeContents -> count[0]++);
        return count[0];
    }

    @Override
    public boolean equals(Object obj) {
        // Only the entry list is compared, in order, so two solutions with the same entries in a
        // different order are not equal.
        return obj == this || obj instanceof SolutionComponent that && Objects.equals(this.contents, that.contents);
    }

    @Override
    public int hashCode() {
        return Objects.hash(contents);
    }

    /**
     * Sealed, so MoleculeContents and SubstanceContents are the only kinds, which the switch in
     * MutableContents relies on. toEither puts molecules on the left and substances on the right
     * for the codecs.
     */
    public sealed interface Contents {
        /**
         * Decoding tries the molecule form first and then the substance form, and unwraps
         * whichever one succeeds.
         */
        Codec<Contents> CODEC = Codec.either(MoleculeContents.CODEC, SubstanceContents.CODEC).xmap(Either::unwrap, Contents::toEither);
        class_9139<ByteBuf, Contents> PACKET_CODEC = class_9135.method_57995(MoleculeContents.PACKET_CODEC, SubstanceContents.PACKET_CODEC).method_56432(Either::unwrap, Contents::toEither);

        int volume();
        int color();
        class_5250 getText();
        Either<MoleculeContents, SubstanceContents> toEither();
        default boolean has(Substance substance) {
            return false;
        }
        default boolean has(UUID uuid) {
            return false;
        }
        /**
         * Returns a copy that keeps every other field and replaces only the volume.
         */
        Contents withVolume(int volume);
    }

    /**
     * Stores its own color, taken from the molecule when the name is filled in, instead of reading
     * it from storage each time.
     */
    public record MoleculeContents(UUID uuid, Optional<String> name, int color, int volume) implements Contents {
        public static final Codec<MoleculeContents> CODEC = RecordCodecBuilder.create(i -> i.group(
                class_4844.field_25122.fieldOf("uuid").forGetter(MoleculeContents::uuid),
                Codec.STRING.optionalFieldOf("name").forGetter(MoleculeContents::name),
                class_5699.field_63682.fieldOf("color").forGetter(MoleculeContents::color),
                class_5699.field_33442.fieldOf("volume").forGetter(MoleculeContents::volume)
        ).apply(i, MoleculeContents::new));
        public static final class_9139<ByteBuf, MoleculeContents> PACKET_CODEC = class_9139.method_56905(
                class_4844.field_48453, MoleculeContents::uuid,
                class_9135.field_48554.method_56433(class_9135::method_56382), MoleculeContents::name,
                class_9135.field_49675, MoleculeContents::color,
                class_9135.field_48550, MoleculeContents::volume,
                MoleculeContents::new
        );

        @Override
        public class_5250 getText() {
            // With no name yet, shows a translatable "unknown" text instead.
            return name.map(class_2561::method_43470).orElseGet(() -> class_2561.method_43471("tooltip.minepathy.solution.contents.unknown"));
        }

        @Override
        public Either<MoleculeContents, SubstanceContents> toEither() {
            return Either.left(this);
        }

        /**
         * When the name needs refreshing, the new entry also takes the molecule's current color
         * but keeps this entry's volume. Otherwise this same instance is returned.
         */
        private MoleculeContents update(Molecule molecule, MoleculeKnowledgeComponent knowledge) {
            if(shouldUpdateName(molecule, knowledge)) {
                return new MoleculeContents(uuid, Optional.of(molecule.getName()), molecule.getColor(), volume);
            }
            return this;
        }

        private boolean shouldUpdateName(Molecule molecule, MoleculeKnowledgeComponent knowledge) {
            // A named entry is refreshed when its name differs from the molecule's current name.
            // An unnamed entry is refreshed only once the player's knowledge contains its UUID,
            // e.g. an unnamed entry gains a name as soon as the player knows the molecule.
            return name.map(name -> !name.equals(molecule.getName())).orElseGet(() -> knowledge.contains(uuid));
        }

        @Override
        public boolean has(UUID uuid) {
            return this.uuid.equals(uuid);
        }

        @Override
        public Contents withVolume(int volume) {
            return new MoleculeContents(uuid, name, color, volume);
        }
    }

    /**
     * Stores no color of its own; color() always reads it from the enum constant.
     */
    public record SubstanceContents(Substance substance, int volume) implements Contents {
        public static final Codec<SubstanceContents> CODEC = RecordCodecBuilder.create(i -> i.group(
                Substance.CODEC.fieldOf("substance").forGetter(SubstanceContents::substance),
                class_5699.field_33442.fieldOf("volume").forGetter(SubstanceContents::volume)
        ).apply(i, SubstanceContents::new));
        public static final class_9139<ByteBuf, SubstanceContents> PACKET_CODEC = class_9139.method_56435(
                Substance.PACKET_CODEC, SubstanceContents::substance,
                class_9135.field_48550, SubstanceContents::volume,
                SubstanceContents::new
        );

        @Override
        public int color() {
            return substance.getColor();
        }

        @Override
        public class_5250 getText() {
            return class_2561.method_43471(substance.getTranslationKey());
        }

        @Override
        public Either<MoleculeContents, SubstanceContents> toEither() {
            return Either.right(this);
        }

        @Override
        public boolean has(Substance substance) {
            // Enum constants are unique, so identity comparison is enough here.
            return this.substance == substance;
        }

        @Override
        public Contents withVolume(int volume) {
            return new SubstanceContents(substance, volume);
        }
    }

    /**
     * Serialized by its name string, which method_15434 returns; the same name also builds the
     * translation key.
     */
    public enum Substance implements class_3542 {
        ACID("acid", 0x4CFF00),
        WATER("water", 0xFF385DC6);

        public static final Substance[] VALUES = values();
        public final static Codec<Substance> CODEC = class_3542.method_28140(Substance::values);
        public static final class_9139<ByteBuf, Substance> PACKET_CODEC = PacketCodecUtil.enumPacketCodec(values());

        private final String name;
        private final int color;
        private final String translationKey;

        Substance(String name, int color) {
            this.name = name;
            this.color = color;
            // For WATER this gives "tooltip.minepathy.solution.substance.water".
            this.translationKey = "tooltip.minepathy.solution.substance." + name;
        }

        public int getColor() {
            return color;
        }

        @Override
        public String method_15434() {
            return name;
        }

        public String getTranslationKey() {
            return translationKey;
        }
    }

    /**
     * A mutable working copy of one entry, used only while computing a transfer. The first
     * constructor sets exactly one of substance and uuid, and the copy constructor carries that
     * over. The name can be filled in later.
     */
    static class MutableContents implements Comparable<MutableContents> {
        final @Nullable Substance substance;
        final @Nullable UUID uuid;
        @Nullable String name;
        int volume;
        int color;

        MutableContents(Contents contents) {
            this.volume = contents.volume();
            this.color = contents.color();
            // The switch needs no default because Contents is sealed. Substance entries keep a
            // null name.
            switch (contents) {
                case MoleculeContents molecule -> {
                    this.substance = null;
                    this.uuid = molecule.uuid();
                    this.name = molecule.name().orElse(null);
                }
                case SubstanceContents substance -> {
                    this.substance = substance.substance();
                    this.uuid = null;
                }
            }
        }

        /**
         * Copies the identity, name and color of an entry but starts with the given volume, used
         * when a share lands in `to` with no matching entry.
         */
        MutableContents(MutableContents contents, int volume) {
            this.substance = contents.substance;
            this.uuid = contents.uuid;
            this.name = contents.name;
            this.volume = volume;
            this.color = contents.color;
        }

        /**
         * Moves up to amount out of `from` into this entry, but only when both have the same UUID
         * or the same substance; otherwise nothing moves and 0 is returned. For example, an amount
         * of 8 against a matching source holding 5 moves 5 and leaves the source at 0. This entry
         * keeps its own color, and it only takes the source's name if it has none.
         */
        int transfer(MutableContents from, int amount) {
            if(amount == 0 || from.volume == 0) {
                return 0;
            }

            int change = 0;

            if(uuid != null && uuid.equals(from.uuid)) {
                if (name == null && from.name != null) {
                    name = from.name;
                }

                change = Math.min(amount, from.volume);
            } else if(substance != null && substance == from.substance) {
                change = Math.min(amount, from.volume);
            }

            from.volume -= change;
            volume += change;

            return change;
        }

        /**
         * Sorts by ascending volume. On equal volume, molecules come before substances, substances
         * follow enum order, and molecules follow UUID order.
         */
        @Override
        public int compareTo(SolutionComponent.MutableContents other) {
            int volume = Integer.compare(this.volume, other.volume);
            if(volume != 0) {
                return volume;
            }

            // The XOR is true when exactly one side is a substance.
            if((this.substance == null) ^ (other.substance == null)) {
                return this.substance == null ? -1 : 1;
            }

            if(this.substance != null) {
                return Integer.compare(this.substance.ordinal(), other.substance.ordinal());
            }

            if(this.uuid != null && other.uuid != null) {
                return this.uuid.compareTo(other.uuid);
            }

            return 0;
        }

        /**
         * Throws IllegalStateException if neither a UUID nor a substance is set.
         */
        Contents toContents() {
            if(uuid != null) {
                return new MoleculeContents(uuid, Optional.ofNullable(name), color, volume);
            } else if(substance != null) {
                return new SubstanceContents(substance, volume);
            } else {
                throw new IllegalStateException();
            }
        }

        boolean isEmpty() {
            return volume <= 0;
        }

        /**
         * A null solution becomes an empty list. The result is sorted, so compute visits the
         * smallest source entries first.
         */
        static List<MutableContents> convert(@Nullable SolutionComponent solution) {
            List<MutableContents> contents = new ObjectArrayList<>();
            if(solution != null) {
                solution.contents.stream().map(MutableContents::new).forEach(contents::add);
            }
            contents.sort(MutableContents::compareTo);
            return contents;
        }

        /**
         * An empty list maps to null rather than to an empty component, so a side that is drained
         * completely comes back as null.
         */
        static @Nullable SolutionComponent toSolution(List<MutableContents> contents) {
            if(contents.isEmpty()) return null;
            return new SolutionComponent(contents.stream().map(MutableContents::toContents).toList());
        }
    }

    public record Transfer(@Nullable SolutionComponent from, @Nullable SolutionComponent to) {
        Transfer(List<MutableContents> fromContents, List<MutableContents> toContents) {
            this(MutableContents.toSolution(fromContents), MutableContents.toSolution(toContents));
        }

        /**
         * maxVolume is the capacity of `to`. The amount to move is the smaller of the whole `from`
         * volume and the free space left in `to`. For example, a `from` of 10 acid and 5 water (15
         * in all) into a `to` holding 94 of 100 gives 6 to move: water's share is 6*5/15 = 2 and
         * acid's is 4.
         */
        public Transfer compute(int maxVolume) {
            List<MutableContents> fromContents = MutableContents.convert(from);
            List<MutableContents> toContents = MutableContents.convert(to);

            int fromVolume = from == null ? 0 : from.getVolume();
            int fillableVolume = Math.min(fromVolume, maxVolume - (to == null ? 0 : to.getVolume()));

            // With nothing to move, both sides are still rebuilt from the sorted copies. A `to`
            // already above maxVolume gives negative free space, so it lands here too.
            if (fillableVolume <= 0 || fromContents.isEmpty()) {
                return new Transfer(fromContents, toContents);
            }

            int remainingVolume = fillableVolume;

            // Transfer each contents' proportional share of the fillable volume
            for (MutableContents fromContent : fromContents) {
                // The proportional share is turned into an int by class_3532.method_15375. Because
                // the shares never exceed fillableVolume, each one also fits within its own source
                // entry.
                int amount = class_3532.method_15375(fillableVolume * ((float) fromContent.volume / fromVolume));
                if (amount == 0) continue;
                int change = 0;
                // The first `to` entry with the same identity takes the whole share; the loop
                // stops there.
                for (MutableContents toContent : toContents) {
                    if ((change = toContent.transfer(fromContent, amount)) != 0) {
                        remainingVolume -= change;
                        break;
                    }
                }

                // A source with no matching entry in `to` becomes a new entry appended to
                // toContents, after the inner loop has finished going through it.
                if(change == 0) { // No matching contents in `to`, so add them as new contents
                    change = Math.min(remainingVolume, amount);
                    toContents.add(new MutableContents(fromContent, change));
                    fromContent.volume -= change;
                    remainingVolume -= change;
                }
            }

            fromContents.removeIf(MutableContents::isEmpty); // Remove any MutableContents that have lost all volume

            if(remainingVolume == 0) { // If we were able to transfer full amounts, we're done here!
                toContents.sort(MutableContents::compareTo);
                return new Transfer(fromContents, toContents);
            }

            // Hands out whatever the integer shares left over, one unit per source entry in
            // ascending-volume order, stopping as soon as remainingVolume reaches 0.
            for (MutableContents fromContent : fromContents) {
                boolean success = false;
                for (MutableContents toContent : toContents) {
                    // An entry appended in the first pass has the same identity as its source, so
                    // it matches here and does not get duplicated.
                    if(toContent.transfer(fromContent, 1) != 0) {
                        success = true;
                        remainingVolume--;
                        break;
                    }
                }

                if(!success) {
                    toContents.add(new MutableContents(fromContent, 1));
                    fromContent.volume--;
                    remainingVolume--;
                }

                if(remainingVolume == 0) {
                    break;
                }
            }

            // Removes source entries that this second pass emptied.
            fromContents.removeIf(MutableContents::isEmpty);

            // Sorted with the same ordering as convert, so the entries of `to` come back in a
            // predictable order.
            toContents.sort(MutableContents::compareTo);
            return new Transfer(fromContents, toContents);
        }
    }
}
