// Stand-in for Fabric API: net.fabricmc.fabric.api.command.v2.ArgumentTypeRegistry, written for this project.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.arguments.ArgumentType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_2314;
import net.minecraft.class_2960;

/**
 * Custom argument types with their serializers. Only recorded: the stand-in server runs commands
 * itself and sends no command tree to the client, which is what the serializers are for.
 */
public final class ArgumentTypeRegistry {
    private static final Map<Class<?>, class_2960> IDS = new ConcurrentHashMap<>();

    public static <A extends ArgumentType<?>, T extends class_2314.class_7217<A>> void registerArgumentType(
            class_2960 id, Class<? extends A> clazz, class_2314<A, T> serializer) {
        if (IDS.putIfAbsent(clazz, id) != null) {
            throw new IllegalArgumentException("Argument type already registered: " + clazz.getName());
        }
    }
}
