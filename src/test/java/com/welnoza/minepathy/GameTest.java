package com.welnoza.minepathy;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.impl.StandInServer;
import net.minecraft.class_2168;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;

/**
 * Boots the mod the way the host does (the loader stand-in's server with its in-process client), once
 * per test class.
 */
public abstract class GameTest {
    protected static StandInServer game;

    @BeforeAll
    static void boot() {
        game = new StandInServer(true);
        // The world's random is unseeded, as in the game; seeded here so spawn rolls repeat.
        world().method_8409().method_43052(0);
    }

    protected static class_3222 player() {
        return game.player;
    }

    protected static class_3218 world() {
        return game.player.method_51469();
    }

    protected static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            game.tick();
        }
    }

    /** Runs a command line as the player at the given permission level; returns the messages it got back. */
    protected static List<String> run(int level, String command) throws CommandSyntaxException {
        List<String> messages = new ArrayList<>();
        class_3222 player = player();
        class_2168 source = new class_2168(text -> messages.add(text.getString()), player.method_73189(), world(), level, game.server, player);
        game.server.method_3734().method_9235().execute(command, source);
        return messages;
    }

    protected static List<String> run(String command) throws CommandSyntaxException {
        return run(4, command);
    }
}
