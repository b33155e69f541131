// Stand-in for Fabric API: net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider, written for this project.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_11389;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7924;

import org.jspecify.annotations.Nullable;

/** Writes each tag built in configure to data/<ns>/tags/<registry>/<path>.json as {"values":[...]}. */
public abstract class FabricTagProvider<T> implements class_2405 {
    private final FabricDataOutput output;
    private final class_5321<? extends class_2378<T>> registryRef;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final Map<class_6862<T>, List<JsonElement>> tags = new LinkedHashMap<>();
    private class_7225.@Nullable class_7874 lookup;

    protected FabricTagProvider(FabricDataOutput output, class_5321<? extends class_2378<T>> registryRef,
                                CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registryRef = registryRef;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void method_10514(class_7225.class_7874 wrapperLookup);

    /** A builder taking registry keys. */
    protected class_11389<class_5321<T>, T> builder(class_6862<T> tag) {
        return this.tagBuilder(tag, key -> key.method_29177());
    }

    /** A builder taking registry values, resolved to their ids through the registry lookup. */
    protected class_11389<T, T> valueLookupBuilder(class_6862<T> tag) {
        return this.tagBuilder(tag, this::idOf);
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return this.registriesFuture.thenAccept(registries -> {
            this.lookup = registries;
            this.method_10514(registries);
            String directory = "tags/" + registryDirectory(this.registryRef) + "/";
            // Unlike the vanilla tag provider, which fails the run when a required entry is
            // neither in the registry nor a defined tag, this stub checks no references, so an id
            // that the registry lacks is written without error.
            this.tags.forEach((tag, values) -> {
                JsonArray array = new JsonArray();
                values.forEach(array::add);
                JsonObject json = new JsonObject();
                json.add("values", array);
                class_2960 id = tag.comp_327();
                // Each write is joined before the next tag is handled, so files are written one at
                // a time on the thread that completes the registries future; the vanilla tag
                // provider starts every write and waits on them together with
                // CompletableFuture.allOf.
                class_2405.method_10320(writer, json, this.output.method_45971().resolve("data/" + id.method_12836() + "/" + directory + id.method_12832() + ".json")).join();
            });
        });
    }

    @Override
    public String method_10321() {
        return "Tags for " + this.registryRef.method_29177();
    }

    /** The folder of a registry's files: its path, under its namespace unless that is minecraft. */
    static String registryDirectory(class_5321<?> registryKey) {
        class_2960 id = registryKey.method_29177();
        return id.method_12836().equals("minecraft") ? id.method_12832() : id.method_12836() + "/" + id.method_12832();
    }

    private <E> class_11389<E, T> tagBuilder(class_6862<T> tag, java.util.function.Function<E, class_2960> toId) {
        List<JsonElement> values = this.tags.computeIfAbsent(tag, t -> new ArrayList<>());
        return new class_11389<>() {
            @Override
            public class_11389<E, T> method_71554(E element) {
                values.add(new JsonPrimitive(toId.apply(element).toString()));
                return this;
            }

            @Override
            public class_11389<E, T> method_71559(class_6862<T> optionalTag) {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", "#" + optionalTag.comp_327());
                entry.addProperty("required", false);
                values.add(entry);
                return this;
            }
        };
    }

    private class_2960 idOf(T value) {
        return this.lookup.method_46762(this.registryRef).method_42017()
                .filter(entry -> entry.comp_349() == value)
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Not in " + this.registryRef.method_29177() + ": " + value))
                .method_40237().method_29177();
    }

    public abstract static class BlockTagProvider extends FabricTagProvider<class_2248> {
        protected BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7924.field_41254, registriesFuture);
        }
    }

    /** The block tag provider would serve tag copying, which this mod does not use. */
    public abstract static class ItemTagProvider extends FabricTagProvider<class_1792> {
        protected ItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture,
                                  @Nullable BlockTagProvider blockTagProvider) {
            super(output, class_7924.field_41197, registriesFuture);
        }
    }
}
