// Stand-in for Minecraft: net.minecraft.world.World (yarn), for the mod's build and runs.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectLinkedOpenHashMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import org.jspecify.annotations.Nullable;

public abstract class class_1937 implements class_1936, AutoCloseable {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld"));
    public final class_5819 field_9229;
    protected final class_5269 field_9232;
    private final class_5321<class_1937> registryKey;
    private final class_5455 registryManager;
    private final class_6880<class_2874> dimensionEntry;
    private final boolean isClient;
    private final class_8109 damageSources;
    private final Map<class_2338, class_2680> blockStates = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final Long2ObjectMap<class_2818> chunks = new Long2ObjectOpenHashMap<>();
    private final Int2ObjectMap<class_1297> entities = new Int2ObjectLinkedOpenHashMap<>();

    /**
     * The last three arguments are ignored; the game keeps the debug flag, uses the seed for biome
     * access and limits chained neighbour updates by the count.
     */
    protected class_1937(class_5269 properties, class_5321<class_1937> registryRef, class_5455 registryManager, class_6880<class_2874> dimensionEntry, boolean isClient, boolean debugWorld, long seed, int maxChainedNeighborUpdates) {
        this.field_9232 = properties;
        this.registryKey = registryRef;
        this.registryManager = registryManager;
        this.dimensionEntry = dimensionEntry;
        this.isClient = isClient;
        this.field_9229 = class_5819.method_43047();
        this.damageSources = new class_8109(registryManager);
    }

    public class_5321<class_1937> method_27983() {
        return this.registryKey;
    }

    public class_6880<class_2874> method_44013() {
        return this.dimensionEntry;
    }

    public class_5455 method_30349() {
        return this.registryManager;
    }

    public class_8109 method_48963() {
        return this.damageSources;
    }

    public abstract class_269 method_8428();

    @Override
    public boolean method_8608() {
        return this.isClient;
    }

    @Override
    public class_5819 method_8409() {
        return this.field_9229;
    }

    public long method_75260() {
        return this.field_9232.method_188();
    }

    @Override
    public boolean method_8311(class_2338 pos) {
        return true;
    }

    @Override
    public class_2818 method_22350(class_2338 pos) {
        class_1923 chunkPos = new class_1923(pos);
        return this.chunks.computeIfAbsent(chunkPos.method_8324(), key -> new class_2818(this, chunkPos));
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return this.blockStates.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public @Nullable class_2586 method_8321(class_2338 pos) {
        return this.blockEntities.get(pos);
    }

    public void method_8438(class_2586 blockEntity) {
        blockEntity.method_31662(this);
        class_2586 old = this.blockEntities.put(blockEntity.method_11016(), blockEntity);
        if (old != null && old != blockEntity) {
            old.method_11012();
        }
    }

    public void method_8544(class_2338 pos) {
        class_2586 removed = this.blockEntities.remove(pos);
        if (removed != null) {
            removed.method_11012();
        }
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return this.method_8652(pos, state, 3);
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        pos = pos.method_10062();
        class_2680 old = this.method_8320(pos);
        if (old == state) {
            return false;
        }
        if (state.method_26215()) {
            this.blockStates.remove(pos);
        } else {
            this.blockStates.put(pos, state);
        }
        class_2586 blockEntity = this.blockEntities.get(pos);
        if (blockEntity != null && old.method_26204() != state.method_26204()) {
            if (!this.isClient) {
                blockEntity.method_66473(pos, old);
            }
            this.method_8544(pos);
            blockEntity = null;
        }
        if (blockEntity != null) {
            blockEntity.method_31664(state);
        } else if (state.method_26204() instanceof class_2343 provider) {
            class_2586 created = provider.method_10123(pos, state);
            if (created != null) {
                this.method_8438(created);
            }
        }
        if ((flags & 2) != 0) {
            this.method_8413(pos, old, state, flags);
        }
        // Only shape updates of the six neighbours happen here; flag bit 1, which in the game
        // sends neighbour-changed calls, and the height limit are not honoured.
        if ((flags & 16) == 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighborPos = pos.method_10093(direction);
                class_2680 neighbor = this.method_8320(neighborPos);
                class_2680 updated = neighbor.method_26191(this, this, neighborPos, direction.method_10153(), pos, state, this.field_9229);
                if (updated != neighbor) { // class_2248.replace: a block the update turns into air is broken, with its drops
                    if (updated.method_26215()) this.method_22352(neighborPos, (flags & 32) == 0);
                    else this.method_8652(neighborPos, updated, flags);
                }
            }
        }
        return true;
    }

