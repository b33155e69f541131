/*
 * Keeps at most one disease on a mob, stored as a UUID plus a cached Disease looked up in
 * DiseaseStorageComponent, and advances it on the server. Each server tick re-resolves the cache
 * when exactly one of uuid and disease is set, and every PERIOD ticks runs tickDisease. A failed
 * stability roll costs one health and drops the disease at zero; an airborne disease may spread to
 * nearby living entities through ModUtil.contract. Only uuid, cooldown and health are saved
 * through DATA_HELPER, so the disease is rebuilt from the stored uuid after loading.
 */
package com.welnoza.minepathy.common.cca.vector;

import com.welnoza.minepathy.common.cca.DiseaseStorageComponent;
import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.disease.Disease;
import com.welnoza.minepathy.common.disease.DiseaseInfo;
import com.welnoza.minepathy.common.molecule.Molecule;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModComponents;
import com.welnoza.minepathy.core.ModGameRules;
import com.welnoza.zine.common.util.codec.DataHelper;

import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4844;
import net.minecraft.class_5819;

import org.jspecify.annotations.Nullable;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;

public class MobVectorComponent implements ServerTickingComponent {
    private static final int PERIOD = ModUtil.PERIOD;
    /**
     * The Disease object itself is not serialized here, only its uuid, which is why serverTick
     * must re-resolve it after readData.
     */
    private static final DataHelper<MobVectorComponent> DATA_HELPER = DataHelper.<MobVectorComponent>builder()
            .nullableField(class_4844.field_25122,"uuid")
                .apply(MobVectorComponent::getUuid, MobVectorComponent::setUuid)
            .intField("cooldown")
                .apply(PERIOD, MobVectorComponent::getCooldown, MobVectorComponent::setCooldown)
            .intField("health")
                .apply(DiseasesComponent.MAX_DISEASE_HEALTH, MobVectorComponent::getHealth, MobVectorComponent::setHealth)
            .build();

    private final class_1308 entity;
    private @Nullable UUID uuid;
    /**
     * Cache of the storage entry for uuid; initDisease keeps the pair either both null or both
     * set.
     */
    private @Nullable Disease disease;
    /**
     * Remaining health of the infection; contract resets it to MAX_DISEASE_HEALTH and each failed
     * stability roll lowers it by one.
     */
    private int health;
    /**
     * Server ticks left until the next tickDisease call.
     */
    private int cooldown = PERIOD;

    public MobVectorComponent(class_1308 entity) {
        this.entity = entity;
    }

    public static MobVectorComponent get(class_1308 entity) {
        return ModComponents.MOB_VECTOR.get(entity);
    }

    public @Nullable UUID getUuid() {
        return this.uuid;
    }
    public void setUuid(@Nullable UUID uuid) {
        this.uuid = uuid;
    }

    public int getHealth() {
        return this.health;
    }
    public void setHealth(int health) {
        this.health = health;
    }

    @Override
    public void serverTick() {
        // check for stale uuid
        if(this.uuid == null ^ this.disease == null) {
            this.initDisease();
        }

        // tick disease
        if(--this.cooldown <= 0) {
            this.cooldown = PERIOD;
            this.tickDisease();
        }
    }

    private void tickDisease() {
        // uuid null check
        if(this.uuid == null) return;
        // disease null check
        if(this.disease == null) return;

        class_5819 random = this.entity.method_59922();

        // world instance
        class_3218 world = (class_3218) this.entity.method_73183();

        // disease stat
        float maxStat = ModUtil.getMaxDiseaseStat(world);

        // stability check
        if(!this.disease.rollStability(random, maxStat)) {
            // update health
            if(--this.health <= 0) {
                this.disease = null;
                this.uuid = null;
                return;
            }
        }

        // can infect
        if(this.disease.isAirborne() && !ModUtil.isWearingSealedHazmatSuit(this.entity) && this.disease.rollTransmissibility(random, maxStat)) {
            // infection radius
            int radius = world.method_64395().method_76185(ModGameRules.AIRBORNE_DISEASE_SPREAD_RADIUS);

            // search for potential targets
            this.entity.method_73183().method_8333(this.entity, this.entity.method_5829().method_1014(radius), entity -> this.canInfect(entity, radius))
                    .forEach(entity -> ModUtil.contract(entity, this.uuid));
        }
    }

    /**
     * An unknown uuid, with no storage entry, is dropped so the pair stays consistent.
     */
    private void initDisease() {
        this.disease = this.uuid == null ? null : DiseaseStorageComponent.get(this.entity).get(this.uuid);
        if(this.disease == null) this.uuid = null;
    }

    private boolean canInfect(class_1297 entity, int radius) {
        if(entity instanceof class_1309 livingEntity) {
            // Compares squared distances: with radius 4 the limit is 16, so a target offset by (3,
            // 3, 0) at 18 is out of range.
            return livingEntity.method_6102() && livingEntity.method_36608() && !ModUtil.isWearingSealedHazmatSuit(livingEntity) && livingEntity.method_5858(this.entity) <= radius * radius;
        }
        return false;
    }

    /**
     * An existing infection wins: a new uuid is accepted only when none is held; a null argument
     * leaves the mob uninfected.
     */
    public void contract(@Nullable UUID uuid) {
        if(this.uuid == null) {
            this.uuid = uuid;
            this.health = DiseasesComponent.MAX_DISEASE_HEALTH;
            this.initDisease();
        }
    }

    public @Nullable Disease getDisease() {
        return this.disease;
    }

    /**
     * Does nothing on the client; on the server it asks storage for a disease id with the given
     * effect bounds and contracts it, which has no effect if already infected.
     */
    public void createOrFindDisease(int minEffects, int maxEffects) {
        if(this.entity.method_73183().method_8608()) return;
        this.contract(DiseaseStorageComponent.get(this.entity).createOrFind(this.entity.method_59922(), minEffects, maxEffects));
    }

    /**
     * Health is left as is; contract resets it on the next infection.
     */
    public void clear() {
        this.uuid = null;
        this.disease = null;
    }

    public @Nullable DiseaseInfo getDiseaseInfo() {
        if(this.uuid == null || this.disease == null) return null;
        return new DiseaseInfo(this.uuid, this.disease);
    }

    /**
     * Cures only when the disease's treatment predicate for this uuid accepts the molecule.
     */
    public void treat(Molecule molecule) {
        if(this.disease != null && this.uuid != null && this.disease.getTreatment(this.uuid).test(molecule)) {
            this.clear();
        }
    }

    public int getCooldown() {
        return this.cooldown;
    }

    public void setCooldown(int cooldown) {
        this.cooldown = cooldown;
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
