// Stand-in for Minecraft: net.minecraft.server.MinecraftServer (yarn), for the mod's build and runs.
package net.minecraft.server;

import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BooleanSupplier;
import net.minecraft.class_1863;
import net.minecraft.class_156;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2960;
import net.minecraft.class_2995;
import net.minecraft.class_31;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_52;
import net.minecraft.class_5219;
import net.minecraft.class_5321;
import net.minecraft.class_5455;

/** A server with one overworld (seed 0); the launcher drives its ticks and joins its player. */
public class MinecraftServer {
    private static final long SEED = 0L;
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final class_5455 registryManager = class_5455.createServerRegistries();
    private final class_1863 recipeManager = new class_1863(registryManager);
    private final Map<class_2960, class_52> lootTables = class_156.readDataJson("loot_table", json -> new class_52(json.getAsJsonObject()));
    private final class_31 saveProperties = new class_31(SEED);
    private final class_2995 scoreboard = new class_2995(this);
    private final class_3324 playerManager = new class_3324();
    private final class_2170 commandManager = new class_2170();
    private final class_3218 overworld;

    public MinecraftServer() {
        overworld = new class_3218(this, saveProperties.method_27859(), class_1937.field_25179, SEED);
    }

    /** The stand-in's login: a player with that name, standing at the world origin. */
    public class_3222 standInJoin(String name) {
        class_3222 player = new class_3222(this, overworld, name);
        playerManager.method_14570(player);
        return player;
    }

    /** execute: runs the task on the server thread at the next tick */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** tick */
    public void method_3748(BooleanSupplier shouldKeepTicking) {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        overworld.method_18765(shouldKeepTicking);
    }

    /** getWorlds */
    public Iterable<class_3218> method_3738() {
        return List.of(overworld);
    }

    /** getRegistryManager */
    public class_5455 method_30611() {
        return registryManager;
    }

    /** getRecipeManager */
    public class_1863 method_3772() {
        return recipeManager;
    }

    /** Stand-in helper for getReloadableRegistries().getLootTable: the table read at start from data/<ns>/loot_table, or the empty one. */
    public class_52 getLootTable(class_5321<class_52> key) {
        return lootTables.getOrDefault(key.method_29177(), class_52.field_948);
    }

    /** getSaveProperties */
    public class_5219 method_27728() {
        return saveProperties;
    }

    /** getScoreboard */
    public class_2995 method_3845() {
        return scoreboard;
    }

    /** getPlayerManager */
    public class_3324 method_3760() {
        return playerManager;
    }

    /** getCommandManager */
    public class_2170 method_3734() {
        return commandManager;
    }
}
