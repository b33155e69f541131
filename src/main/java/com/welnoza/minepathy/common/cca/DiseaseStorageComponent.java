/*
 * Keeps every generated disease by UUID, plus a map from class_1299 keys to one disease UUID each,
 * attached to a class_269 through ModComponents.DISEASE_STORAGE. The static get overloads route a
 * world or an entity to that same component. createOrFind seeds eight starter diseases, then
 * either creates a new random disease or picks a stored non-artificial one whose effect count is
 * in range. remove drops type mappings that point at a removed disease. Both maps are saved and
 * loaded through DATA_HELPER.
 */
package com.welnoza.minepathy.common.cca;

import com.welnoza.minepathy.common.disease.Disease;
import com.welnoza.minepathy.common.disease.DiseaseInfo;
import com.welnoza.minepathy.common.disease.effect.DiseaseEffect;
import com.welnoza.minepathy.core.ModComponents;
import com.welnoza.minepathy.core.ModRegistries;
import com.welnoza.zine.common.util.codec.DataHelper;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.Reference2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ReferenceOpenHashSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_156;
import net.minecraft.class_1937;
import net.minecraft.class_269;
import net.minecraft.class_3532;
import net.minecraft.class_4844;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

import org.jspecify.annotations.Nullable;
import org.ladysnake.cca.api.v3.component.Component;

public class DiseaseStorageComponent implements Component {
    /**
     * Checked only in the one-in-ten creation branch of createOrFind.
     */
    private static final int MAX_DISEASES = 1024;
    /**
     * Diseases are written as a DiseaseInfo list from collectDiseaseInfos and read back through
     * acceptDiseaseInfos, defaulting to an empty list. The type map goes under "type_specific",
     * taken from the live map that getTypeSpecific returns.
     */
    private static final DataHelper<DiseaseStorageComponent> DATA_HELPER = DataHelper.builder()
            .field(DiseaseInfo.CODEC.listOf(), "diseases")
            .apply(List.of(), DiseaseStorageComponent::collectDiseaseInfos, DiseaseStorageComponent::acceptDiseaseInfos)
            .mapFieldOf(class_1299.field_57582, class_4844.field_25122, "type_specific")
            .apply(DiseaseStorageComponent::getTypeSpecific).build();
    private final class_269 scoreboard;
    private final @Nullable MinecraftServer server;
    /**
     * Hash order, so collectDiseaseInfos and getRandom see entries in no fixed order.
     */
    private final Map<UUID, Disease> diseases = new Object2ObjectOpenHashMap<>();
    /**
     * Reference map: keys are matched by identity, not equals.
     */
    private final Map<class_1299<?>, UUID> typeSpecific = new Reference2ObjectOpenHashMap<>();

    public DiseaseStorageComponent(class_269 scoreboard, @Nullable MinecraftServer server) {
        this.scoreboard = scoreboard;
        this.server = server;
    }

    public static DiseaseStorageComponent get(class_269 scoreboard) {
        return ModComponents.DISEASE_STORAGE.get(scoreboard);
    }

    public static DiseaseStorageComponent get(class_1937 world) {
        return get(world.method_8428());
    }

    public static DiseaseStorageComponent get(class_1297 entity) {
        return get(entity.method_73183());
    }

    public @Nullable Disease get(UUID uuid) {
        return this.diseases.get(uuid);
    }

    /**
     * Returns null on empty storage; otherwise it copies all keys into a list on every call before
     * picking one.
     */
    public @Nullable UUID getRandom(class_5819 random) {
        if(this.diseases.isEmpty()) {
            return null;
        }
        return class_156.method_32309(List.copyOf(this.diseases.keySet()), random);
    }

    public @Nullable UUID getTypeSpecific(class_1299<?> type) {
        return this.typeSpecific.get(type);
    }

    /**
     * A null UUID removes the mapping instead of storing null.
     */
    public void setTypeSpecific(class_1299<?> type, @Nullable UUID uuid) {
        if(uuid == null) {
            this.typeSpecific.remove(type);
        } else {
            this.typeSpecific.put(type, uuid);
        }
    }

    /**
     * Live map: caller changes write straight through.
     */
    public Map<class_1299<?>, UUID> getTypeSpecific() {
        return this.typeSpecific;
    }

