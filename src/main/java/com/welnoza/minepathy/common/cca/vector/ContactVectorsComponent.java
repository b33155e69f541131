/*
 * Tracks, per block position in a chunk, the set of disease UUIDs left there by contact. When a
 * player interacts with a position, onInteraction lets the player catch contact diseases stored
 * there and then leaves the player's own active and latent contact diseases behind. Each of those
 * steps passes a transmissibility roll. Every PERIOD server ticks, each stored disease rolls
 * stability and is dropped if it fails or is gone from disease storage. Positions left with no
 * diseases are then removed, and the map is saved as a list of pos/ids entries.
 */
package com.welnoza.minepathy.common.cca.vector;

import com.welnoza.minepathy.common.cca.DiseaseStorageComponent;
import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.disease.Disease;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModComponents;
import com.welnoza.zine.common.util.codec.DataHelper;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_2338;
import net.minecraft.class_2791;
import net.minecraft.class_2818;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4844;
import net.minecraft.class_5819;

import org.jspecify.annotations.Nullable;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;

public class ContactVectorsComponent implements ServerTickingComponent {
    private static final int PERIOD = ModUtil.PERIOD;
    private static final DataHelper<ContactVectorsComponent> DATA_HELPER = DataHelper.<ContactVectorsComponent>builder()
            .field(ContactVectorsComponent.Entry.CODEC.listOf(), "vectors")
            .apply(List.of(), ContactVectorsComponent::collectEntries, ContactVectorsComponent::acceptEntries)
            .build();
    private final class_2791 chunk;
    /**
     * A position can hold an empty set until the next cleanup, because getVectors creates sets on
     * demand and loading can add empty id lists.
     */
    private final Map<class_2338, Set<UUID>> vectors = new Object2ObjectOpenHashMap<>();
    /**
     * Not saved, so after creation or loading the first cleanup comes a full PERIOD later.
     */
    private int cooldown = PERIOD;

    public ContactVectorsComponent(class_2791 chunk) {
        this.chunk = chunk;
    }

    public static ContactVectorsComponent get(class_2791 chunk) {
        return ModComponents.CONTACT_VECTORS.get(chunk);
    }

    @Override
    public void serverTick() {
        // Pre-decrement: with a PERIOD of 600, the body runs on every 600th tick.
        if(--this.cooldown > 0) return;
        this.cooldown = PERIOD;
        // Only a class_2818 gives access to the world here; any other chunk type skips the cleanup
        // but still resets the cooldown.
        if(this.chunk instanceof class_2818 worldChunk) {
            DiseaseStorageComponent storage = DiseaseStorageComponent.get(worldChunk.method_12200());
            class_5819 random = worldChunk.method_12200().field_9229;
            float maxStat = ModUtil.getMaxDiseaseStat((class_3218)worldChunk.method_12200());
            // The outer removeIf drops a position once its set is empty, so no empty positions
            // survive a cleanup.
            this.vectors.entrySet().removeIf(entry -> {
                entry.getValue().removeIf(uuid -> {
                    @Nullable Disease disease = storage.get(uuid);
                    if(disease == null) return true;
                    return !disease.rollStability(random, maxStat);
                });
                return entry.getValue().isEmpty();
            });
        }
    }

    public void onInteraction(class_3222 player, class_2338 pos) {
        // A player in a sealed hazmat suit neither picks up nor leaves contact diseases.
        if(ModUtil.isWearingSealedHazmatSuit(player)) return;
        DiseasesComponent diseases = DiseasesComponent.get(player);
        DiseaseStorageComponent storage = DiseaseStorageComponent.get(player);
        class_5819 random = player.method_59922();
        float maxStat = ModUtil.getMaxDiseaseStat(player.method_51469());
        // Pick up contact diseases left at this position
        if(this.hasVectors(pos)) {
            // Contracting does not remove the UUID from the position, so one contamination can
            // infect many players until a failed stability roll clears it.
            for(UUID uuid : this.getVectors(pos)) {
                @Nullable Disease disease = storage.get(uuid);
                if(disease == null || !disease.isContact() || !disease.rollTransmissibility(random, maxStat)) continue;
                diseases.contract(uuid);
            }
        }
        // Leave the player's contact diseases at this position
        this.contaminate(diseases.getActive().keySet(), random, pos, storage, diseases, maxStat);
        this.contaminate(diseases.getLatent(), random, pos, storage, diseases, maxStat);
    }

    private void contaminate(Set<UUID> uuids, class_5819 random, class_2338 pos, DiseaseStorageComponent storage, DiseasesComponent diseases, float maxStat) {
        for(UUID uuid : uuids) {
            @Nullable Disease disease = storage.get(uuid);
            if(disease == null || !disease.isContact() || !disease.rollTransmissibility(random, maxStat)) continue;
            // getVectors creates the set for pos on first use, and the set ignores repeated
            // deposits of the same UUID.
            this.getVectors(pos).add(uuid);
            diseases.sendDebugMessage(() -> "Contaminated at [" + pos.method_23854() + "]: " + uuid);
        }
    }

    private boolean containsPos(class_2338 pos) {
        return this.chunk.method_12004().method_74677(pos);
    }

    @Override
    public void readData(class_11368 readView) {
        DATA_HELPER.read(readView, this);
    }

    @Override
    public void writeData(class_11372 writeView) {
        DATA_HELPER.write(writeView, this);
    }

    /**
     * Replaces all current vectors with the loaded list. Entries whose position containsPos puts
     * outside this chunk are skipped, and repeated positions merge their ids.
     */
    private void acceptEntries(List<Entry> entries) {
        this.vectors.clear();
        for(Entry entry : entries) {
            if(!this.containsPos(entry.pos)) continue;
            this.getVectors(entry.pos).addAll(entry.ids);
        }
    }

    private List<Entry> collectEntries() {
        // Each set is copied into an immutable list, so later edits to the live sets don't change
        // the saved entries.
        return this.vectors.entrySet().stream().map(entry -> new Entry(entry.getKey(), List.copyOf(entry.getValue()))).toList();
    }

    private Set<UUID> getVectors(class_2338 pos) {
        return this.vectors.computeIfAbsent(pos, o -> new ObjectOpenHashSet<>());
    }

    private boolean hasVectors(class_2338 pos) {
        return this.vectors.containsKey(pos);
    }

    /**
     * An unknown position gives an empty list without creating an entry, unlike getVectors.
     */
    public List<UUID> getVectorList(class_2338 pos) {
        @Nullable Set<UUID> vectors = this.vectors.get(pos);
        return vectors == null ? List.of() : List.copyOf(vectors);
    }

    public void removeVectors(class_2338 pos) {
        this.vectors.remove(pos);
    }

    /**
     * One saved position with its disease UUIDs; the map is written as a list of these records.
     */
    record Entry(class_2338 pos, List<UUID> ids) {
        static final Codec<Entry> CODEC = RecordCodecBuilder.create(i -> i
                .group(
                        class_2338.field_25064.fieldOf("pos").forGetter(Entry::pos),
                        class_4844.field_25122.listOf().fieldOf("ids").forGetter(Entry::ids)
                ).apply(i, Entry::new));
    }
}
