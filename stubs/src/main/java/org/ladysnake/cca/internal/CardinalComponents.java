// Stand-in for Cardinal Components API (internals), written for this project.
package org.ladysnake.cca.internal;

import com.google.common.collect.MapMaker;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import net.fabricmc.fabric.impl.networking.Transport;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2586;
import net.minecraft.class_2818;
import net.minecraft.class_2995;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5455;
import net.minecraft.class_9129;

import org.jspecify.annotations.Nullable;
import org.ladysnake.cca.api.v3.block.BlockComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.block.BlockComponentInitializer;
import org.ladysnake.cca.api.v3.chunk.ChunkComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.chunk.ChunkComponentInitializer;
import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;
import org.ladysnake.cca.api.v3.scoreboard.ScoreboardComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.scoreboard.ScoreboardComponentInitializer;

/**
 * The component factories, and the components of each holder (entity, chunk, scoreboard, block
 * entity), weakly keyed by the holder and created on first use. Calls from outside:
 * the loader: {@link #initialize} for each cardinal-components entrypoint, {@link #serverTick} once per
 * server tick; holders: {@link #write} and {@link #read} from their WriteView/ReadView save paths.
 */
public final class CardinalComponents {
    private static final String KEY = "cardinal_components";
    private static final List<Factory> FACTORIES = new CopyOnWriteArrayList<>();
    private static final Map<Object, Store> STORES = new MapMaker().weakKeys().makeMap();
    private static final Queue<Store> CREATION_ORDER = new ConcurrentLinkedQueue<>();

    private record Factory(Class<?> target, ComponentKey<?> key, Function<Object, ? extends Component> create) {
    }

    private static final class Store {
        final WeakReference<Object> holder;
        final Map<ComponentKey<?>, Component> components = new LinkedHashMap<>();

        Store(Object holder) {
            this.holder = new WeakReference<>(holder);
        }

        synchronized List<Component> snapshot() {
            return new ArrayList<>(this.components.values());
        }
    }

    /** Runs one entrypoint of fabric.mod.json's cardinal-components-entity/-chunk/-scoreboard/-block lists. */
    public static void initialize(String entrypointKey, Object initializer) {
        switch (entrypointKey) {
            case "cardinal-components-entity" ->
                    ((EntityComponentInitializer) initializer).registerEntityComponentFactories(new EntityComponentFactoryRegistry());
            case "cardinal-components-chunk" ->
                    ((ChunkComponentInitializer) initializer).registerChunkComponentFactories(new ChunkComponentFactoryRegistry());
            case "cardinal-components-scoreboard" ->
                    ((ScoreboardComponentInitializer) initializer).registerScoreboardComponentFactories(new ScoreboardComponentFactoryRegistry());
            case "cardinal-components-block" ->
                    ((BlockComponentInitializer) initializer).registerBlockComponentFactories(new BlockComponentFactoryRegistry());
        }
    }

    @SuppressWarnings("unchecked")
    public static <H> void register(Class<H> target, ComponentKey<?> key, Function<H, ? extends Component> factory) {
        FACTORIES.add(new Factory(target, key, holder -> factory.apply((H) holder)));
    }

    public static Component get(Object holder, ComponentKey<?> key) {
        Store store = store(holder);
        synchronized (store) {
            Component component = store.components.get(key);
            if (component != null) {
                return component;
            }
        }
        // Components are only created here, on first lookup, so a holder has none until something
        // asks for one. In Cardinal Components API, a holder's components are all created when its
        // component container is built.
        Factory factory = FACTORIES.stream()
                .filter(f -> f.key() == key && f.target().isInstance(holder))
                .findFirst()
                .orElseThrow(() -> new NoSuchElementException(key.getId() + " is not registered for " + holder.getClass().getName()));
        Component created = factory.create().apply(holder);
        synchronized (store) {
            Component existing = store.components.putIfAbsent(key, created);
            return existing != null ? existing : created;
        }
    }

    /** Ticks the server-ticking components of every live server-side holder, in creation order. */
    public static void serverTick() {
        // This single loop runs once per server tick and ticks every stored holder's components in
        // creation order, including those of entities that are not ticking. In Cardinal Components
        // API, each holder ticks its own components as part of its own tick.
        for (Iterator<Store> it = CREATION_ORDER.iterator(); it.hasNext(); ) {
            Store store = it.next();
            Object holder = store.holder.get();
            if (holder == null || holder instanceof class_1297 entity && entity.method_31481()
                    || holder instanceof class_2586 blockEntity && blockEntity.method_11015()) {
                it.remove();
            } else if (holder instanceof class_2995 || worldOf(holder) instanceof class_3218) {
                for (Component component : store.snapshot()) {
                    if (component instanceof ServerTickingComponent ticking) {
                        ticking.serverTick();
                    }
                }
            }
        }
    }

    /** Sends the holder's component to the client copy of the holder of each player it should sync with. */
    public static void sync(Object holder, ComponentKey<?> key) {
        Transport.Link link = Transport.link();
        if (link == null || !(worldOf(holder) instanceof class_3218 world) || !(get(holder, key) instanceof AutoSyncedComponent component)) {
            return;
        }
        class_5455 registries = world.method_30349();
        // The packet goes to every player in the holder's world who passes shouldSyncWith.
        // Cardinal Components API sends entity components only to players tracking that entity.
        for (class_3222 player : world.method_18766(p -> true)) {
            if (!component.shouldSyncWith(player)) {
                continue;
            }
            ByteBuf raw = Unpooled.buffer();
            component.writeSyncPacket(new class_9129(raw, registries), player);
            byte[] bytes = ByteBufUtil.getBytes(raw);
            link.toClient(player, () -> {
                Object copy = link.clientCopy(holder);
                if (copy != null && get(copy, key) instanceof AutoSyncedComponent target) {
                    target.applySyncPacket(new class_9129(Unpooled.wrappedBuffer(bytes), registries));
                }
            });
        }
    }

    /** Writes the holder's components under "cardinal_components", each under its key's id. */
    public static void write(Object holder, class_11372 view) {
        Store store = STORES.get(holder);
        if (store == null) {
            return;
        }
        Map<ComponentKey<?>, Component> components;
        synchronized (store) {
            components = new LinkedHashMap<>(store.components);
        }
        if (!components.isEmpty()) {
            class_11372 child = view.method_71461(KEY);
            components.forEach((key, component) -> component.writeData(child.method_71461(key.getId().toString())));
        }
    }

    /** Reads every component saved for this holder, creating it if needed. */
    public static void read(Object holder, class_11368 view) {
        view.method_71420(KEY).ifPresent(child -> {
            for (Factory factory : FACTORIES) {
                if (factory.target().isInstance(holder)) {
                    child.method_71420(factory.key().getId().toString()).ifPresent(data -> get(holder, factory.key()).readData(data));
                }
            }
        });
    }

    private static Store store(Object holder) {
        Store store = STORES.get(holder);
        if (store == null) {
            Store created = new Store(holder);
            store = STORES.putIfAbsent(holder, created);
            if (store == null) {
                CREATION_ORDER.add(created);
                store = created;
            }
        }
        return store;
    }

    private static @Nullable class_1937 worldOf(Object holder) {
        if (holder instanceof class_1297 entity) {
            return entity.method_73183();
        }
        if (holder instanceof class_2586 blockEntity) {
            return blockEntity.method_10997();
        }
        return holder instanceof class_2818 chunk ? chunk.method_12200() : null;
    }
}
