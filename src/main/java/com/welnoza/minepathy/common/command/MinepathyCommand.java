/*
 * Builds the "minepathy" command tree on a Brigadier dispatcher and maps each leaf to a private
 * static handler that reads or changes mod state. Disease handlers work on the
 * DiseaseStorageComponent reached through the command source, which holds registered diseases by
 * UUID along with type-specific mappings. They also work on per-player DiseasesComponent and
 * ImmunitiesComponent data and on per-mob MobVectorComponent data. Molecule handlers use
 * MoleculeStorageComponent to map items and reactant pairs to UUIDs, hand out crystal stacks and
 * edit per-player MoleculeKnowledgeComponent data. register must be called with the dispatcher
 * before any handler can run, and the arguments the tree parses are passed straight into the
 * handlers.
 */
package com.welnoza.minepathy.common.command;

import com.welnoza.minepathy.common.cca.DiseaseStorageComponent;
import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.cca.ImmunitiesComponent;
import com.welnoza.minepathy.common.cca.MoleculeKnowledgeComponent;
import com.welnoza.minepathy.common.cca.MoleculeStorageComponent;
import com.welnoza.minepathy.common.cca.vector.MobVectorComponent;
import com.welnoza.minepathy.common.component.CrystalComponent;
import com.welnoza.minepathy.common.disease.Disease;
import com.welnoza.minepathy.common.disease.DiseaseInfo;
import com.welnoza.minepathy.common.molecule.Reactants;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModItems;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Collection;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_5242;
import net.minecraft.class_5819;
import net.minecraft.class_7157;
import net.minecraft.class_7733;
import net.minecraft.class_7924;

import org.jspecify.annotations.Nullable;

/**
 * Holds no fields, so every value that outlives a command lives in the components the handlers
 * reach.
 */
