// Stand-in for Minecraft: net.minecraft.server.world.ServerWorld (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;
import org.ladysnake.cca.internal.CardinalComponents;

/** The server's world: ticks time, entities, block entity tickers and CCA components; sends changed blocks to the players at the end of each tick. */
public class class_3218 extends class_1937 implements class_5425 {
    private final MinecraftServer server;
    private final class_5268 properties;
    private final Set<class_2338> changedBlocks = new LinkedHashSet<>();

    public class_3218(MinecraftServer server, class_5268 properties, class_5321<class_1937> worldKey, long seed) {
        super(properties, worldKey, server.method_30611(), class_6880.method_40223(new class_2874()), false, false, seed, 1000000);
        this.server = server;
        this.properties = properties;
    }

    /** tick */
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        properties.method_29034(properties.method_188() + 1);
        for (class_1297 entity : method_27909())
            if (!entity.method_31481()) entity.method_5773();
        method_18471();
        CardinalComponents.serverTick();
        sendBlockUpdates();
    }

    private void sendBlockUpdates() {
        for (class_2338 pos : List.copyOf(changedBlocks)) {
            class_2586 blockEntity = method_8321(pos);
            class_2596<?> blockEntityUpdate = blockEntity == null ? null : blockEntity.method_38235();
            for (class_3222 player : method_18456()) {
                player.field_13987.method_14364(new class_2626(pos, method_8320(pos)));
                if (blockEntityUpdate != null) player.field_13987.method_14364(blockEntityUpdate);
            }
        }
        changedBlocks.clear();
    }

    /** updateListeners: remembered and sent at the end of the tick */
    @Override
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        changedBlocks.add(pos.method_10062());
    }

    /** getServer */
    public MinecraftServer method_8503() {
        return server;
    }

    @Override
    public class_3218 method_8410() {
        return this;
    }

    @Override
    public class_269 method_8428() {
        return server.method_3845();
    }

    /** getGameRules */
    public class_1928 method_64395() {
        return server.method_27728().method_146();
    }

    @Override
    public List<class_3222> method_18456() {
        return method_18766(player -> true);
    }

    /** getPlayers */
    public List<class_3222> method_18766(Predicate<? super class_3222> predicate) {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 entity : method_27909())
            if (entity instanceof class_3222 player && predicate.test(player)) players.add(player);
        return players;
    }

    /** getLightningRodPos: there is no weather in the stand-in */
    public Optional<class_2338> method_31418(class_2338 pos) {
        return Optional.empty();
    }

    /** spawnParticles: nothing is drawn; no player is sent any */
    public <T extends class_2394> int method_65096(T parameters, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        return 0;
    }
}
