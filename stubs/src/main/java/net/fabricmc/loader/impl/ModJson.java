// Stands in for Fabric Loader (the host's launch), written for this project: reads fabric.mod.json.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** Every fabric.mod.json on the class path. */
final class ModJson {
    record Entrypoint(String modId, String className) {
        <T> T create(Class<T> type) {
            try {
                // Only a plain class name, built through its no-argument constructor, is accepted
                // here; Fabric Loader also takes field or method references and entries that name
                // a language adapter.
                return type.cast(Class.forName(className).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entrypoint " + className, e);
            }
        }
    }

    static List<JsonObject> all() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods;
    }

    static List<String> mixinConfigs() {
        List<String> configs = new ArrayList<>();
        all().forEach(mod -> addStrings(mod, "mixins", configs));
        return configs;
    }

    /** The entrypoints under entrypoints.KEY, over all mods. */
    static List<Entrypoint> entrypoints(String key) {
        List<Entrypoint> entrypoints = new ArrayList<>();
        for (JsonObject mod : all()) {
            List<String> classes = new ArrayList<>();
            addStrings(mod.getAsJsonObject("entrypoints"), key, classes);
            classes.forEach(name -> entrypoints.add(new Entrypoint(mod.get("id").getAsString(), name)));
        }
        return entrypoints;
    }

    private static void addStrings(JsonObject holder, String key, List<String> out) {
        if (holder != null && holder.has(key)) {
            for (JsonElement value : holder.getAsJsonArray(key)) {
                out.add(value.getAsString());
            }
        }
    }
}