    @Override
    public boolean method_8650(class_2338 pos, boolean move) {
        // Ignores move and always leaves air; the game puts back the position's fluid block state
        // and adds flag 64 when moving.
        return this.method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    /** breakBlock: the block's drops when {@code drop} (see class_2248.method_9610), then air in its place */
    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = this.method_8320(pos);
        if (drop) class_2248.method_9610(state, this, pos, this.method_8321(pos));
        // No break event is sent, and air replaces the block even where the game would leave the
        // block's fluid behind.
        return this.method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    /**
     * Empty here; the game's worlds pass the change on to renderers or to the clients watching the
     * block.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    public void method_18471() {
        for (class_2586 blockEntity : List.copyOf(this.blockEntities.values())) {
            class_2680 state = blockEntity.method_11010();
            if (!blockEntity.method_11015() && state.method_26204() instanceof class_2343 provider) {
                tick(provider.method_31645(this, state, blockEntity.method_11017()), blockEntity);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends class_2586> void tick(@Nullable class_5558<T> ticker, class_2586 blockEntity) {
        if (ticker != null) {
            ticker.tick(this, blockEntity.method_11016(), blockEntity.method_11010(), (T) blockEntity);
        }
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        this.entities.put(entity.method_5628(), entity);
        return true;
    }

    public @Nullable class_1297 method_8469(int id) {
        class_1297 entity = this.entities.get(id);
        return entity == null || entity.method_31481() ? null : entity;
    }

    public @Nullable class_1297 method_14190(UUID uuid) {
        for (class_1297 entity : this.method_27909()) {
            if (entity.method_5667().equals(uuid)) {
                return entity;
            }
        }
        return null;
    }

    public Iterable<class_1297> method_27909() {
        this.entities.values().removeIf(class_1297::method_31481);
        return List.copyOf(this.entities.values());
    }

    @Override
    public List<class_1297> method_8333(@Nullable class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 entity : this.method_27909()) {
            if (entity != except && entity.method_5829().method_994(box) && predicate.test(entity)) {
                found.add(entity);
            }
        }
        return found;
    }

    @Override
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : this.method_8333(null, box, type::isInstance)) {
            if (predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    @Override
    public List<? extends class_1657> method_18456() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 entity : this.method_27909()) {
            if (entity instanceof class_1657 player) {
                players.add(player);
            }
        }
        return players;
    }

    /**
     * This and the following sound, particle and game-event methods do nothing here, whereas the
     * game's server or client world plays or sends them.
     */
    @Override
    public void method_8396(@Nullable class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public void method_43128(@Nullable class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public void method_54762(@Nullable class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category) {
    }

    @Override
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }

    @Override
    public void method_32888(class_6880<class_5712> event, class_243 emitterPos, class_5712.class_7397 emitter) {
    }

    /** createExplosion: hurts the living entities within twice the power of the centre (all but the exploding one), the nearer the more; no blocks break, nothing is pushed */
    public void method_8454(@Nullable class_1297 entity, @Nullable class_1282 damageSource, @Nullable class_5362 behavior, double x, double y, double z, float power, boolean createFire, class_7867 explosionSourceType, class_2394 smallParticle, class_2394 largeParticle, class_6012<?> blockParticles, class_6880<class_3414> soundEvent) {
        if (!(this instanceof class_3218 world)) {
            return;
        }
        double radius = 2.0 * power;
        class_243 center = new class_243(x, y, z);
        class_1282 source = damageSource != null ? damageSource : class_1927.method_55108(this, entity);
        for (class_1309 living : this.method_8390(class_1309.class, new class_238(x, y, z, x, y, z).method_1014(radius), target -> target != entity)) {
            double nearness = 1.0 - Math.sqrt(living.method_5707(center)) / radius;
            if (nearness > 0.0) {
                // Damage grows linearly with nearness, so at the centre it is 7 × radius, e.g. 28
                // for power 2; the game uses ((v² + v) / 2) · 7 · radius + 1, with v scaled down
                // by blocks in the way.
                living.method_64397(world, source, (float) (nearness * 7.0 * radius));
            }
        }
    }

    @Override
    public void close() {
    }

    public enum class_7867 {
        field_40888
    }
}