public class MinepathyCommand {
    /**
     * Builds the whole tree in one expression so that the single requires check on the root
     * literal gates every subcommand. registries is handed to the disease argument and to the
     * registry-entry arguments used under type_specific and molecule give.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registries) {
        // Each handler's int becomes the command result. The contract, clear, activate_all,
        // immunity clear and mob_vector init and clear handlers return the number of selected
        // targets, create_random returns its effect count, and the rest return 1. A bare "list"
        // runs with a null search and "list <search>" passes the string. "type_specific remove"
        // reuses the set handler with a null UUID. Under molecule give, the second item is
        // optional: one item gives a crystal for that item, two give a crystal for their reactant
        // pair. debug and give act on the source's own player, not on a selector.
        dispatcher.register(
                class_2170.method_9247("minepathy").requires(class_2170.method_71774(class_2170.field_31839))
                        .then(class_2170.method_9247("diseases")
                                .then(
                                        class_2170.method_9247("create_random")
                                                .then(
                                                        class_2170.method_9244("effect_count", IntegerArgumentType.integer(1, 10))
                                                                .executes(ctx -> executeCreateRandomDisease(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "effect_count")))
                                                )
                                )
                                .then(
                                        class_2170.method_9247("create")
                                                .then(
                                                        class_2170.method_9244("disease", DiseaseArgumentType.disease(registries))
                                                                .executes(ctx -> executeCreateDisease(ctx.getSource(), DiseaseArgumentType.getDisease(ctx, "disease")))
                                                )
                                )
                                .then(
                                        class_2170.method_9247("reset")
                                                .executes(ctx -> executeReset(ctx.getSource()))
                                )
                                .then(
                                        class_2170.method_9247("list")
                                                .executes(ctx -> executeList(ctx.getSource(), null))
                                                .then(
                                                        class_2170.method_9244("search", StringArgumentType.string())
                                                                .executes(ctx -> executeList(ctx.getSource(), StringArgumentType.getString(ctx, "search")))
                                                )
                                )
                                .then(
                                        class_2170.method_9247("remove")
                                                .then(
                                                        class_2170.method_9244("uuid", class_5242.method_27643())
                                                                .executes(ctx -> executeRemove(ctx.getSource(), class_5242.method_27645(ctx, "uuid")))
                                                )
                                )
                                .then(
                                        class_2170.method_9247("type_specific")
                                                .then(
                                                        class_2170.method_9247("set")
                                                                .then(class_2170.method_9244("type", class_7733.method_45603(registries, class_7924.field_41266))
                                                                        .then(class_2170.method_9244("uuid", class_5242.method_27643())
                                                                                .executes(ctx -> executeSetTypeSpecific(ctx.getSource(), class_7733.method_45602(ctx, "type", class_7924.field_41266).comp_349(), class_5242.method_27645(ctx, "uuid")))))
                                                )
                                                .then(
                                                        class_2170.method_9247("remove")
                                                                .then(class_2170.method_9244("type", class_7733.method_45603(registries, class_7924.field_41266))
                                                                        .executes(ctx -> executeSetTypeSpecific(ctx.getSource(), class_7733.method_45602(ctx, "type", class_7924.field_41266).comp_349(), null)))
                                                )
                                                .then(
                                                        class_2170.method_9247("reset")
                                                                .executes(ctx -> executeResetTypeSpecific(ctx.getSource()))
                                                )
                                                .then(
                                                        class_2170.method_9247("query")
                                                                .then(class_2170.method_9244("type", class_7733.method_45603(registries, class_7924.field_41266))
                                                                        .executes(ctx -> executeQueryTypeSpecific(ctx.getSource(), class_7733.method_45602(ctx, "type", class_7924.field_41266).comp_349())))
                                                )
                                )
                                .then(
                                        class_2170.method_9247("shuffle_treatment")
                                                .then(
                                                        class_2170.method_9244("uuid", class_5242.method_27643())
                                                                .executes(ctx -> executeShuffleTreatment(ctx.getSource(), class_5242.method_27645(ctx, "uuid")))
                                                )
                                )
                        )
                        .then(
                                class_2170.method_9247("debug")
                                        .then(class_2170.method_9244("enabled", BoolArgumentType.bool())
                                                .executes(ctx -> executeDebugMessages(ctx.getSource().method_9207(), BoolArgumentType.getBool(ctx, "enabled"))))
                        )
                        .then(
                                class_2170.method_9247("contract")
                                        .then(
                                                class_2170.method_9247("random")
                                                        .then(
                                                                class_2170.method_9244("targets", class_2186.method_9308())
                                                                        .executes(ctx -> executeContractRandom(ctx.getSource(), class_2186.method_9312(ctx, "targets")))
                                                        )
                                        )
                                        .then(
                                                class_2170.method_9247("all")
                                                        .then(
                                                                class_2170.method_9244("targets", class_2186.method_9308())
                                                                        .executes(ctx -> executeContractAll(ctx.getSource(), class_2186.method_9312(ctx, "targets")))
                                                        )
                                        )
                        )
                        .then(
                                class_2170.method_9247("clear")
                                        .then(
                                                class_2170.method_9244("targets", class_2186.method_9308())
                                                        .executes(ctx -> executeClear(ctx.getSource(), class_2186.method_9312(ctx, "targets")))
                                        )
                        )
                        .then(
                                class_2170.method_9247("activate_all")
                                        .then(
                                                class_2170.method_9244("targets", class_2186.method_9308())
                                                        .executes(ctx -> executeActivateAll(ctx.getSource(), class_2186.method_9312(ctx, "targets")))
                                        )
                        )
                        .then(
                                class_2170.method_9247("immunity")
                                        .then(
                                                class_2170.method_9247("clear")
                                                        .then(
                                                                class_2170.method_9244("targets", class_2186.method_9308())
                                                                        .executes(ctx -> executeClearImmunities(ctx.getSource(), class_2186.method_9312(ctx, "targets")))
                                                        )
                                        )
                        )
                        .then(
                                class_2170.method_9247("mob_vector")
                                        .then(
                                                class_2170.method_9247("init")
                                                        .then(
                                                                class_2170.method_9244("targets", class_2186.method_9306())
                                                                        .executes(ctx -> executeInitMobVector(ctx.getSource(), class_2186.method_9317(ctx, "targets")))
                                                        )
                                        )
                                        .then(
                                                class_2170.method_9247("clear")
                                                        .then(
                                                                class_2170.method_9244("targets", class_2186.method_9306())
                                                                        .executes(ctx -> executeClearMobVector(ctx.getSource(), class_2186.method_9317(ctx, "targets")))
                                                        )
                                        )
                                        .then(
                                                class_2170.method_9247("query")
                                                        .then(
                                                                class_2170.method_9244("target", class_2186.method_9309())
                                                                        .executes(ctx -> executeQueryMobVector(ctx.getSource(), class_2186.method_9313(ctx, "target")))
                                                        )
                                        )
                        )
                        .then(
                                class_2170.method_9247("molecule")
                                        .then(
                                                class_2170.method_9247("reset")
                                                        .executes(ctx -> executeResetMolecules(ctx.getSource()))
                                        )
                                        .then(
                                                class_2170.method_9247("give")
                                                        .then(
                                                                class_2170.method_9244("first", class_7733.method_45603(registries, class_7924.field_41197))
                                                                        .executes(ctx -> executeGiveMolecule(ctx.getSource(), ctx.getSource().method_9207(), class_7733.method_45602(ctx, "first", class_7924.field_41197).comp_349()))
                                                                        .then(
                                                                                class_2170.method_9244("second", class_7733.method_45603(registries, class_7924.field_41197))
                                                                                        .executes(ctx -> executeGiveMolecule(ctx.getSource(), ctx.getSource().method_9207(),  class_7733.method_45602(ctx, "first", class_7924.field_41197).comp_349(), class_7733.method_45602(ctx, "second", class_7924.field_41197).comp_349()))
                                                                        )
                                                        )
                                        )
                                        .then(
                                                class_2170.method_9247("knowledge")
                                                        .then(
                                                                class_2170.method_9247("learn_all")
                                                                        .then(class_2170.method_9244("targets", class_2186.method_9308())
                                                                                .executes(ctx -> executeLearnAllMoleculeKnowledge(ctx.getSource(), class_2186.method_9312(ctx, "targets"))))
                                                        )
                                                        .then(
                                                                class_2170.method_9247("reset")
                                                                        .then(class_2170.method_9244("targets", class_2186.method_9308())
                                                                                .executes(ctx -> executeResetMoleculeKnowledge(ctx.getSource(), class_2186.method_9312(ctx, "targets"))))
                                                        )
                                        )
                        )
        );
    }


    // Disease commands

    private static int executeCreateRandomDisease(class_2168 source, int effectCount) {
        // Takes randomness from the same object the storage is looked up on, so the new disease
        // draws from that object's random stream.
        class_5819 random = source.method_9225().method_8409();
        // Passes effectCount for both count arguments, so the two values given to
        // createAndRegister are equal. The argument type has already limited the count to 1
        // through 10.
        DiseaseStorageComponent.get(source.method_9225())
                .createAndRegister(random, effectCount, effectCount);
        // Returns the effect count rather than 1, so "create_random 4" yields a command result of
        // 4. Nothing is reported back to the source.
        return effectCount;
    }

    private static int executeCreateDisease(class_2168 source, Disease disease) {
        // The UUID comes from the random source, not from the disease, so each call registers its
        // disease under a newly drawn key.
        UUID uuid = class_3532.method_15378(source.method_9225().method_8409());
        DiseaseStorageComponent.get(source.method_9225())
                .register(uuid, disease);
        // Reports the new UUID through ModUtil.uuidText, so it can be used with remove,
        // type_specific set or shuffle_treatment.
        source.method_9226(() -> class_2561.method_43470("Created disease with UUID ")
                .method_10852(ModUtil.uuidText(uuid)), false);
        return 1;
    }

    /**
     * Calls reset on the storage only. Player and mob components that still hold old UUIDs are not
     * touched here.
     */
    private static int executeReset(class_2168 source) {
        DiseaseStorageComponent.get(source.method_9225())
                .reset();
        return 1;
    }

