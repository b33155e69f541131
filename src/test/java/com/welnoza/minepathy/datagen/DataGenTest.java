package com.welnoza.minepathy.datagen;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnoza.minepathy.GameTest;
import com.welnoza.minepathy.core.ModDamageTypes;
import com.welnoza.minepathy.core.ModItems;
import com.welnoza.minepathy.core.tag.ModItemTags;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1282;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_7924;
import net.minecraft.class_8103;
import org.junit.jupiter.api.Test;

class DataGenTest extends GameTest {
    static JsonObject json(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void generatorWritesTagsLangAndDamageTypes() throws Exception {
        Path out = Files.createTempDirectory("generated");
        FabricDataGenerator.run(new ModDataGen(), "minepathy", out);
        assertEquals("minepathy:test_tube", json(out.resolve("data/minepathy/tags/item/test_tubes.json")).getAsJsonArray("values").get(0).getAsString());
        assertEquals("Error parsing Disease: %s", json(out.resolve("assets/minepathy/lang/en_us.json")).get("arguments.minepathy.disease.exception").getAsString());
        assertEquals("minepathy.acid", json(out.resolve("data/minepathy/damage_type/acid.json")).get("message_id").getAsString());
    }

    @Test
    void jobsReadTheCommittedData() {
        assertTrue(new class_1799(ModItems.TEST_TUBE).method_31573(ModItemTags.TEST_TUBES));
        assertTrue(new class_1799(ModItems.PIPETTE).method_31573(ModItemTags.PIPETTES));
        assertTrue(new class_1799(ModItems.ACID_AMPOULE).method_31573(ModItemTags.AMPOULES));
        assertTrue(new class_1799(class_1802.field_8479).method_31573(ModItemTags.ORGANIC_MATTER));
        assertFalse(new class_1799(ModItems.PIPETTE).method_31573(ModItemTags.TEST_TUBES));
        class_1282 acid = player().method_48923().method_48795(ModDamageTypes.ACID);
        assertTrue(acid.method_48789(class_8103.field_42241));
        assertEquals("minepathy.acid", world().method_30349().method_46762(class_7924.field_42534).method_46746(ModDamageTypes.ACID).orElseThrow().comp_349().comp_1242());
    }
}
