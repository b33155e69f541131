// Stand-in for Fabric API: net.fabricmc.fabric.api.command.v2.ArgumentTypeRegistry, written for this project.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.arguments.ArgumentType;

import net.minecraft.class_2314;
import net.minecraft.class_2960;

/** The serializers only serve the command tree sent to clients, which the stand-in server never sends. */
public final class ArgumentTypeRegistry {
    public static <A extends ArgumentType<?>, T extends class_2314.class_7217<A>> void registerArgumentType(
            class_2960 id, Class<? extends A> clazz, class_2314<A, T> serializer) {
    }
}
