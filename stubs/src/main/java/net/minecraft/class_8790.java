// Stand-in for Minecraft: net.minecraft.data.recipe.RecipeExporter (yarn), for the mod's build and runs.
// Takes each recipe's id, refusing a second recipe with the same id as vanilla's exporter does; nothing is written.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_8790 {
    private final Set<class_5321<class_1860<?>>> ids = new HashSet<>();

    public void method_53819(class_5321<class_1860<?>> key) {
        if (!ids.add(key)) {
            throw new IllegalStateException("Duplicate recipe " + key.method_29177());
        }
    }
}
