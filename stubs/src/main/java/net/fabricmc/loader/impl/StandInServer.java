// Stands in for Fabric Loader (the host's launch), written for this project: the dedicated server and client runs.
package net.fabricmc.loader.impl;

import io.netty.buffer.Unpooled;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.impl.networking.Transport;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.class_11352;
import net.minecraft.class_11362;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1703;
import net.minecraft.class_1923;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2622;
import net.minecraft.class_2522;
import net.minecraft.class_2626;
import net.minecraft.class_2653;
import net.minecraft.class_2781;
import net.minecraft.class_2791;
import net.minecraft.class_2995;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7157;
import net.minecraft.class_9129;
import net.minecraft.class_8942;
import net.minecraft.server.MinecraftServer;
import org.jspecify.annotations.Nullable;
import org.ladysnake.cca.internal.CardinalComponents;

/**
 * A server with one overworld and one operator player; with a client, an in-process client playing as that
 * player, ticked (and drawn into nothing) right after each server tick. Tests drive {@link #tick} and
 * {@link #execute} themselves; {@link #runConsole} runs it 20 ticks a second with commands from standard input.
 */
public final class StandInServer implements Transport.Link {
    private static final String STOP = "stop";

    public final MinecraftServer server;
    public final class_3222 player;
    public final @Nullable class_310 client;

    public StandInServer(boolean withClient) {
        Launcher.initialize(withClient);
        server = new MinecraftServer();
        class_2170 commands = server.method_3734();
        CommandRegistrationCallback.EVENT.invoker().register(commands.method_9235(),
                class_7157.method_46722(server.method_30611()), class_2170.class_5364.field_25421);
        client = withClient ? new class_310() : null;
        Transport.setLink(this);
        player = server.standInJoin("Player");
        if (client != null) {
            client.standInJoin(player.method_51469(), "Player", player.method_5628());
            player.field_13987.packetSink = packet -> client.execute(() -> applyOnClient(packet));
        }
    }

    /** One server tick, then one client tick and frame. */
    public void tick() {
        server.method_3748(() -> true);
        if (client != null) {
            client.method_1574();
            client.method_1523(true);
        }
    }

    /** Runs a command line as the player, with operator rights; feedback and errors print on standard output. */
    public void execute(String command) {
        // The command's source is the player, so @s means that player even for lines typed at the
        // console; Minecraft's dedicated server console runs them as the server itself.
        server.method_3734().method_44252(player.method_64396(), command);
    }

    /** Ticks 20 times a second on the server thread, running each line of standard input as a command until {@code stop} or its end. */
    public void runConsole() throws IOException, InterruptedException, CommandSyntaxException {
        Path saved = Path.of("world");
        load(saved);
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread serverThread = new Thread(() -> {
            long nextTick = System.nanoTime();
            while (true) {
                for (String line; (line = lines.poll()) != null; ) {
                    if (line.equals(STOP)) {
                        return;
                    }
                    execute(line);
                }
                tick();
                nextTick += 50_000_000L;
                // A late tick leaves nextTick in the past, so the wait is negative, parkNanos
                // returns at once and missed ticks run back to back however far behind;
                // Minecraft's server skips ticks instead when it falls far behind.
                LockSupport.parkNanos(nextTick - System.nanoTime());
            }
        }, "Server thread");
        serverThread.setUncaughtExceptionHandler((thread, e) -> {
            e.printStackTrace();
            System.exit(1);
        });
        serverThread.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Here stop ends the loop before any command sees it, so Minecraft's own stop command is
        // never run; the world is then written by save, not by a server shutdown.
        for (String line; (line = in.readLine()) != null && !line.strip().equals(STOP); ) {
            if (!line.isBlank()) {
                lines.add(line.strip());
            }
        }
        lines.add(STOP);
        serverThread.join();
        save(saved);
    }

    /**
     * Saves the world's data through the holders' write paths, as SNBT, in the world folder: the scoreboard's
     * components in scoreboard.snbt, each player's in playerdata/(UUID).snbt; and the world's time in time.txt.
     */
    public void save(Path world) throws IOException {
        write(server.method_3845(), world.resolve("scoreboard.snbt"));
        // Only component data and the day time are written, as plain text; Minecraft saves the
        // whole world, with players and the scoreboard as compressed NBT in .dat files.
        Files.writeString(world.resolve("time.txt"), Long.toString(server.method_27728().method_27859().method_188()));
        for (class_3222 online : server.method_3760().method_14571()) {
            write(online, world.resolve("playerdata/" + online.method_5667() + ".snbt"));
        }
    }

