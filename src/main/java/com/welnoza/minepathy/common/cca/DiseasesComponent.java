/*
 * Tracks the diseases a player carries in two stages: latent UUIDs, and active UUIDs mapped to a
 * health count that starts at MAX_DISEASE_HEALTH, plus the set of effects those active diseases
 * grant. Every PERIOD server ticks, serverTick first rolls each latent disease for activation and
 * then rolls each active disease to wear it down, spread it to nearby players through contract, or
 * end it with an immunity stored in ImmunitiesComponent. Changes set the dirty flag, and on the
 * next tick that flag recomputes the effects and syncs the component, while the current effects
 * tick on every server tick. Disease definitions are looked up by UUID in DiseaseStorageComponent,
 * and one DataHelper serves both saving and network sync.
 */
package com.welnoza.minepathy.common.cca;

import com.welnoza.minepathy.common.disease.Disease;
import com.welnoza.minepathy.common.disease.DiseaseState;
import com.welnoza.minepathy.common.disease.effect.DiseaseEffect;
import com.welnoza.minepathy.common.molecule.Molecule;
import com.welnoza.minepathy.common.network.RecoveryToastS2CPayload;
import com.welnoza.minepathy.common.network.SicknessToastS2CPayload;
import com.welnoza.minepathy.common.util.FoodborneStorage;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModComponents;
import com.welnoza.minepathy.core.ModGameRules;
import com.welnoza.minepathy.core.ModRegistryKeys;
import com.welnoza.zine.common.util.codec.DataHelper;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;
import it.unimi.dsi.fastutil.objects.ReferenceOpenHashSet;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4844;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.class_9129;
import net.minecraft.class_9135;

import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;

public class DiseasesComponent implements ServerTickingComponent, AutoSyncedComponent {
    /**
     * Starting health of a newly active disease. Each failed strength roll lowers it by one, and
     * the failure at health 1 ends the disease, so recovery takes at least 10 failed rolls.
     */
    public static final int MAX_DISEASE_HEALTH = 10;
    /**
     * Number of server ticks between disease rolls; cooldown counts down from this value and is
     * reset to it.
     */
    private static final int PERIOD = ModUtil.PERIOD;

    /**
     * Each field has a default, a getter and usually a setter; readData, writeData and both sync
     * methods all go through this helper, so adding a field here changes both the save layout and
     * the packet.
     */
    private static final DataHelper<DiseasesComponent> DATA_HELPER = DataHelper.builder()
            .field(DiseaseState.CODEC.listOf(), "active")
                .apply(List.of(), DiseasesComponent::collectActive, DiseasesComponent::acceptActive)
            .field(class_4844.field_25122.listOf(), "latent")
                .apply(List.of(), DiseasesComponent::collectLatent, DiseasesComponent::acceptLatent)
            .mapFieldOf(class_7923.field_41178.method_39673(), class_4844.field_25122, "foodborne")
                .apply(diseases -> diseases.foodborne.getMap())
            .intField("cooldown")
                .apply(PERIOD, DiseasesComponent::getCooldown, DiseasesComponent::setCooldown)
            .field(class_9135.method_56365(ModRegistryKeys.DISEASE_EFFECT).method_56433(class_9135.method_56363()))
                .apply(List.of(), DiseasesComponent::collectEffects, DiseasesComponent::acceptEffects)
            .build();

    private final class_1657 player;
    /**
     * Active disease UUID mapped to its remaining health, from MAX_DISEASE_HEALTH down to 1.
     */
    private final Object2IntMap<UUID> active = new Object2IntOpenHashMap<>();
    /**
     * Contracted diseases that are not yet active; tickLatent drops any entry that is also present
     * in active.
     */
    private final Set<UUID> latent = new ObjectOpenHashSet<>();
    private final FoodborneStorage foodborne;
    /**
     * Effects granted by the current active diseases, compared by reference; calculateEffects
     * rebuilds this set.
     */
    private final Set<DiseaseEffect> effects = new ReferenceOpenHashSet<>();
    private int cooldown = PERIOD;
    /**
     * Set by mutators instead of syncing at once, so that several changes in one tick cost one
     * effect rebuild and one sync.
     */
    private boolean dirty = false;
    /**
     * Not part of DATA_HELPER, so it resets to false whenever a component is created.
     */
    private boolean debugMessages = false;

