package com.welnoza.minepathy;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.component.SolutionComponent;
import com.welnoza.minepathy.common.component.SolutionComponent.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Collectors;

import net.fabricmc.loader.impl.StandInServer;
import net.minecraft.*;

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
        // The world's and the player's random are unseeded, as in the game; seeded here so spawn and stat rolls repeat.
        world().method_8409().method_43052(0);
        player().method_59922().method_43052(0);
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

    /** Creates the disease of this SNBT by the command; returns its UUID. */
    protected static UUID disease(String snbt) throws CommandSyntaxException {
        String m = run("minepathy diseases create " + snbt).get(0);
        assertTrue(m.startsWith("Created disease with UUID "), m);
        return UUID.fromString(m.substring(26));
    }

    /** A disease named T with these stats and effects (minepathy ids), so the rolls are known. */
    protected static UUID disease(String transmission, float strength, float transmissibility, float stability, float latency, String... effects) throws CommandSyntaxException {
        String list = Arrays.stream(effects).map(e -> "\"minepathy:" + e + "\"").collect(Collectors.joining(","));
        return disease("{effects:[" + list + "],strength:" + strength + "f,transmissibility:" + transmissibility + "f,stability:" + stability
                + "f,latency:" + latency + "f,transmission:\"" + transmission + "\",name:\"T\"}");
    }

    /** Contracts and activates the disease, then ticks once so its effects apply. */
    protected static DiseasesComponent infect(UUID uuid) {
        DiseasesComponent diseases = DiseasesComponent.get(player());
        diseases.contract(uuid);
        diseases.activateAll();
        tick(1);
        return diseases;
    }

    /** Creates a mob beside the player, initializes it as spawning for this reason does and adds it to the world. */
    protected static <T extends class_1308> T spawn(class_1299<T> type, class_3730 reason, double dx, double dz) {
        T mob = type.method_5883(world(), reason);
        mob.method_5814(player().method_23317() + dx, player().method_23318(), player().method_23321() + dz);
        mob.method_5943(world(), new class_1266(), reason, null);
        world().method_8649(mob);
        return mob;
    }

    protected static class_1799 hold(class_1799 stack) {
        player().method_6122(class_1268.field_5808, stack);
        return stack;
    }

    /** Uses the held item, as the client's packet does. */
    protected static void useItem() {
        player().field_13987.method_12065(new class_2886(class_1268.field_5808));
    }

    protected static void interact(class_1297 entity, boolean attack) {
        player().field_13987.method_12005(new class_2824(entity.method_5628(), attack, class_1268.field_5808, false));
    }

    protected static class_3965 hit(class_2338 pos, double x, double y, double z, class_2350 side) {
        return new class_3965(new class_243(pos.method_10263() + x, pos.method_10264() + y, pos.method_10260() + z), side, pos, false);
    }

    /** The player holds the stack and uses it on the block at the hit point, through the interaction manager. */
    protected static void use(class_1799 stack, class_2338 pos, double x, double y, double z, class_2350 side) {
        player().field_13974.method_14262(player(), world(), hold(stack), class_1268.field_5808, hit(pos, x, y, z, side));
    }

    protected static void use(class_1799 stack, class_2338 pos, double y) {
        use(stack, pos, .5, y, .5, class_2350.field_11036);
    }

    protected static <T> class_1799 with(class_1799 stack, class_9331<T> type, T value) {
        stack.method_57379(type, value);
        return stack;
    }

    protected static SolutionComponent solution(Contents... contents) {
        return new SolutionComponent(List.of(contents));
    }

    protected static MoleculeContents molecule(UUID uuid, int volume) {
        return new MoleculeContents(uuid, Optional.empty(), 0xFF000000, volume);
    }
}