    /** Loads what {@link #save} wrote, for the scoreboard and each player who has joined, where the file exists. */
    public void load(Path world) throws IOException, CommandSyntaxException {
        if (Files.exists(world.resolve("time.txt"))) {
            server.method_27728().method_27859().method_29034(Long.parseLong(Files.readString(world.resolve("time.txt"))));
        }
        read(server.method_3845(), world.resolve("scoreboard.snbt"));
        for (class_3222 online : server.method_3760().method_14571()) {
            read(online, world.resolve("playerdata/" + online.method_5667() + ".snbt"));
        }
    }

    private void write(Object holder, Path file) throws IOException {
        class_11362 view = class_11362.method_71459(class_8942.field_60348, server.method_30611());
        CardinalComponents.write(holder, view);
        Files.createDirectories(file.toAbsolutePath().getParent());
        Files.writeString(file, view.method_71475().toString());
    }

    private void read(Object holder, Path file) throws IOException, CommandSyntaxException {
        if (Files.exists(file)) {
            CardinalComponents.read(holder, class_11352.method_71402(class_8942.field_60348,
                    server.method_30611(), class_2522.method_10718(Files.readString(file))));
        }
    }

    /**
     * Only these four kinds of update are applied and any other packet is dropped, where
     * Minecraft's client handles every kind it receives.
     */
    private void applyOnClient(Object packet) {
        class_638 world = client.field_1687;
        if (packet instanceof class_2626 blockUpdate) {
            world.method_8652(blockUpdate.method_11309(), blockUpdate.method_11308(), 19);
        } else if (packet instanceof class_2622 blockEntityUpdate) {
            class_2586 blockEntity = world.method_8321(blockEntityUpdate.method_11293());
            if (blockEntity != null) {
                blockEntity.method_58690(class_11352.method_71402(class_8942.field_60348, world.method_30349(),
                        blockEntityUpdate.method_11290()));
            }
        } else if (packet instanceof byte[] bytes) {
            class_2653 slotUpdate = class_2653.field_47945.decode(
                    new class_9129(Unpooled.wrappedBuffer(bytes), world.method_30349()));
            class_746 player = client.field_1724;
            class_1703 handler = slotUpdate.method_11452() == 0 ? player.field_7498 : player.field_7512;
            if (handler.field_7763 == slotUpdate.method_11452()) {
                handler.method_7611(slotUpdate.method_11450()).method_7673(slotUpdate.method_11449());
            }
        } else if (packet instanceof class_2781 attributes && world.method_8469(attributes.entityId()) instanceof class_1309 entity) {
            attributes.entries().forEach((attribute, modifiers) -> {
                class_1324 instance = entity.method_5996(attribute);
                if (instance != null) {
                    List.copyOf(instance.method_6195()).forEach(modifier -> instance.method_6200(modifier.comp_2447()));
                    modifiers.forEach(instance::method_26837);
                }
            });
        }
    }

    @Override
    public void toClient(class_3222 target, Runnable task) {
        if (client != null && target == player) {
            client.execute(task);
        }
    }

    @Override
    public void toServer(Consumer<class_3222> task) {
        server.execute(() -> task.accept(player));
    }

    @Override
    public @Nullable Object clientCopy(Object serverHolder) {
        class_638 world = client == null ? null : client.field_1687;
        if (world == null) {
            return null;
        }
        if (serverHolder instanceof class_1297 entity) {
            return world.method_14190(entity.method_5667());
        } else if (serverHolder instanceof class_2586 blockEntity) {
            return world.method_8321(blockEntity.method_11016());
        } else if (serverHolder instanceof class_2791 chunk) {
            class_1923 pos = chunk.method_12004();
            return world.method_22350(new class_2338(pos.method_8326(), 0, pos.method_8328()));
        } else if (serverHolder instanceof class_2995) {
            return world.method_8428();
        }
        return null;
    }
}