    public DiseasesComponent(class_1657 player) {
        this.player = player;
        this.foodborne = new FoodborneStorage(player.method_31548());
    }

    public static DiseasesComponent get(class_1657 player) {
        return ModComponents.DISEASES.get(player);
    }

    public void sync() {
        ModComponents.DISEASES.sync(this.player);
    }

    @Override
    public void serverTick() {
        // Pre-decrement makes the rolls fire on the PERIOD-th tick. Latent runs before active, so
        // a disease activated in this pass is also rolled for strength in the same pass.
        if(--this.cooldown <= 0) {
            this.cooldown = PERIOD;
            DiseaseStorageComponent storage = DiseaseStorageComponent.get(this.player);
            ImmunitiesComponent immunities = ImmunitiesComponent.get(this.player);
            class_5819 random = this.player.method_59922();

            this.tickLatent(storage, immunities, random);
            this.tickActive(storage, immunities, random);
        }

        // Checked on every tick, not only on cooldown ticks, so changes made by treat, clear or
        // activateAll between rolls are applied on the next tick.
        if(this.dirty) {
            this.dirty = false;
            this.calculateEffects();
            this.sync();
        }

        // Ticks the current effects every server tick; the cast requires this component to run for
        // a class_3222 player.
        for(DiseaseEffect effect : this.effects) {
            effect.tick((class_3222) this.player);
        }
    }

    /**
     * Drops latent entries that are already active, unknown to storage or covered by an immunity,
     * and moves a disease into active at full health when its rollLatency fails. Only one sickness
     * toast is sent, however many diseases activated.
     */
    private void tickLatent(DiseaseStorageComponent storage, ImmunitiesComponent immunities, class_5819 random) {
        // Captured locals must be effectively final, so the removeIf lambda records its result in
        // this holder.
        AtomicBoolean showToast = new AtomicBoolean(false);
        float maxStat = ModUtil.getMaxDiseaseStat((class_3218) this.player.method_73183());

        // removeIf reports every removal, including silent drops of stale or immune entries, so
        // those also mark the component dirty.
        if(this.latent.removeIf(uuid -> {
            if(this.active.containsKey(uuid)) return true; // already active, drop the latent entry

            Disease disease = storage.get(uuid);
            if(disease == null || immunities.isImmune(uuid)) return true;

            if(!disease.rollLatency(random, maxStat)) {
                this.active.putIfAbsent(uuid, MAX_DISEASE_HEALTH);
                this.dirty = true;
                showToast.set(true);

                this.sendDebugMessage(() -> "Disease active: " + uuid);
                return true;
            }

            return false;
        })) this.dirty = true;

        if(showToast.get()) {
            ServerPlayNetworking.send((class_3222) this.player, SicknessToastS2CPayload.INSTANCE);
        }
    }

    /**
     * Rolls each active disease. A failed rollStrength lowers its health by one, and at health 1
     * ends it and grants immunity. A passed roll keeps the disease and, for airborne diseases, a
     * passed rollTransmissibility hands it to every listed nearby player.
     */
    private void tickActive(DiseaseStorageComponent storage, ImmunitiesComponent immunities, class_5819 random) {
        class_3218 world = (class_3218) this.player.method_73183();
        // The spread radius comes from a game rule, so it can change between rolls.
        int radius = world.method_64395().method_76185(ModGameRules.AIRBORNE_DISEASE_SPREAD_RADIUS);
        float maxStat = ModUtil.getMaxDiseaseStat(world);

        // A sealed hazmat suit on this player blocks all outgoing spread, so no candidate list is
        // built.
        List<class_3222> players = ModUtil.isWearingSealedHazmatSuit(this.player) ? List.of()
                : PlayerLookup.world(world).stream()
                        .filter(player -> this.canInfect(player, radius))
                        .toList();

        AtomicBoolean showToast = new AtomicBoolean(false);

        if(this.active.object2IntEntrySet().removeIf(entry -> {
            UUID uuid = entry.getKey();
            int health = entry.getIntValue();

            Disease disease = storage.get(uuid);
            if(disease == null || immunities.isImmune(uuid)) return true;

            if(!disease.rollStrength(random, maxStat)) {
                // Example: an entry at health 3 fails once to reach 2 and again to reach 1, and
                // its third failure removes it and grants immunity.
                if(health == 1) {
                    showToast.set(true);
                    immunities.addImmunity(uuid);
                    return true;
                }

                // Lowering health in place is not a removal, so this step alone leaves dirty unset
                // and causes no sync.
                entry.setValue(health - 1);
                return false;
            }

            if(disease.isAirborne() && disease.rollTransmissibility(random, maxStat)) {
                // contract only queues the disease as latent on each target, and targets that are
                // immune or already infected ignore it.
                players.forEach(player -> DiseasesComponent.get(player).contract(uuid));
            }

            return false;
        })) this.dirty = true;

        if(showToast.get()) {
            ServerPlayNetworking.send((class_3222) this.player, RecoveryToastS2CPayload.INSTANCE);
        }
    }

