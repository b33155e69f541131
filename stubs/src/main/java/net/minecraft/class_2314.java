// Stand-in for Minecraft: net.minecraft.command.argument.serialize.ArgumentSerializer (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;

/** How an argument type is described to clients; the stand-in only keeps how to recreate it. */
public interface class_2314<A extends ArgumentType<?>, T extends class_2314.class_7217<A>> {
    interface class_7217<A extends ArgumentType<?>> {
    }
}
