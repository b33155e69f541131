// Stand-in for Minecraft: net.minecraft.command.argument.serialize.ConstantArgumentSerializer (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import java.util.function.Function;

/** Serializer of an argument type without properties: it is recreated from the registries alone. */
public class class_2319<A extends ArgumentType<?>> implements class_2314<A, class_2319.class_7218<A>> {
    private class_2319(Function<class_7157, A> typeSupplier) {
    }

    /** of */
    public static <A extends ArgumentType<?>> class_2319<A> method_41998(Function<class_7157, A> typeSupplier) {
        return new class_2319<>(typeSupplier);
    }

    public interface class_7218<A extends ArgumentType<?>> extends class_2314.class_7217<A> {
    }
}
