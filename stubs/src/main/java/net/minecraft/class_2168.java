// Stand-in for Minecraft: net.minecraft.server.command.ServerCommandSource (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;
import org.jetbrains.annotations.Nullable;

/** Who runs a command, where, with which permission level; feedback and errors go to the output. */
public class class_2168 {
    private static final SimpleCommandExceptionType REQUIRES_PLAYER_EXCEPTION = new SimpleCommandExceptionType(
            class_2561.method_48321("permissions.requires.player", "A player is required to run this command here"));
    private final Consumer<class_2561> output;
    private final class_243 position;
    private final class_3218 world;
    private final int level;
    private final MinecraftServer server;
    private final @Nullable class_1297 entity;

    public class_2168(Consumer<class_2561> output, class_243 position, class_3218 world, int level, MinecraftServer server, @Nullable class_1297 entity) {
        this.output = output;
        this.position = position;
        this.world = world;
        this.level = level;
        this.server = server;
        this.entity = entity;
    }

    /** getWorld */
    public class_3218 method_9225() {
        return world;
    }

    /** getServer */
    public MinecraftServer method_9211() {
        return server;
    }

    /** getPosition */
    public class_243 method_9222() {
        return position;
    }

    /** getEntity */
    public @Nullable class_1297 method_9228() {
        return entity;
    }

    /** getPlayerOrThrow */
    public class_3222 method_9207() throws CommandSyntaxException {
        if (entity instanceof class_3222 player) return player;
        throw REQUIRES_PLAYER_EXCEPTION.create();
    }

    /** hasPermissionLevel */
    public boolean method_9259(int level) {
        return this.level >= level;
    }

    /** sendFeedback */
    public void method_9226(Supplier<class_2561> feedbackSupplier, boolean broadcastToOps) {
        // broadcastToOps is ignored here and the feedback only goes to this source's output; in
        // Minecraft, true also relays it to operators.
        output.accept(feedbackSupplier.get());
    }

    /** sendError */
    public void method_9213(class_2561 message) {
        output.accept(message);
    }
}