    /**
     * Lists registered diseases, optionally filtered by a case-insensitive substring of the
     * disease name.
     */
    private static int executeList(class_2168 source, @Nullable String search) {
        Predicate<DiseaseInfo> predicate;
        // A null search means the bare "list" form was used, so every entry passes the filter.
        if(search == null) {
            predicate = info -> true;
        } else {
            // The search and each name are both lowercased with Locale.ROOT, so the match ignores
            // case the same way on any server locale. For example, search "FLU" matches a name
            // "Swine Flu" because "swine flu" contains "flu".
            String lowerCaseSearch = search.toLowerCase(Locale.ROOT);
            predicate = info -> info.disease().getName().toLowerCase(Locale.ROOT).contains(lowerCaseSearch);
        }
        // Each matching entry produces its own feedback line in the form "<disease toString> -
        // <uuid>", and entries that fail the predicate print nothing.
        for(DiseaseInfo info : DiseaseStorageComponent.get(source.method_9225()).collectDiseaseInfos()) {
            if(!predicate.test(info)) {
                continue;
            }
            source.method_9226(() -> class_2561.method_43470(info.disease().toString())
                    .method_27693(" - ")
                    .method_10852(ModUtil.uuidText(info.uuid())), false);
        }
        // Returns 1 whether or not anything matched, so an empty listing and a full one give the
        // same result.
        return 1;
    }

    /**
     * Returns 1 whatever the storage does with the UUID, with no feedback either way.
     */
    private static int executeRemove(class_2168 source, UUID uuid) {
        DiseaseStorageComponent.get(source.method_9225())
                .remove(uuid);
        return 1;
    }

