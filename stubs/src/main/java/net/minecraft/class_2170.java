// Stand-in for Minecraft: net.minecraft.server.command.CommandManager (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** The server's Brigadier dispatcher; commands are registered into it through Fabric's CommandRegistrationCallback. */
public class class_2170 {
    public static final class_12090 field_31839 = new class_12090(2); // GAMEMASTERS_CHECK
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    /** getDispatcher */
    public CommandDispatcher<class_2168> method_9235() {
        return dispatcher;
    }

    /** executeWithPrefix: runs a command line ("/" optional); syntax and runtime errors go to the source */
    public void method_44252(class_2168 source, String command) {
        try {
            dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            source.method_9213(e.getRawMessage() instanceof class_2561 text ? text : class_2561.method_43470(e.getMessage()));
        } catch (RuntimeException e) {
            source.method_9213(class_2561.method_43470("An unexpected error occurred trying to execute that command: " + e));
        }
    }

    /** literal */
    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    /** argument */
    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    /** requirePermissionLevel */
    public static class_12095 method_71774(class_12090 check) {
        return source -> source.method_9259(check.level);
    }

    public enum class_5364 {
        field_25421 // DEDICATED
    }
}