    public void removeFoodborneIfEmpty(class_1792 item) {
        this.foodborne.removeIfEmpty(item);
    }

    public void pruneFoodborne() {
        this.foodborne.pruneFoodborne(DiseaseStorageComponent.get(this.player));
    }

    /**
     * A target qualifies when method_36608 holds, it wears no sealed hazmat suit, its method_5628
     * id differs from this player's, and method_5858 against this player is at most radius *
     * radius; for example, a radius of 4 gives a limit of 16.
     */
    private boolean canInfect(class_3222 player, int radius) {
        return player.method_36608()
                && !ModUtil.isWearingSealedHazmatSuit(player)
                && player.method_5628() != this.player.method_5628()
                && player.method_5858(this.player) <= radius * radius;
    }

    /**
     * Rebuilds the effect set from the active diseases, skipping UUIDs missing from storage. It
     * then diffs against the old set, so apply runs only for newly gained effects and remove only
     * for lost ones, and an effect shared by two diseases stays while either disease is active.
     */
    public void calculateEffects() {
        DiseaseStorageComponent storage = DiseaseStorageComponent.get(this.player);
        // The snapshot is needed because the live set is cleared and refilled in place.
        Set<DiseaseEffect> prevEffects = Set.copyOf(this.effects);
        this.effects.clear();

        for(UUID uuid : this.active.keySet()) {
            Disease disease = storage.get(uuid);
            if(disease == null) continue;
            this.effects.addAll(disease.getEffects());
        }

        for(DiseaseEffect effect : this.effects) if(!prevEffects.contains(effect)) effect.apply((class_3222) this.player);
        for(DiseaseEffect effect : prevEffects) if(!this.effects.contains(effect)) effect.remove((class_3222) this.player);
    }

    /**
     * Drops all diseases and foodborne entries but leaves immunities untouched; the recovery toast
     * is sent only if something was active.
     */
    public void clear() {
        if(!this.active.isEmpty()) {
            ServerPlayNetworking.send((class_3222) this.player, RecoveryToastS2CPayload.INSTANCE);
        }

        this.active.clear();
        this.latent.clear();
        this.foodborne.clear();
        this.dirty = true;
    }

    /**
     * Promotes every latent disease to full health; putIfAbsent keeps the current health of a
     * disease that is already active.
     */
    public void activateAll() {
        if(!this.latent.isEmpty()) {
            ServerPlayNetworking.send((class_3222) this.player, SicknessToastS2CPayload.INSTANCE);
        }

        this.latent.forEach(uuid -> this.active.putIfAbsent(uuid, DiseasesComponent.MAX_DISEASE_HEALTH));
        this.latent.clear();
        this.dirty = true;
    }

    /**
     * Returns the live map, so edits made through it do not set dirty.
     */
    public Object2IntMap<UUID> getActive() {
        return this.active;
    }

    public Set<UUID> getLatent() {
        return this.latent;
    }

    public boolean hasEffect(DiseaseEffect effect) {
        return this.effects.contains(effect);
    }

    public Set<DiseaseEffect> getEffects() {
        return this.effects;
    }

    public int getEffectCount() {
        return this.effects.size();
    }

