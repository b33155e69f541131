/*
 * After a hit, passes contact diseases both ways between the damaged entity and a living attacker
 * taken from source.method_5529(). Each disease UUID is resolved through the damaged entity's
 * DiseaseStorageComponent for both directions. A disease must be contact and pass
 * rollTransmissibility before ModUtil.contract gives it to the other side. Both loops share one
 * random source and one maxStat, and the attacker's list is processed first.
 */
package com.welnoza.minepathy.common.event;

import com.welnoza.minepathy.common.cca.DiseaseStorageComponent;
import com.welnoza.minepathy.common.disease.Disease;
import com.welnoza.minepathy.common.util.ModUtil;

import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.minecraft.class_8103;

public final class DamageContactSpreadEvent implements ServerLivingEntityEvents.AfterDamage {
    public static final DamageContactSpreadEvent INSTANCE = new DamageContactSpreadEvent();

    private DamageContactSpreadEvent() {}

    @Override
    public void afterDamage(class_1309 entity, class_1282 source, float baseDamageTaken, float damageTaken, boolean blocked) {
        // Any one of these ends the handler: no damage taken, a blocked hit, a source in tag
        // field_42247, a damaged entity with method_6102 false, or method_60489 false on the
        // source.
        if(
                damageTaken <= 0 ||
                blocked ||
                source.method_48789(class_8103.field_42247) ||
                !entity.method_6102() ||
                !source.method_60489()
        ) return;
        if(source.method_5529() instanceof class_1309 attacker && attacker.method_6102()) {
            // A sealed hazmat suit on either party stops transmission in both directions.
            if(ModUtil.isWearingSealedHazmatSuit(entity) || ModUtil.isWearingSealedHazmatSuit(attacker)) return;
            List<UUID> uuids = ModUtil.getDiseases(attacker);
            DiseaseStorageComponent storage = DiseaseStorageComponent.get(entity);
            class_5819 random = entity.method_59922();
            float maxStat = ModUtil.getMaxDiseaseStat((class_3218) entity.method_73183());
            for(UUID uuid : uuids) {
                Disease disease = storage.get(uuid);
                // Because of short-circuiting, a missing or non-contact disease is skipped without
                // consuming a random roll.
                if(disease == null || !disease.isContact() || !disease.rollTransmissibility(random, maxStat)) continue;
                ModUtil.contract(entity, uuid);
            }
            // This list is fetched only after the first loop has finished, not alongside the
            // attacker's list.
            uuids = ModUtil.getDiseases(entity);
            for(UUID uuid : uuids) {
                Disease disease = storage.get(uuid);
                if(disease == null || !disease.isContact() || !disease.rollTransmissibility(random, maxStat)) continue;
                ModUtil.contract(attacker, uuid);
            }
        }
    }
}
