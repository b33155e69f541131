/*
 * Records which molecules a player knows, mapping each UUID to the method_75260 time value at
 * which it was last learned, capped at MAX_KNOWN_MOLECULES by evicting the oldest entry. When
 * method_8608 on the player's world is false, learn stores the time and queues a first-time
 * molecule in newKnowledge. The next serverTick then turns the queued molecules into one toast
 * payload with colored names and clears the queue. The map is saved and synced through one
 * DataHelper, and sync packets go only to the owning player.
 */
package com.welnoza.minepathy.common.cca;

import com.welnoza.minepathy.common.molecule.Molecule;
import com.welnoza.minepathy.common.network.MoleculeToastS2CPayload;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModComponents;
import com.welnoza.zine.common.util.codec.DataHelper;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.Object2LongMap;
import it.unimi.dsi.fastutil.objects.Object2LongOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_4844;
import net.minecraft.class_9129;
import net.minecraft.class_9135;

import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;

public class MoleculeKnowledgeComponent implements AutoSyncedComponent, ServerTickingComponent {
    /**
     * Upper bound on stored molecules; removeOldest trims the map back to this size.
     */
    private static final int MAX_KNOWN_MOLECULES = 512;

    private static final DataHelper<MoleculeKnowledgeComponent> DATA_HELPER = DataHelper.builder()
            .mapField(ModUtil.entryMapCodec(class_4844.field_25122.fieldOf("uuid"), Codec.LONG.fieldOf("time")),
                    class_9135.method_56377(Object2LongOpenHashMap::new, class_4844.field_48453, class_9135.field_54505),
                    "known_molecules")
                .apply(MoleculeKnowledgeComponent::getKnownMolecules)
            .build();

    private final class_1657 player;
    private final Object2LongMap<UUID> knownMolecules = new Object2LongOpenHashMap<>();
    /**
     * UUIDs learned since the last tick that are waiting for a toast; this set is not saved or
     * synced.
     */
    private final Set<UUID> newKnowledge = new ObjectOpenHashSet<>();

    public MoleculeKnowledgeComponent(class_1657 player) {
        this.player = player;
    }

    public static MoleculeKnowledgeComponent get(class_1657 player) {
        return ModComponents.MOLECULE_KNOWLEDGE.get(player);
    }

    public void sync() {
        ModComponents.MOLECULE_KNOWLEDGE.sync(this.player);
    }

    @Override
    public void serverTick() {
        // Molecules missing from storage are skipped, but the payload is still sent, with empty
        // lists, when all of them were skipped.
        if(!this.newKnowledge.isEmpty()) {
            MoleculeStorageComponent storage = MoleculeStorageComponent.get(this.player);
            List<class_2561> names = new ObjectArrayList<>();
            List<UUID> uuids = new ObjectArrayList<>();
            for(UUID uuid : this.newKnowledge) {
                Molecule molecule = storage.get(uuid);
                if(molecule == null) continue;
                names.add(class_2561.method_43470(molecule.getName()).method_54663(molecule.getColor()));
                uuids.add(uuid);
            }
            ServerPlayNetworking.send((class_3222) this.player, new MoleculeToastS2CPayload(names, uuids));
            this.newKnowledge.clear();
        }
    }

    /**
     * Relearning a known molecule only refreshes its time, which also makes it the last candidate
     * for eviction. Only a new molecule stored where method_8608 is false causes eviction and a
     * toast.
     */
    public void learn(UUID uuid) {
        // put returns 0 when the molecule was not known before
        if(this.knownMolecules.put(uuid, this.player.method_73183().method_75260()) != 0L || this.player.method_73183().method_8608()) return;
        // Runs after the put, so one new molecule makes the size 513 and removes one entry to
        // return to 512.
        removeOldest();
        this.newKnowledge.add(uuid);
    }

    public void learnAll(Collection<UUID> uuids) {
        uuids.forEach(this::learn);
    }

    public boolean contains(UUID uuid) {
        return this.knownMolecules.containsKey(uuid);
    }

    /**
     * Clears only the known map; queued toasts remain, and nothing here triggers a sync.
     */
    public void reset() {
        this.knownMolecules.clear();
    }

    public Map<UUID, Long> getKnownMolecules() {
        return this.knownMolecules;
    }

    /**
     * Each eviction scans every entry for the smallest time, and strict comparison gives ties to
     * the entry iteration reaches first.
     */
    private void removeOldest() {
        while(this.knownMolecules.size() > MAX_KNOWN_MOLECULES) {
            long minTime = Long.MAX_VALUE;
            UUID uuid = null;
            for(Object2LongMap.Entry<UUID> entry : this.knownMolecules.object2LongEntrySet()) {
                long time = entry.getLongValue();
                if(time < minTime) {
                    minTime = time;
                    uuid = entry.getKey();
                }
            }
            // uuid stays null only when every time equals Long.MAX_VALUE; stopping then avoids
            // looping forever.
            if(uuid == null) break;
            this.knownMolecules.removeLong(uuid);
        }
    }

    @Override
    public void readData(class_11368 view) {
        DATA_HELPER.read(view, this);
    }

    @Override
    public void writeData(class_11372 view) {
        DATA_HELPER.write(view, this);
    }

    @Override
    public void applySyncPacket(class_9129 buf) {
        DATA_HELPER.read(buf, this);
    }

    @Override
    public void writeSyncPacket(class_9129 buf, class_3222 recipient) {
        DATA_HELPER.write(buf, this);
    }

    @Override
    public boolean shouldSyncWith(class_3222 player) {
        return player.equals(this.player);
    }
}
