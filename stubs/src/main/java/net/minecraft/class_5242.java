// Stand-in for Minecraft: net.minecraft.command.argument.UuidArgumentType (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.UUID;

/** A UUID in its usual hyphenated hex form. */
public class class_5242 implements ArgumentType<UUID> {
    private static final SimpleCommandExceptionType INVALID_UUID = new SimpleCommandExceptionType(class_2561.method_48321("argument.uuid.invalid", "Invalid UUID"));

    /** uuid */
    public static class_5242 method_27643() {
        return new class_5242();
    }

    /** getUuid */
    public static UUID method_27645(CommandContext<class_2168> context, String name) {
        return context.getArgument(name, UUID.class);
    }

    /**
     * This stub offers no example inputs, unlike the game's class, which lists a sample UUID as
     * its example.
     */
    @Override
    public UUID parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && (Character.digit(reader.peek(), 16) >= 0 || reader.peek() == '-')) reader.skip();
        try {
            return UUID.fromString(reader.getString().substring(start, reader.getCursor()));
        } catch (IllegalArgumentException e) {
            reader.setCursor(start);
            throw INVALID_UUID.createWithContext(reader);
        }
    }
}
