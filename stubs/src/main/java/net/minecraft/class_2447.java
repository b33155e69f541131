// Stand-in for Minecraft: net.minecraft.data.recipe.ShapedRecipeJsonBuilder (yarn), for the mod's build and runs.
// Checks the pattern against the keys and the unlock criteria as vanilla does before exporting; builds no JSON.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_2447 implements class_5797 {
    private final class_1792 output;
    private final List<String> pattern = new ArrayList<>();
    private final Set<Character> keys = new HashSet<>();
    private final Set<String> criteria = new HashSet<>();

    class_2447(class_1935 output) {
        this.output = output.method_8389();
    }

    public class_2447 method_10433(Character key, class_6862<class_1792> tag) {
        return input(key);
    }

    public class_2447 method_10434(Character key, class_1935 item) {
        return input(key);
    }

    public class_2447 method_10428(Character key, class_1856 ingredient) {
        return input(key);
    }

    private class_2447 input(Character key) {
        if (key == ' ' || !keys.add(key)) {
            throw new IllegalArgumentException("Symbol '" + key + "' is already defined!");
        }
        return this;
    }

    public class_2447 method_10439(String row) {
        if (!pattern.isEmpty() && row.length() != pattern.get(0).length()) {
            throw new IllegalArgumentException("Pattern must be the same width on every line!");
        }
        pattern.add(row);
        return this;
    }

    public class_2447 method_10429(String name, class_175 criterion) {
        criteria.add(name);
        return this;
    }

    @Override
    public class_1792 method_36441() {
        return output;
    }

    @Override
    public void method_17972(class_8790 exporter, class_5321<class_1860<?>> key) {
        Set<Character> unused = new HashSet<>(keys);
        for (String row : pattern) {
            for (char symbol : row.toCharArray()) {
                if (symbol != ' ' && !keys.contains(symbol)) {
                    throw new IllegalStateException("Pattern in recipe " + key.method_29177() + " uses undefined symbol '" + symbol + "'");
                }
                unused.remove(symbol);
            }
        }
        if (pattern.isEmpty() || !unused.isEmpty() || criteria.isEmpty()) {
            throw new IllegalStateException("Recipe " + key.method_29177() + " has no pattern, unused keys " + unused + " or no criteria");
        }
        exporter.method_53819(key);
    }
}
