/*
 * Keeps the set of disease UUIDs a player is immune to, saved as a list under "immunities".
 * Disease code grants entries with addImmunity and consults isImmune to skip contracting,
 * activating or ticking a disease, and this component neither ticks nor syncs to clients.
 */
package com.welnoza.minepathy.common.cca;

import com.welnoza.minepathy.core.ModComponents;
import com.welnoza.zine.common.util.codec.DataHelper;

import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1657;
import net.minecraft.class_4844;

import org.ladysnake.cca.api.v3.component.Component;

public class ImmunitiesComponent implements Component {
    private static final DataHelper<ImmunitiesComponent> DATA_HELPER = DataHelper.builder()
            .field(class_4844.field_25122.listOf(), "immunities")
                .apply(List.of(), ImmunitiesComponent::collectImmunities, ImmunitiesComponent::acceptImmunities)
            .build();

    private final class_1657 player;
    private final Set<UUID> immunities = new ObjectOpenHashSet<>();

    public ImmunitiesComponent(class_1657 player) {
        this.player = player;
    }

    public static ImmunitiesComponent get(class_1657 player) {
        return ModComponents.IMMUNITIES.get(player);
    }

    /**
     * Returns the live set, so callers' edits are saved.
     */
    public Set<UUID> getImmunities() {
        return this.immunities;
    }

    public void clearImmunities() {
        this.immunities.clear();
    }

    /**
     * Returns false when the immunity was already present.
     */
    public boolean addImmunity(UUID uuid) {
        return this.immunities.add(uuid);
    }

    public boolean isImmune(UUID uuid) {
        return this.immunities.contains(uuid);
    }

    @Override
    public void readData(class_11368 view) {
        DATA_HELPER.read(view, this);
    }

    @Override
    public void writeData(class_11372 view) {
        DATA_HELPER.write(view, this);
    }

    private List<UUID> collectImmunities() {
        return List.copyOf(this.immunities);
    }

    /**
     * Replaces the set on load; duplicate UUIDs in the list collapse to one.
     */
    private void acceptImmunities(List<UUID> immunities) {
        this.immunities.clear();
        this.immunities.addAll(immunities);
    }
}