    /**
     * An unknown UUID is ignored without feedback. A known disease gets a newly drawn random UUID
     * passed to shuffleTreatment, so repeated runs pass different values.
     */
    private static int executeShuffleTreatment(class_2168 source, UUID uuid) {
        Disease disease = DiseaseStorageComponent.get(source.method_9225()).get(uuid);
        if(disease != null) {
            disease.shuffleTreatment(class_3532.method_15378(source.method_9225().method_8409()));
        }
        return 1;
    }

    /**
     * Sets the debug flag on the DiseasesComponent of the player taken from the source, so the
     * command only affects whoever runs it.
     */
    private static int executeDebugMessages(class_3222 player, boolean enabled) {
        DiseasesComponent.get(player)
                .setDebugMessages(enabled);
        return 1;
    }

    /**
     * Gives each target one disease picked by the storage.
     */
    private static int executeContractRandom(class_2168 source, Collection<class_3222> targets) {
        DiseaseStorageComponent storage = DiseaseStorageComponent.get(source.method_9225());
        for(class_3222 player : targets) {
            // Each player's own random (method_59922) is used, not the source's, so one run can
            // give different players different diseases.
            UUID uuid = storage.getRandom(player.method_59922());
            // When getRandom returns null, that player is left unchanged.
            if(uuid != null) {
                DiseasesComponent.get(player)
                        .contract(uuid);
            }
        }
        // Returns the number of selected players, including any that were skipped because no UUID
        // was drawn.
        return targets.size();
    }

    private static int executeContractAll(class_2168 source, Collection<class_3222> targets) {
        DiseaseStorageComponent storage = DiseaseStorageComponent.get(source.method_9225());
        // The UUID set is fetched once before the loop, so every target gets the same diseases.
        Set<UUID> all = storage.getAll();
        for(class_3222 player : targets) {
            DiseasesComponent diseases = DiseasesComponent.get(player);
            // contract is called once per registered UUID for each player, so 2 targets and 5
            // diseases make 10 calls.
            all.forEach(diseases::contract);
        }
        return targets.size();
    }

    /**
     * Clears only each player's DiseasesComponent. Immunities are cleared separately by
     * executeClearImmunities.
     */
    private static int executeClear(class_2168 source, Collection<class_3222> targets) {
        for(class_3222 player : targets) {
            DiseasesComponent.get(player).clear();
        }
        return targets.size();
    }

    /**
     * Calls activateAll on each selected player's DiseasesComponent and returns the player count.
     */
    private static int executeActivateAll(class_2168 source, Collection<class_3222> targets) {
        for(class_3222 player : targets) {
            DiseasesComponent.get(player).activateAll();
        }
        return targets.size();
    }

    /**
     * Acts only on ImmunitiesComponent, leaving current diseases in place.
     */
    private static int executeClearImmunities(class_2168 source, Collection<class_3222> targets) {
        for(class_3222 player : targets) {
            ImmunitiesComponent.get(player).clearImmunities();
        }
        return targets.size();
    }

    /**
     * Accepts any entity selector. Only class_1308 instances have a MobVectorComponent looked up;
     * other entities are skipped but still counted in the result.
     */
    private static int executeInitMobVector(class_2168 source, Collection<? extends class_1297> targets) {
        for(class_1297 target : targets) {
            if(target instanceof class_1308 mobEntity) {
                // Passes the fixed arguments 1 and 3 for every mob on every run of init.
                MobVectorComponent.get(mobEntity).createOrFindDisease(1, 3);
            }
        }
        return targets.size();
    }

    /**
     * Filters the same way as init: entities that are not class_1308 are ignored but still counted
     * in the result.
     */
    private static int executeClearMobVector(class_2168 source, Collection<? extends class_1297> targets) {
        for(class_1297 target : targets) {
            if(target instanceof class_1308 mobEntity) {
                MobVectorComponent.get(mobEntity).clear();
            }
        }
        return targets.size();
    }

    /**
     * Prints the mob's DiseaseInfo only when the target is a class_1308 and getDiseaseInfo returns
     * non-null. Otherwise it prints nothing and still returns 1.
     */
    private static int executeQueryMobVector(class_2168 source, class_1297 target) {
        if(target instanceof class_1308 mobEntity) {
            DiseaseInfo info = MobVectorComponent.get(mobEntity).getDiseaseInfo();
            if(info != null) {
                source.method_9226(() -> class_2561.method_43470(info.toString()), false);
            }
        }
        return 1;
    }

    /**
     * Serves both type_specific set, which passes a parsed UUID, and type_specific remove, which
     * passes null. setTypeSpecific receives whichever it is.
     */
    private static int executeSetTypeSpecific(class_2168 source, class_1299<?> type, UUID uuid) {
        DiseaseStorageComponent.get(source.method_9225())
                .setTypeSpecific(type, uuid);
        return 1;
    }

