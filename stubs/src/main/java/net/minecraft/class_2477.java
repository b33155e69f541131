// Stand-in for Minecraft: net.minecraft.util.Language (yarn), for the mod's build and runs.
package net.minecraft;

import com.google.gson.JsonElement;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/** English from every assets/<namespace>/lang/en_us.json on the classpath. */
public class class_2477 {
    private static final class_2477 INSTANCE = load();
    private final Map<String, String> translations;

    private class_2477(Map<String, String> translations) {
        this.translations = translations;
    }

    public static class_2477 method_10517() {
        return INSTANCE;
    }

    /**
     * Reads en_us.json from every namespace on the classpath, while Minecraft's default language
     * loads only the minecraft namespace's file; a key found in two files keeps the value from the
     * later one.
     */
    private static class_2477 load() {
        Map<String, String> translations = new HashMap<>();
        for (Map.Entry<String, List<URL>> entry : class_156.findClasspathResources("assets").entrySet()) {
            if (!entry.getKey().matches("assets/[^/]+/lang/en_us\\.json")) continue;
            for (URL url : entry.getValue()) {
                for (Map.Entry<String, JsonElement> e : class_156.readJson(url).getAsJsonObject().entrySet()) {
                    translations.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        return new class_2477(translations);
    }

    public String method_48307(String key, String fallback) {
        return translations.getOrDefault(key, fallback);
    }

    public class_5481 method_30934(class_5348 text) {
        return visitor -> text.method_27658((style, string) -> {
            for (int i = 0; i < string.length(); ) {
                int codePoint = string.codePointAt(i);
                if (!visitor.accept(i, style, codePoint)) return class_5348.field_25309;
                i += Character.charCount(codePoint);
            }
            return Optional.empty();
        }, class_2583.field_24360).isEmpty();
    }
}
