/*
 * Brigadier argument type that reads one tag value from the command input and decodes it into a
 * Disease with Disease.CODEC. Decoding goes through ops built from the registries given at
 * construction, and any decode error becomes a CommandSyntaxException carrying a translated
 * message with the error text. Commands register it with disease(...) and read the result with
 * getDisease.
 */
package com.welnoza.minepathy.common.command;

import com.welnoza.minepathy.common.disease.Disease;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

import net.minecraft.class_2509;
import net.minecraft.class_2520;
import net.minecraft.class_2522;
import net.minecraft.class_2561;
import net.minecraft.class_6903;
import net.minecraft.class_7157;
import net.minecraft.class_7225;

public class DiseaseArgumentType implements ArgumentType<Disease> {
    private static final DynamicCommandExceptionType EXCEPTION = new DynamicCommandExceptionType(
            arg -> class_2561.method_54159("arguments.minepathy.disease.exception", arg));

    /**
     * Base ops combined with the registry lookup, so the codec can decode registry-backed data.
     */
    private final class_6903<class_2520>  ops;

    private DiseaseArgumentType(class_7225.class_7874 registries) {
        this.ops = class_6903.method_46632(class_2509.field_11560, registries);
    }

    /**
     * The class_7157 argument is passed where a class_7225.class_7874 is expected, so it must be
     * that lookup type.
     */
    public static DiseaseArgumentType disease(class_7157 registries) {
        return new DiseaseArgumentType(registries);
    }

    public static <S> Disease getDisease(CommandContext<S> ctx, String name) {
        return ctx.getArgument(name, Disease.class);
    }

    @Override
    public Disease parse(StringReader stringReader) throws CommandSyntaxException {
        // getOrThrow hands the codec's error message to EXCEPTION, so a bad value fails with the
        // translated message instead of a generic error.
        return Disease.CODEC.parse(this.ops, class_2522.method_67310(stringReader))
                .getOrThrow(EXCEPTION::create);
    }
}
