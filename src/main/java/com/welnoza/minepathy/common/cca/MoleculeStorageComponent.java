/*
 * Keeps a per-scoreboard registry of molecules keyed by UUID, plus two caches that map an item or
 * a Reactants pair to the UUID of the molecule built from it. Lookups for items and reactant pairs
 * are lazy: the first request builds a molecule with MoleculeBuilder on the server. findOrRegister
 * then reuses the UUID of an existing molecule that matches it, or stores it under a new UUID, so
 * equal molecules share one entry. All three maps are saved and loaded together through
 * DATA_HELPER, and reset clears them together.
 */
package com.welnoza.minepathy.common.cca;

import com.welnoza.minepathy.common.molecule.Molecule;
import com.welnoza.minepathy.common.molecule.MoleculeBuilder;
import com.welnoza.minepathy.common.molecule.Reactants;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModComponents;
import com.welnoza.zine.common.util.codec.DataHelper;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.Reference2ObjectOpenHashMap;

import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_269;
import net.minecraft.class_3532;
import net.minecraft.class_4844;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.jspecify.annotations.Nullable;
import org.ladysnake.cca.api.v3.component.Component;

public class MoleculeStorageComponent implements Component {
    /**
     * molecules is saved as a list of uuid/molecule entries and reactants as a list of
     * reactants/molecule entries; itemReactants is saved as a map keyed through
     * class_7923.field_41178.method_39673().
     */
    private static final DataHelper<MoleculeStorageComponent> DATA_HELPER = DataHelper.<MoleculeStorageComponent>builder()
            .mapField(ModUtil.entryMapCodec(class_4844.field_25122.fieldOf("uuid"), Molecule.CODEC.fieldOf("molecule")), "molecules").apply(MoleculeStorageComponent::getMolecules)
            .mapFieldOf(class_7923.field_41178.method_39673(), class_4844.field_25122, "item_reactants").apply(MoleculeStorageComponent::getItemReactants)
            .mapField(ModUtil.entryMapCodec(Reactants.CODEC.fieldOf("reactants"), class_4844.field_25122.fieldOf("molecule")), "reactants").apply(MoleculeStorageComponent::getReactants)
            .build();
    private final Map<UUID, Molecule> molecules = new Object2ObjectOpenHashMap<>();
    /**
     * Reference2ObjectOpenHashMap compares keys by identity rather than equals.
     */
    private final Map<class_1792, UUID> itemReactants = new Reference2ObjectOpenHashMap<>();
    private final Map<Reactants, UUID> reactants = new Object2ObjectOpenHashMap<>();
    private final class_269 scoreboard;
    private final @Nullable MinecraftServer server;

    public MoleculeStorageComponent(class_269 scoreboard, @Nullable MinecraftServer server) {
        this.scoreboard = scoreboard;
        this.server = server;
    }

    public static MoleculeStorageComponent get(class_269 scoreboard) {
        return ModComponents.MOLECULE_STORAGE.get(scoreboard);
    }

    /**
     * The world and entity overloads resolve to the scoreboard they expose, so every caller
     * reaching the same scoreboard shares one registry.
     */
    public static MoleculeStorageComponent get(class_1937 world) {
        return get(world.method_8428());
    }

    public static MoleculeStorageComponent get(class_1297 entity) {
        return get(entity.method_73183());
    }

    public @Nullable Molecule get(UUID uuid) {
        return this.molecules.get(uuid);
    }

    /**
     * Needs a server, so on a component built with a null server this throws NullPointerException.
     * The cache fills once per item, and later calls return the same UUID without generating
     * again.
     */
    public UUID getOrCreateUUID(class_1792 item) {
        Objects.requireNonNull(this.server);
        return this.itemReactants.computeIfAbsent(item, i -> {
            Molecule molecule = MoleculeBuilder.generate(this.server, i);
            return this.findOrRegister(molecule);
        });
    }

    /**
     * The cache only holds UUIDs that findOrRegister stored in molecules, so this lookup finds the
     * molecule unless molecules was edited separately through getMolecules.
     */
    public Molecule getOrCreate(class_1792 item) {
        return this.molecules.get(this.getOrCreateUUID(item));
    }

    /**
     * The server check runs before the inputs are checked, so a missing server throws even when
     * the result would be null. If either reactant UUID is unknown it returns null and caches
     * nothing, so a later call can succeed once both exist.
     */
    public @Nullable UUID getOrCreateUUID(Reactants reactants) {
        Objects.requireNonNull(this.server);
        @Nullable Molecule first = this.get(reactants.first());
        if(first == null) return null;
        @Nullable Molecule second = this.get(reactants.second());
        if(second == null) return null;
        return this.reactants.computeIfAbsent(reactants, r -> this.findOrRegister(MoleculeBuilder.combine(this.server, r, first, second)));
    }

    public @Nullable Molecule getOrCreate(Reactants reactants) {
        @Nullable UUID uuid = this.getOrCreateUUID(reactants);
        return uuid == null ? null : this.molecules.get(uuid);
    }

    /**
     * Scans every stored molecule with Molecule.matches, so the cost grows with the registry. The
     * first match wins; with no match, the molecule goes in under a new UUID from
     * class_3532.method_15394.
     */
    private UUID findOrRegister(Molecule molecule) {
        for(Map.Entry<UUID, Molecule> entry : this.molecules.entrySet()) {
            if(entry.getValue().matches(molecule))
                return entry.getKey();
        }

        UUID uuid = class_3532.method_15394();
        this.molecules.put(uuid, molecule);
        return uuid;
    }

    public boolean contains(UUID uuid) {
        return this.molecules.containsKey(uuid);
    }

    /**
     * Returns the live field, and DATA_HELPER reads into and writes from these same maps.
     */
    public Map<UUID, Molecule> getMolecules() {
        return this.molecules;
    }

    public Map<class_1792, UUID> getItemReactants() {
        return this.itemReactants;
    }

    public Map<Reactants, UUID> getReactants() {
        return this.reactants;
    }

    public int getMoleculeCount() {
        return this.molecules.size();
    }

    /**
     * Clears all three maps together so the caches never point at UUIDs that are gone from
     * molecules.
     */
    public void reset(){
        this.molecules.clear();
        this.itemReactants.clear();
        this.reactants.clear();
    }

    @Override
    public void readData(class_11368 readView) {
        DATA_HELPER.read(readView, this);
    }

    @Override
    public void writeData(class_11372 writeView) {
        DATA_HELPER.write(writeView, this);
    }
}