    /**
     * Queues the disease as latent unless it is already active, the player is immune, or it is
     * already latent, in which case add returns false and no debug message is sent. It does not
     * set dirty itself.
     */
    public void contract(UUID uuid) {
        if(this.active.containsKey(uuid) || ImmunitiesComponent.get(this.player).isImmune(uuid)
                || !this.latent.add(uuid)) return;

        this.sendDebugMessage(() -> "Disease contracted: " + uuid);
    }

    /**
     * Contracts the disease that the foodborne storage binds to this item; an unbound item does
     * nothing.
     */
    public void contractFoodborne(class_1792 item) {
        if(this.foodborne.contains(item))
            this.contract(this.foodborne.get(item));
    }

    public FoodborneStorage getFoodborne() {
        return this.foodborne;
    }

    /**
     * Ends every active or latent disease whose treatment accepts the molecule and grants immunity
     * to each. The recovery toast is sent only when an active disease was cured.
     */
    public void treat(Molecule molecule) {
        DiseaseStorageComponent storage = DiseaseStorageComponent.get(this.player);
        ImmunitiesComponent immunities = ImmunitiesComponent.get(this.player);
        if(this.active.object2IntEntrySet().removeIf(entry -> this.treat(entry.getKey(), storage, molecule, immunities))) {
            this.dirty = true;
            ServerPlayNetworking.send((class_3222) this.player, RecoveryToastS2CPayload.INSTANCE);
        }
        if(this.latent.removeIf(uuid -> this.treat(uuid, storage, molecule, immunities))) this.dirty = true;
    }

    private boolean treat(UUID uuid, DiseaseStorageComponent storage, Molecule molecule, ImmunitiesComponent immunities) {
        Disease disease = storage.get(uuid);
        // Diseases missing from storage are never treated and stay in place.
        if(disease != null && disease.getTreatment(uuid).test(molecule)) {
            immunities.addImmunity(uuid);
            return true;
        }

        return false;
    }

    @Override
    public void readData(class_11368 view) {
        DATA_HELPER.read(view, this);
        // Marking dirty after a load makes the next tick rebuild and apply effects and sync the
        // loaded state.
        this.dirty = true;
    }

    @Override
    public void writeData(class_11372 view) {
        DATA_HELPER.write(view, this);
    }

    @Override
    public void applySyncPacket(class_9129 buf) {
        // Unlike readData, this leaves dirty unset; the packet carries the effect set directly.
        DATA_HELPER.read(buf, this);
    }

    @Override
    public void writeSyncPacket(class_9129 buf, class_3222 recipient) {
        DATA_HELPER.write(buf, this);
    }

    /**
     * Replaces the whole map; if a UUID appears twice, the later state wins.
     */
    private void acceptActive(List<DiseaseState> active) {
        this.active.clear();
        active.forEach(state -> this.active.put(state.uuid(), state.health()));
    }

    private List<DiseaseState> collectActive() {
        return this.active.object2IntEntrySet().stream()
                .map(DiseaseState::new)
                .toList();
    }

    private void acceptLatent(List<UUID> latent) {
        this.latent.clear();
        this.latent.addAll(latent);
    }

    private List<UUID> collectLatent() {
        return List.copyOf(this.latent);
    }

    /**
     * Returns the union of active and latent UUIDs without duplicates, in no fixed order.
     */
    public List<UUID> collectLatentAndActive() {
        Set<UUID> set = new ObjectOpenHashSet<>(this.active.keySet());
        set.addAll(this.latent);
        return List.copyOf(set);
    }

    private List<DiseaseEffect> collectEffects() {
        return List.copyOf(this.effects);
    }

    private void acceptEffects(List<DiseaseEffect> effects) {
        this.effects.clear();
        this.effects.addAll(effects);
    }

    private int getCooldown() {
        return this.cooldown;
    }

    private void setCooldown(int cooldown) {
        this.cooldown = cooldown;
    }

    public void setDebugMessages(boolean debugMessages) {
        this.debugMessages = debugMessages;
    }

    /**
     * Takes a supplier so the message string is only built when debug messages are on.
     */
    public void sendDebugMessage(Supplier<String> messageSupplier) {
        if(debugMessages) {
            this.player.method_7353(class_2561.method_43470(messageSupplier.get()), false);
        }
    }
}