    /**
     * Empties the collection returned by getTypeSpecific directly, rather than through a dedicated
     * storage method, so every type mapping is dropped in one call.
     */
    private static int executeResetTypeSpecific(class_2168 source) {
        DiseaseStorageComponent.get(source.method_9225())
                .getTypeSpecific()
                .clear();
        return 1;
    }

    /**
     * Resolves in two steps: first the type to a UUID, then the UUID to a registered disease.
     */
    private static int executeQueryTypeSpecific(class_2168 source, class_1299<?> type) {
        DiseaseStorageComponent storage = DiseaseStorageComponent.get(source.method_9225());
        UUID uuid = storage.getTypeSpecific(type);
        if(uuid != null) {
            Disease disease = storage.get(uuid);
            // A mapping can name a UUID whose disease lookup returns null, for example after
            // remove or reset. In that case nothing is printed.
            if(disease != null) {
                // Pairs the UUID with its disease so that the output uses DiseaseInfo.toString,
                // the same format as mob_vector query.
                DiseaseInfo diseaseInfo = new DiseaseInfo(uuid, disease);
                source.method_9226(() -> class_2561.method_43470(diseaseInfo.toString()), false);
            }
        }
        return 1;
    }


    // Molecule commands

    private static int executeGiveMolecule(class_2168 source, class_3222 player, class_1792 item) {
        // Gives the source's player a crystal for the molecule of a single item.
        MoleculeStorageComponent storage = MoleculeStorageComponent.get(source.method_9225());
        // The item's molecule UUID comes from getOrCreateUUID on the storage, the same call the
        // two-item form makes for each reactant.
        UUID uuid = storage.getOrCreateUUID(item);
        class_1799 stack = new class_1799(ModItems.CRYSTAL);
        // The crystal data component is built from the UUID, the storage and the flag true, and
        // set on a new ModItems.CRYSTAL stack before ModUtil.give hands the stack over.
        stack.method_57379(ModDataComponentTypes.CRYSTAL, CrystalComponent.of(uuid, storage, true));
        ModUtil.give(player, stack);
        return 1;
    }

    /**
     * Each item first gets its own UUID. Those two UUIDs are then wrapped in Reactants to obtain
     * the UUID of the combined molecule, and that combined UUID is what the crystal carries.
     */
    private static int executeGiveMolecule(class_2168 source, class_3222 player, class_1792 firstItem, class_1792 secondItem) {
        MoleculeStorageComponent storage = MoleculeStorageComponent.get(source.method_9225());
        UUID first = storage.getOrCreateUUID(firstItem);
        UUID second = storage.getOrCreateUUID(secondItem);
        // The argument order is kept: firstItem's UUID fills the first slot of Reactants and
        // secondItem's fills the second.
        UUID uuid = storage.getOrCreateUUID(new Reactants(first, second));
        class_1799 stack = new class_1799(ModItems.CRYSTAL);
        stack.method_57379(ModDataComponentTypes.CRYSTAL, CrystalComponent.of(uuid, storage, true));
        ModUtil.give(player, stack);
        return 1;
    }

    /**
     * Resets the molecule storage only. Per-player knowledge is reset separately through molecule
     * knowledge reset.
     */
    private static int executeResetMolecules(class_2168 source) {
        MoleculeStorageComponent.get(source.method_9225()).reset();
        return 1;
    }

    /**
     * Teaches each target every molecule key the storage currently holds.
     */
    private static int executeLearnAllMoleculeKnowledge(class_2168 source, Collection<class_3222> targets) {
        MoleculeStorageComponent storage = MoleculeStorageComponent.get(source.method_9225());
        for(class_3222 player : targets) {
            MoleculeKnowledgeComponent knowledge = MoleculeKnowledgeComponent.get(player);
            // getMolecules().keySet() is read again for each player, and all of its keys go to
            // learnAll.
            knowledge.learnAll(storage.getMolecules().keySet());
        }
        // Returns 1 regardless of how many players were selected, unlike the disease commands that
        // take targets.
        return 1;
    }

    /**
     * Wipes what each selected player has learned.
     */
    private static int executeResetMoleculeKnowledge(class_2168 source, Collection<class_3222> targets) {
        for(class_3222 player : targets) {
            MoleculeKnowledgeComponent knowledge = MoleculeKnowledgeComponent.get(player);
            knowledge.reset();
            // sync is called explicitly right after reset on each player's knowledge. The
            // learn_all handler makes no such call itself.
            knowledge.sync();
        }
        // Returns 1 regardless of target count, matching learn_all.
        return 1;
    }

}
