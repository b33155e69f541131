/*
 * Static helpers shared across the mod. Hazmat-suit checks read data components on item stacks and
 * one equipment slot. Disease lookup and contraction branch on player versus mob, and use the
 * disease components fetched for each entity. Spawn-time setup is gated by a game rule and a list
 * of excluded spawn reasons. There are also codec builders for maps and insertion-ordered sets,
 * plus small colour, text, seed and stack utilities. The class holds no mutable state and cannot
 * be instantiated.
 */
package com.welnoza.minepathy.common.util;

import com.welnoza.minepathy.common.cca.DiseaseStorageComponent;
import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.cca.vector.MobVectorComponent;
import com.welnoza.minepathy.core.ModAttachmentTypes;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModGameRules;
import com.welnoza.minepathy.core.ModItems;
import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import it.unimi.dsi.fastutil.objects.ObjectLinkedOpenHashSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_2583;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_5250;
import net.minecraft.class_5425;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9331;
import net.minecraft.class_9334;
import net.minecraft.class_9848;
import net.minecraft.server.MinecraftServer;

public final class ModUtil {
    public static final int PERIOD = 600;
    /**
     * Nine spawn reasons under which canInitializeDisease refuses disease setup, compared by
     * identity.
     */
    private static final class_3730[] INVALID_HAZMAT_SPAWN_REASONS = new class_3730[] {
            class_3730.field_16469,
            class_3730.field_47245,
            class_3730.field_16473,
            class_3730.field_16467,
            class_3730.field_16468,
            class_3730.field_16474,
            class_3730.field_16527,
            class_3730.field_52444,
            class_3730.field_52445
    };

    /**
     * A stack counts as a suit purely by carrying the HAZMAT_SUIT component, whatever its item.
     */
    public static boolean isHazmatSuit(class_1799 stack) {
        return stack.method_57826(ModDataComponentTypes.HAZMAT_SUIT);
    }

    /**
     * For any suit, the TORN component decides sealed versus torn, so exactly one holds; a
     * non-suit stack is neither.
     */
    public static boolean isSealedHazmatSuit(class_1799 stack) {
        return isHazmatSuit(stack) && !stack.method_57826(ModDataComponentTypes.TORN);
    }

    public static boolean isTornHazmatSuit(class_1799 stack) {
        return isHazmatSuit(stack) && stack.method_57826(ModDataComponentTypes.TORN);
    }

    /**
     * Both wearing checks look only at slot field_6174.
     */
    public static boolean isWearingHazmatSuit(class_1309 entity) {
        return isHazmatSuit(entity.method_6118(class_1304.field_6174));
    }

    public static boolean isWearingSealedHazmatSuit(class_1309 entity) {
        return isSealedHazmatSuit(entity.method_6118(class_1304.field_6174));
    }

    /**
     * Players report their latent and active diseases, mobs report at most their vector's single
     * UUID, and any other living entity gets an empty list; the mob and fallback lists are
     * immutable.
     */
    public static List<UUID> getDiseases(class_1309 entity) {
        if(entity instanceof class_1657 player) {
            return DiseasesComponent.get(player).collectLatentAndActive();
        } else if (entity instanceof class_1308 mobEntity) {
            UUID uuid = MobVectorComponent.get(mobEntity).getUuid();
            return uuid != null ? List.of(uuid) : List.of( );
        }
        return List.of();
    }

    /**
     * The player case is tested first; entities that are neither player nor mob are ignored.
     */
    public static void contract(class_1297 entity, UUID uuid) {
        switch(entity) {
            case class_1657 player -> DiseasesComponent.get(player).contract(uuid);
            case class_1308 mob -> MobVectorComponent.get(mob).contract(uuid);
            default -> {}
        }
    }

    /**
     * Same branching as getDiseases without building a list: a player counts if either set is
     * non-empty, a mob if its vector holds a UUID.
     */
    public static boolean hasDisease(class_1297 entity) {
        return switch (entity) {
            case class_1657 player -> {
                DiseasesComponent diseases = DiseasesComponent.get(player);
                yield !diseases.getActive().isEmpty() || !diseases.getLatent().isEmpty();
            }
            case class_1308 mob -> MobVectorComponent.get(mob).getUuid() != null;
            default -> false;
        };
    }

    public static boolean canInitializeDisease(class_5425 world, class_3730 spawnReason) {
        // The game rule is checked first, so disabling it skips the spawn-reason scan entirely.
        if(!world.method_8410().method_64395().method_76185(ModGameRules.SPAWN_DISEASED_MOBS))
            return false;
        for(class_3730 invalidReason : INVALID_HAZMAT_SPAWN_REASONS) {
            if(invalidReason == spawnReason)
                return false;
        }
        return true;
    }

    public static void initializeMobWithHazmat(class_5425 world, class_1308 entity, class_3730 spawnReason) {
        // Short-circuiting means the random draw only happens for eligible spawns; about one in
        // twenty of those, and only when the stack already in field_6174 passes method_7960, get
        // the suit, three cleared slots, a disease from createOrFindDisease(2, 3) and the
        // CHEMISTRY_DROPS attachment.
        if(canInitializeDisease(world, spawnReason) && world.method_8409().method_43057() < 0.05F && entity.method_6118(class_1304.field_6174).method_7960()) {
            entity.method_5673(class_1304.field_6169, class_1799.field_8037);
            entity.method_5673(class_1304.field_6174, new class_1799(ModItems.HAZMAT_SUIT));
            entity.method_5673(class_1304.field_6172, class_1799.field_8037);
            entity.method_5673(class_1304.field_6166, class_1799.field_8037);
            entity.method_5946(class_1304.field_6174, 1.0F);
            MobVectorComponent.get(entity).createOrFindDisease(2, 3);
            entity.setAttached(ModAttachmentTypes.CHEMISTRY_DROPS, true);
        }
    }

