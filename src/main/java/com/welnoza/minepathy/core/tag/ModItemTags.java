/*
 * Builds item tag keys against class_7924.field_41197 with Mod.id paths. create only makes a
 * class_6862 key and registers nothing, so reading any field is enough to set up all four.
 */
package com.welnoza.minepathy.core.tag;

import com.welnoza.minepathy.core.Mod;

import net.minecraft.class_1792;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public interface ModItemTags {
    class_6862<class_1792> TEST_TUBES = create("test_tubes");
    class_6862<class_1792> PIPETTES = create("pipettes");
    class_6862<class_1792> AMPOULES = create("ampoules");
    class_6862<class_1792> ORGANIC_MATTER = create("organic_matter");

    private static class_6862<class_1792> create(String path) {
        return class_6862.method_40092(class_7924.field_41197, Mod.id(path));
    }
}
