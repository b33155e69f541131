// Stand-in for zine: com.welnoza.zine.common.registry.RegistryHelper, written from the mod's calls.
package com.welnoza.zine.common.registry;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import net.fabricmc.fabric.api.command.v2.ArgumentTypeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_10134;
import net.minecraft.class_12279;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_2248;
import net.minecraft.class_2314;
import net.minecraft.class_2378;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2498;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_4970;
import net.minecraft.class_5198;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9331;

/** Registers a mod's content under the namespace of {@link #id}. */
public interface RegistryHelper {
    class_2960 id(String path);

    default <T> class_5321<T> key(class_5321<? extends class_2378<T>> registry, String path) {
        return class_5321.method_29179(registry, id(path));
    }

    default <T, V extends T> V register(class_2378<T> registry, String path, V value) {
        return class_2378.method_39197(registry, key(registry.method_46765(), path), value);
    }

    default <T> class_6880<T> registerReference(class_2378<T> registry, String path, T value) {
        return class_2378.method_47985(registry, key(registry.method_46765(), path), value);
    }

    default class_3414 sound(String path) {
        return register(class_7923.field_41172, path, class_3414.method_47908(id(path)));
    }

    default class_6880<class_3414> soundReference(String path) {
        return registerReference(class_7923.field_41172, path, class_3414.method_47908(id(path)));
    }

    /** Registers {@code block.<name>.break/step/place/hit/fall}. */
    default class_2498 blockSoundGroup(String name, float volume, float pitch) {
        String prefix = "block." + name + ".";
        return new class_2498(volume, pitch, sound(prefix + "break"), sound(prefix + "step"),
                sound(prefix + "place"), sound(prefix + "hit"), sound(prefix + "fall"));
    }

    default <T> class_9331<T> dataComponent(String path, UnaryOperator<class_9331.class_9332<T>> builder) {
        return register(class_7923.field_49658, path, builder.apply(class_9331.method_57873()).method_57880());
    }

    default <T extends class_10134> class_10134.class_10135<T> consumeEffect(String path, MapCodec<T> codec,
            class_9139<class_9129, T> packetCodec) {
        return register(class_7923.field_53967, path, new class_10134.class_10135<>(codec, packetCodec));
    }

    /** The settings get the block's registry key before the block is built. */
    default class_2248 block(String path, class_4970.class_2251 settings,
            Function<class_4970.class_2251, ? extends class_2248> factory) {
        return register(class_7923.field_41175, path, factory.apply(settings.method_63500(key(class_7924.field_41254, path))));
    }

    /** The block and its {@link class_1747} under the same id. */
    default class_2248 blockWithItem(String path, class_4970.class_2251 settings,
            Function<class_4970.class_2251, ? extends class_2248> factory) {
        class_2248 block = block(path, settings, factory);
        item(path, block, new class_1792.class_1793(), class_1747::new);
        return block;
    }

    default void blockType(String path, MapCodec<? extends class_2248> codec) {
        register(class_7923.field_46591, path, codec);
    }

    default class_1792 item(String path) {
        return item(path, new class_1792.class_1793());
    }

    default class_1792 item(String path, class_1792.class_1793 settings) {
        return item(path, settings, class_1792::new);
    }

    /** The settings get the item's registry key before the item is built. */
    default class_1792 item(String path, class_1792.class_1793 settings,
            Function<class_1792.class_1793, ? extends class_1792> factory) {
        return register(class_7923.field_41178, path, factory.apply(settings.method_63686(key(class_7924.field_41197, path))));
    }

    /** A block's item: named by the block's translation key and answered by {@code block.asItem()}. */
    default class_1792 item(String path, class_2248 block, class_1792.class_1793 settings,
            BiFunction<class_2248, class_1792.class_1793, ? extends class_1792> factory) {
        class_1792 item = item(path, settings.method_63685(), s -> factory.apply(block, s));
        if (item instanceof class_1747 blockItem) {
            blockItem.method_7713(class_1792.field_8003, item);
        }
        return item;
    }

    default class_1761 itemGroup(String path, class_1761.class_7913 builder) {
        return register(class_7923.field_44687, path, builder.method_47324());
    }

    /**
     * The two codec functions are never called here, and the new type has an empty body with
     * always-show fixed to false. Vanilla's registration of its own particle types differs: it
     * builds a type whose codec and packet codec come from such functions applied to that type.
     */
    default <T extends class_2394> class_2396<T> particle(String path, Function<class_2396<T>, MapCodec<T>> codec,
            Function<class_2396<T>, class_9139<? super class_9129, T>> packetCodec) {
        return register(class_7923.field_41180, path, new class_2396<T>(false) {
        });
    }

    default <T extends class_2586> class_2591<T> blockEntity(String path, FabricBlockEntityTypeBuilder<T> builder) {
        return register(class_7923.field_41181, path, builder.build());
    }

    default <T extends class_1860<?>> class_1865<T> recipeSerializer(String path, class_1865<T> serializer) {
        return register(class_7923.field_41189, path, serializer);
    }

    default class_12279<Boolean> gameRule(String path, class_5198 category, boolean defaultValue) {
        return register(class_7923.field_64374, path, new class_12279<>(category, defaultValue, Codec.BOOL));
    }

    default class_12279<Integer> gameRule(String path, class_5198 category, int defaultValue, int min, int max) {
        return register(class_7923.field_64374, path, new class_12279<>(category, defaultValue, Codec.intRange(min, max)));
    }

    default <A extends ArgumentType<?>> void argumentSerializer(String path, Class<A> type, class_2314<A, ?> serializer) {
        ArgumentTypeRegistry.registerArgumentType(id(path), type, serializer);
    }
}
