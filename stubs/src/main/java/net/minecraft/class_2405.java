// Stand-in for Minecraft: net.minecraft.data.DataProvider (yarn), for the mod's build and runs.
package net.minecraft;

import com.google.common.hash.Hashing;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

public interface class_2405 {
    CompletableFuture<?> method_10319(class_7403 writer);

    String method_10321();

    /** Writes the JSON pretty-printed, object keys sorted. */
    static CompletableFuture<?> method_10320(class_7403 writer, JsonElement json, Path path) {
        byte[] bytes = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(sorted(json))
                .getBytes(StandardCharsets.UTF_8);
        try {
            writer.method_43346(path, bytes, Hashing.sha1().hashBytes(bytes));
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
    }

    private static JsonElement sorted(JsonElement json) {
        if (json.isJsonArray()) {
            json.getAsJsonArray().asList().replaceAll(class_2405::sorted);
        } else if (json.isJsonObject()) {
            JsonObject result = new JsonObject();
            // Keys sort in plain natural order here; Minecraft's writer puts type, then parent,
            // ahead of the rest.
            new TreeMap<>(json.getAsJsonObject().asMap()).forEach((key, value) -> result.add(key, sorted(value)));
            return result;
        }
        return json;
    }
}
