// Stands in for Fabric Loader (the host's launch), written for this project: starts the server, client or datagen.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import org.ladysnake.cca.internal.CardinalComponents;
import org.spongepowered.asm.mixin.MixinEnvironment;

/**
 * {@code Launcher server|client|datagen}, started with the agent ({@code -javaagent:stubs.jar=server}, or
 * {@code =client} for client and datagen); datagen rewrites src/main/generated under the working directory.
 * Tests create a {@link StandInServer} the same way.
 */
public final class Launcher {
    private static final List<String> CCA_ENTRYPOINTS = List.of("cardinal-components-entity",
            "cardinal-components-chunk", "cardinal-components-scoreboard", "cardinal-components-block");
    private static boolean initialized;

    public static void main(String[] args) throws Exception {
        String mode = args.length == 0 ? "server" : args[0];
        switch (mode) {
            case "server", "client" -> new StandInServer("client".equals(mode)).runConsole();
            case "datagen" -> {
                initialize(false);
                Path output = Path.of("src/main/generated");
                if (Files.exists(output)) {
                    try (Stream<Path> stale = Files.walk(output)) {
                        for (Path path : stale.sorted(Comparator.reverseOrder()).toList()) {
                            Files.delete(path);
                        }
                    }
                }
                for (ModJson.Entrypoint entrypoint : ModJson.entrypoints("fabric-datagen")) {
                    FabricDataGenerator.run(entrypoint.create(DataGeneratorEntrypoint.class), entrypoint.modId(), output);
                }
            }
            default -> throw new IllegalArgumentException("Usage: Launcher server|client|datagen");
        }
    }

    /**
     * The host's part before the game: the CCA initializers, every {@code main} entrypoint and, with
     * {@code client}, every {@code client} one. Runs once per JVM.
     */
    public static synchronized void initialize(boolean client) {
        if (!StandInMixinService.class.getName().equals(System.getProperty("mixin.service"))
                || client && MixinEnvironment.getDefaultEnvironment().getSide() != MixinEnvironment.Side.CLIENT) {
            throw new IllegalStateException("Start the JVM with -javaagent:<stubs jar>=" + (client ? "client" : "server"));
        }
        if (initialized) {
            return;
        }
        initialized = true;
        for (String key : CCA_ENTRYPOINTS) {
            ModJson.entrypoints(key).forEach(e -> CardinalComponents.initialize(key, e.create(Object.class)));
        }
        ModJson.entrypoints("main").forEach(e -> e.create(ModInitializer.class).onInitialize());
        if (client) {
            ModJson.entrypoints("client").forEach(e -> e.create(ClientModInitializer.class).onInitializeClient());
        }
        // Mixin's audit loads every target not loaded yet, so each mixin of this side applies (or stops the JVM).
        MixinEnvironment.getCurrentEnvironment().audit();
        ModJson.all().forEach(mod -> System.out.println("Loaded " + mod.get("id").getAsString() + " "
                + mod.get("version").getAsString() + ": " + StandInMixinService.APPLIED.size() + " mixins applied"));
    }
}
