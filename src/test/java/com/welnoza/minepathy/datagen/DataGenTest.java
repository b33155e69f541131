/*
 * Runs the mod's data generator into a temporary directory and checks one generated tag, lang
 * entry and damage type. It also checks that two loot tables equal the checked-in copies under
 * src/main/generated. Files are compared as parsed JSON, so whitespace and key order do not
 * matter.
 */
package com.welnoza.minepathy.datagen;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnoza.minepathy.GameTest;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import org.junit.jupiter.api.Test;

class DataGenTest extends GameTest {
    static JsonObject json(Path file) throws Exception {
        // Parses the whole file, which must hold a JSON object.
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void generatorWritesTagsLangAndDamageTypes() throws Exception {
        Path out = Files.createTempDirectory("generated");
        FabricDataGenerator.run(new ModDataGen(), "minepathy", out);
        assertEquals("minepathy:test_tube", json(out.resolve("data/minepathy/tags/item/test_tubes.json")).getAsJsonArray("values").get(0).getAsString());
        assertEquals("Error parsing Disease: %s", json(out.resolve("assets/minepathy/lang/en_us.json")).get("arguments.minepathy.disease.exception").getAsString());
        assertEquals("minepathy.acid", json(out.resolve("data/minepathy/damage_type/acid.json")).get("message_id").getAsString());
        // Both loot tables must match the committed files, and the path is relative to the working
        // directory.
        for (String table : new String[]{"chemistry_drops", "blocks/culture_plate"}) {
            String file = "data/minepathy/loot_table/" + table + ".json";
            assertEquals(json(Path.of("src/main/generated").resolve(file)), json(out.resolve(file)), file);
        }
    }
}
