// Stand-in for Minecraft: net.minecraft.command.argument.RegistryEntryReferenceArgumentType (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

/** An entry of one registry, written as its id (`minecraft:zombie`, `stone`). */
public class class_7733<T> implements ArgumentType<class_6880.class_6883<T>> {
    private static final SimpleCommandExceptionType INVALID_ID = new SimpleCommandExceptionType(class_2561.method_48321("argument.id.invalid", "Invalid ID"));
    private static final DynamicCommandExceptionType NOT_FOUND = new DynamicCommandExceptionType(
            key -> class_2561.method_48321("argument.resource.not_found", "Can't find element '" + key + "'"));
    private final class_5321<? extends class_2378<T>> registryRef;
    private final class_7225.class_7226<T> registryWrapper;

    public class_7733(class_7157 registryAccess, class_5321<? extends class_2378<T>> registryRef) {
        this.registryRef = registryRef;
        this.registryWrapper = registryAccess.method_46762(registryRef);
    }

    /** registryEntry */
    public static <T> class_7733<T> method_45603(class_7157 registryAccess, class_5321<? extends class_2378<T>> registryRef) {
        return new class_7733<>(registryAccess, registryRef);
    }

    /** getRegistryEntry */
    @SuppressWarnings("unchecked")
    public static <T> class_6880.class_6883<T> method_45602(CommandContext<class_2168> context, String name, class_5321<class_2378<T>> registryRef) throws CommandSyntaxException {
        // The registry key is ignored in this stub, unlike Minecraft's getRegistryEntry, which
        // also checks that the entry belongs to that registry and throws a command error if not.
        return context.getArgument(name, class_6880.class_6883.class);
    }

    @Override
    public class_6880.class_6883<T> parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && "abcdefghijklmnopqrstuvwxyz0123456789_-./:".indexOf(reader.peek()) >= 0) reader.skip();
        class_2960 id = class_2960.method_12829(reader.getString().substring(start, reader.getCursor()));
        if (id == null) {
            reader.setCursor(start);
            throw INVALID_ID.createWithContext(reader);
        }
        return registryWrapper.method_46746(class_5321.method_29179(registryRef, id)).orElseThrow(() -> {
            reader.setCursor(start);
            return NOT_FOUND.createWithContext(reader, id);
        });
    }
}