    public static void initializeMob(class_5425 world, class_1308 entity, class_3730 spawnReason) {
        if(canInitializeDisease(world, spawnReason)) {
            DiseaseStorageComponent storage = DiseaseStorageComponent.get(world.method_8410());
            // No random roll here: every eligible mob contracts the disease stored for its entity
            // type, and a null lookup leaves it untouched.
            UUID uuid = storage.getTypeSpecific(entity.method_5864());
            if(uuid != null) {
                MobVectorComponent.get(entity).contract(uuid);
            }
        }
    }

    /**
     * Encodes a map as a list of records, each merging the key and value codecs' fields; decoding
     * tolerates duplicate keys by keeping the last, so [(a,1),(a,2)] becomes {a=2}, and the result
     * is immutable.
     */
    public static <K, V> Codec<Map<K, V>> entryMapCodec(MapCodec<K> keyCodec, MapCodec<V> valueCodec) {
        Codec<Pair<K, V>> pairCodec = RecordCodecBuilder.create(instance -> instance.group(
                keyCodec.forGetter(Pair::getFirst),
                valueCodec.forGetter(Pair::getSecond)
        ).apply(instance, Pair::new));
        return pairCodec.listOf().xmap(pairs -> {
            ImmutableMap.Builder<K, V> builder = ImmutableMap.builder();
            for (Pair<K, V> pair : pairs) {
                builder.put(pair.getFirst(), pair.getSecond());
            }
            return builder.buildKeepingLast();
        }, map -> map.entrySet().stream().map(entry -> new Pair<>(entry.getKey(), entry.getValue())).toList());
    }

    public static <B extends ByteBuf, V> class_9139.class_9140<B, V, Set<V>> toLinkedSet() {
        // The linked set keeps insertion order.
        return codec -> class_9135.method_56376(ObjectLinkedOpenHashSet::new, codec);
    }

    public static <T> Codec<Set<T>> linkedSetOf(Codec<T> elementCodec) {
        // Encodes as a plain list; decoding drops duplicates but keeps first-seen order, so
        // [b,a,b] becomes {b,a}.
        return elementCodec.listOf().xmap(ObjectLinkedOpenHashSet::new, ArrayList::new);
    }

    public static long getSeed(MinecraftServer server) {
        return server.method_27728().method_28057().method_28028();
    }

    public static long toLong(UUID uuid) {
        // Folds 128 bits into 64 by XOR of the halves, so distinct UUIDs can collide; equal halves
        // give 0.
        return uuid.getLeastSignificantBits() ^ uuid.getMostSignificantBits();
    }

    /**
     * Returns an opaque color for the given hue (0 to 1), blended towards white by {@code value}.
     */
    public static int getColor(float hue, float value) {
        // Scaling hue to 0..6 makes each channel a clamped linear ramp, then value lifts it toward
        // 1: hue 0 gives 1,0,0; hue 1/3 gives 0,1,0; hue 0 with value 0.5 gives 1,0.5,0.5.
        hue *= 6;
        return class_9848.method_61318(1.0F,
                class_3532.method_15363(Math.max(2 - hue, hue - 4), 0, 1) * (1 - value) + value,
                class_3532.method_15363(Math.min(hue, 4 - hue), 0, 1) * (1 - value) + value,
                class_3532.method_15363(Math.min(hue - 2, 6 - hue), 0, 1) * (1 - value) + value);
    }

    public static class_5250 uuidText(UUID uuid) {
        // The style carries a click event and a hover text, both built from the same UUID string.
        return class_2561
                .method_43470(uuid.toString())
                .method_10862(class_2583.field_24360.method_10977(class_124.field_1078).method_30938(true).method_10958(new class_2558.class_10606(uuid.toString())).method_10949(new class_2568.class_10613(class_2561.method_43470("Click to copy UUID"))));
    }

    public static void give(class_1657 player, class_1799 stack) {
        // If the inventory call returns false, the stack goes to method_7328 instead.
        if(!player.method_31548().method_7394(stack)) player.method_7328(stack, false);
    }

    public static <T> class_1799 makeUnstackable(class_9331<T> typeToAdd, T value, class_1799 stack) {
        // Mutates and returns the same stack, forcing field_50071 to 1.
        stack.method_57379(typeToAdd, value);
        stack.method_57379(class_9334.field_50071, 1);
        return stack;
    }

    public static class_1799 makeStackable(class_9331<?> typeToRemove, class_1799 stack) {
        stack.method_57381(typeToRemove);
        // Restores field_50071 to the item's own method_7882 value; pass the type given to
        // makeUnstackable to undo it.
        stack.method_57379(class_9334.field_50071, stack.method_7909().method_7882());
        return stack;
    }

    public static float getMaxDiseaseStat(class_1928 gameRules) {
        // Scales the rule value by 0.01, so 150 becomes 1.5.
        return gameRules.method_76185(ModGameRules.MAX_DISEASE_STAT) * 0.01F;
    }

    public static float getMaxDiseaseStat(class_3218 world) {
        return getMaxDiseaseStat(world.method_64395());
    }

    /**
     * Blocks instantiation.
     */
    private ModUtil() {}
}