    /**
     * Live key view of the disease map.
     */
    public Set<UUID> getAll() {
        return this.diseases.keySet();
    }

    public void register(UUID uuid, Disease disease) {
        // On a duplicate UUID the first disease stays and the new one is discarded.
        this.diseases.putIfAbsent(uuid, disease);
    }

    public UUID createAndRegister(class_5819 random, int minEffects, int maxEffects) {

        UUID uuid = class_3532.method_15378(random);
        Set<DiseaseEffect> effects = new ReferenceOpenHashSet<>();

        // Effects are random registry picks held in a set, so repeated picks collapse and a
        // disease can end with fewer effects than effectCount.
        int effectCount = random.method_39332(minEffects, maxEffects);
        for(int i = 0; i < effectCount; i++) {
            ModRegistries.DISEASE_EFFECT.method_10240(random).ifPresent(effect -> effects.add(effect.comp_349()));
        }

        Disease.Transmission[] transmissions = Disease.Transmission.values();

        // Name alternates letters and numbers, e.g. "A7B42"
        StringBuilder nameBuilder = new StringBuilder();

        // Even positions get a letter, 'A' plus method_43048(26). Odd positions get a number below
        // 100 a quarter of the time and below 10 otherwise. A length of 4 gives letter, number,
        // letter, number.
        int nameLength = random.method_39332(3, 6);
        for (int i = 0; i < nameLength; i++) {
            if(i % 2 == 0) {
                nameBuilder.append((char) ('A' + random.method_43048(26)));
            } else {
                nameBuilder.append(random.method_43048(random.method_43057() < 0.25f ? 100 : 10));
            }
        }

        // The same UUID seeds the Appearance. Transmission is one random pick from all enum
        // values.
        this.register(uuid, new Disease(
                List.copyOf(effects),
                new Disease.Stats(random),
                class_156.method_27173(transmissions, random),
                nameBuilder.toString(),
                Disease.Appearance.create(uuid)));

        return uuid;
    }

    public UUID createOrFind(class_5819 random, int minEffects, int maxEffects) {
        // Seeding runs before any pick, so callers always draw from at least eight diseases, and
        // the seeds have 1 to 2 effects each.
        if(this.diseases.size() < 8) {
            this.createInitialDiseases(random);
        }

        // One in ten chance of a new disease while below the cap
        if(this.diseases.size() < MAX_DISEASES && random.method_43048(10) == 0) {
            return this.createAndRegister(random, minEffects, maxEffects);
        }

        // Bounds are inclusive. With min 3 and max 4 and only the seeds stored, the list is empty
        // and a new disease is created even at MAX_DISEASES.
        List<UUID> uuids = this.diseases.entrySet().stream()
                .filter(entry -> {
                    int count = entry.getValue().getEffects().size();
                    return count >= minEffects && count <= maxEffects && !entry.getValue().isArtificial();
                })
                .map(Map.Entry::getKey).toList();

        return uuids.isEmpty() ? this.createAndRegister(random, minEffects, maxEffects) : class_156.method_32309(uuids, random);

    }

    private void createInitialDiseases(class_5819 random) {
        // Loops on size, so a UUID collision that register ignores just triggers another attempt.
        while(this.diseases.size() < 8) {
            this.createAndRegister(random, 1, 2);
        }
    }

    public void remove(UUID uuid) {
        // Type mappings are scanned only when a disease was actually removed.
        if(this.diseases.remove(uuid) != null) {
            this.typeSpecific.entrySet().removeIf(entry -> entry.getValue().equals(uuid));
        }
    }

    public void reset() {
        this.diseases.clear();
        this.typeSpecific.clear();
    }

    public List<DiseaseInfo> collectDiseaseInfos() {
        List<DiseaseInfo> list = new ArrayList<>();
        this.diseases.forEach((uuid, disease) -> list.add(new DiseaseInfo(uuid, disease)));
        return list;
    }

    private void acceptDiseaseInfos(List<DiseaseInfo> list) {
        // Loading replaces all diseases; a later duplicate UUID in the list overwrites an earlier
        // one.
        this.diseases.clear();
        for (DiseaseInfo diseaseInfo : list) {
            this.diseases.put(diseaseInfo.uuid(), diseaseInfo.disease());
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
}
