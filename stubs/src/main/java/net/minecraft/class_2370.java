// Stand-in for Minecraft: net.minecraft.registry.SimpleRegistry (yarn), for the mod's build and runs.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Lifecycle;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

/** A registry in registration order; its tags come from data/<ns>/tags/<registry>/<path>.json on the classpath. */
public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final List<class_6880.class_6883<T>> byRawId = new ArrayList<>();
    private final Map<class_5321<T>, class_6880.class_6883<T>> byKey = new LinkedHashMap<>();
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
    private final Map<class_6862<T>, List<class_6880<T>>> tags = new ConcurrentHashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key, Lifecycle lifecycle) {
        this.key = key;
    }

    /**
     * There is no frozen check and no duplicate-value check here, unlike Minecraft, which throws
     * once the registry is frozen or when a value is registered twice. Each call also drops every
     * cached tag.
     */
    public synchronized class_6880.class_6883<T> method_10272(class_5321<T> entryKey, T value) {
        if (byKey.containsKey(entryKey)) throw new IllegalStateException("Adding duplicate key '" + entryKey + "' to registry");
        class_6880.class_6883<T> reference = new class_6880.class_6883<>(this, entryKey, value);
        byRawId.add(reference);
        byKey.put(entryKey, reference);
        byId.put(entryKey.method_29177(), reference);
        byValue.put(value, reference);
        tags.clear();
        return reference;
    }

    @Override
    public class_5321<? extends class_2378<T>> method_46765() {
        return key;
    }

    @Override
    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> reference = byValue.get(value);
        return reference == null ? null : reference.method_40237().method_29177();
    }

    @Override
    public Optional<class_5321<T>> method_29113(T value) {
        return Optional.ofNullable(byValue.get(value)).map(class_6880.class_6883::method_40237);
    }

    @Override
    public int method_10206(T value) {
        class_6880.class_6883<T> reference = byValue.get(value);
        return reference == null ? -1 : byRawId.indexOf(reference);
    }

    @Override
    public T method_10200(int rawId) {
        return rawId >= 0 && rawId < byRawId.size() ? byRawId.get(rawId).comp_349() : null;
    }

    @Override
    public T method_63535(class_2960 id) {
        class_6880.class_6883<T> reference = byId.get(id);
        return reference == null ? null : reference.comp_349();
    }

    @Override
    public Optional<class_6880.class_6883<T>> method_10223(class_2960 id) {
        return Optional.ofNullable(byId.get(id));
    }

    @Override
    public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> entryKey) {
        return Optional.ofNullable(byKey.get(entryKey));
    }

    @Override
    public class_6880<T> method_47983(T value) {
        class_6880.class_6883<T> reference = byValue.get(value);
        return reference != null ? reference : class_6880.method_40223(value);
    }

    @Override
    public Optional<class_6880.class_6883<T>> method_10240(class_5819 random) {
        return byRawId.isEmpty() ? Optional.empty() : Optional.of(byRawId.get(random.method_43048(byRawId.size())));
    }

    @Override
    public Stream<class_6880.class_6883<T>> method_42017() {
        return List.copyOf(byRawId).stream();
    }

    @Override
    public Iterator<T> iterator() {
        return method_42017().map(class_6880.class_6883::comp_349).iterator();
    }

    boolean isInTag(class_6862<T> tag, class_6880<T> entry) {
        return resolve(tag).contains(entry);
    }

    private String tagDirectory() {
        class_2960 id = key.method_29177();
        return id.method_12836().equals(class_2960.field_33381) ? id.method_12832() : id.method_12836() + "/" + id.method_12832();
    }

    /**
     * Tags are read lazily from classpath JSON and cached until the next registration; Minecraft
     * binds them from loaded data packs instead.
     */
    private List<class_6880<T>> resolve(class_6862<T> tag) {
        List<class_6880<T>> cached = tags.get(tag);
        if (cached != null) return cached;
        List<class_6880<T>> resolved = List.copyOf(collect(tag.comp_327(), new HashSet<>()));
        tags.put(tag, resolved);
        return resolved;
    }

    private Set<class_6880<T>> collect(class_2960 tagId, Set<class_2960> visiting) {
        Set<class_6880<T>> entries = new LinkedHashSet<>();
        if (!visiting.add(tagId)) return entries;
        String path = "data/" + tagId.method_12836() + "/tags/" + tagDirectory() + "/" + tagId.method_12832() + ".json";
        for (URL url : class_156.findClasspathResources("data").getOrDefault(path, List.of())) {
            JsonObject json = class_156.readJson(url).getAsJsonObject();
            if (json.has("replace") && json.get("replace").getAsBoolean()) entries.clear();
            for (JsonElement value : json.getAsJsonArray("values")) {
                String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                if (id.startsWith("#")) {
                    entries.addAll(collect(class_2960.method_60654(id.substring(1)), visiting));
                } else {
                    // Unknown ids are skipped silently and the required field is never read,
                    // whereas Minecraft fails the tag load on a missing required entry.
                    class_6880.class_6883<T> reference = byId.get(class_2960.method_60654(id));
                    if (reference != null) entries.add(reference);
                }
            }
        }
        return entries;
    }
}
