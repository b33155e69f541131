// Stand-in for Minecraft: net.minecraft.command.argument.EntityArgumentType (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;
import org.jetbrains.annotations.Nullable;

/** A player name, a UUID, or one of the selectors `@s` `@p` `@r` `@a` `@e` (without options). */
public class class_2186 implements ArgumentType<class_2186.Selector> {
    private static final SimpleCommandExceptionType TOO_MANY_ENTITIES = error("argument.entity.toomany", "Only one entity is allowed, but the provided selector allows more than one");
    private static final SimpleCommandExceptionType PLAYER_SELECTOR_HAS_ENTITIES = error("argument.player.entities", "Only players may be affected by this command, but the provided selector includes entities");
    private static final SimpleCommandExceptionType ENTITY_NOT_FOUND = error("argument.entity.notfound.entity", "No entity was found");
    private static final SimpleCommandExceptionType PLAYER_NOT_FOUND = error("argument.entity.notfound.player", "No player was found");
    private static final DynamicCommandExceptionType UNKNOWN_SELECTOR = new DynamicCommandExceptionType(
            selector -> class_2561.method_48321("argument.entity.selector.unknown", "Unknown selector type '" + selector + "'"));
    private final boolean singleTarget;
    private final boolean playersOnly;

    private class_2186(boolean singleTarget, boolean playersOnly) {
        this.singleTarget = singleTarget;
        this.playersOnly = playersOnly;
    }

    private static SimpleCommandExceptionType error(String key, String fallback) {
        return new SimpleCommandExceptionType(class_2561.method_48321(key, fallback));
    }

    /** entity */
    public static class_2186 method_9309() {
        return new class_2186(true, false);
    }

    /** entities */
    public static class_2186 method_9306() {
        return new class_2186(false, false);
    }

    /** players */
    public static class_2186 method_9308() {
        return new class_2186(false, true);
    }

    /** getEntity */
    public static class_1297 method_9313(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        List<? extends class_1297> entities = context.getArgument(name, Selector.class).select(context.getSource());
        if (entities.isEmpty()) throw ENTITY_NOT_FOUND.create();
        return entities.getFirst();
    }

    /** getEntities */
    public static Collection<? extends class_1297> method_9317(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        List<? extends class_1297> entities = context.getArgument(name, Selector.class).select(context.getSource());
        if (entities.isEmpty()) throw ENTITY_NOT_FOUND.create();
        return entities;
    }

    /** getPlayers */
    public static Collection<class_3222> method_9312(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 entity : context.getArgument(name, Selector.class).select(context.getSource()))
            if (entity instanceof class_3222 player) players.add(player);
        if (players.isEmpty()) throw PLAYER_NOT_FOUND.create();
        return players;
    }

    @Override
    public Selector parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        Selector selector;
        if (reader.canRead() && reader.peek() == '@') {
            reader.skip();
            char kind = reader.canRead() ? reader.read() : ' ';
            // Only these five letters are accepted, and bracketed options are not read; Minecraft
            // also has @n, which this stub rejects as an unknown selector.
            if ("sprae".indexOf(kind) < 0) {
                reader.setCursor(start);
                throw UNKNOWN_SELECTOR.createWithContext(reader, "@" + kind);
            }
            selector = new Selector(kind, null, null);
        } else {
            String text = reader.readString();
            UUID uuid = null;
            try {
                uuid = UUID.fromString(text);
            } catch (IllegalArgumentException ignored) {
            }
            selector = uuid != null ? new Selector('u', null, uuid) : new Selector('n', text, null);
        }
        boolean many = selector.kind() == 'a' || selector.kind() == 'e';
        boolean includesNonPlayers = selector.kind() == 'e' || selector.kind() == 'u';
        if (playersOnly ? includesNonPlayers : singleTarget && many) {
            reader.setCursor(start);
            throw (playersOnly ? PLAYER_SELECTOR_HAS_ENTITIES : TOO_MANY_ENTITIES).createWithContext(reader);
        }
        return selector;
    }

    /** A parsed target: kind is the selector letter, 'n' for a player name, 'u' for a UUID. */
    public record Selector(char kind, @Nullable String playerName, @Nullable UUID uuid) {
        /**
         * No permission check is made here; Minecraft refuses @-selectors to a source without the
         * required permission level.
         */
        List<? extends class_1297> select(class_2168 source) {
            MinecraftServer server = source.method_9211();
            List<class_3222> players = server.method_3760().method_14571();
            return switch (kind) {
                case 's' -> source.method_9228() == null ? List.of() : List.of(source.method_9228());
                case 'p' -> players.stream().filter(p -> p.method_73183() == source.method_9225())
                        .min(Comparator.comparingDouble(p -> p.method_5707(source.method_9222()))).stream().toList();
                case 'r' -> players.isEmpty() ? List.of() : List.of(players.get(source.method_9225().method_8409().method_43048(players.size())));
                case 'a' -> players;
                case 'e' -> entities(server).stream().filter(class_1297::method_5805).toList();
                case 'u' -> entities(server).stream().filter(e -> e.method_5667().equals(uuid)).limit(1).toList();
                default -> server.method_3760().method_14566(playerName) == null ? List.of() : List.of(server.method_3760().method_14566(playerName));
            };
        }

        private static List<class_1297> entities(MinecraftServer server) {
            List<class_1297> entities = new ArrayList<>();
            for (class_3218 world : server.method_3738()) world.method_27909().forEach(entities::add);
            return entities;
        }
    }
}
