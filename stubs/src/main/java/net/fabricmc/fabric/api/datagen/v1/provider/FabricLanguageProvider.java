// Stand-in for Fabric API: net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider, written for this project.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1320;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7403;

/** Writes assets/<modid>/lang/en_us.json (DataProvider sorts the keys). */
public abstract class FabricLanguageProvider implements class_2405 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registryLookup;

    protected FabricLanguageProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.output = output;
        this.registryLookup = registryLookup;
    }

    public abstract void generateTranslations(class_7225.class_7874 wrapperLookup, TranslationBuilder translationBuilder);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return this.registryLookup.thenAccept(lookup -> {
            JsonObject json = new JsonObject();
            this.generateTranslations(lookup, (key, value) -> {
                if (json.has(key)) {
                    throw new IllegalStateException("Existing translation key found - " + key + " - Duplicate will be ignored.");
                }
                json.addProperty(key, value);
            });
            // The file is always en_us; Fabric's provider also has a constructor taking a language
            // code, which names the written file.
            class_2405.method_10320(writer, json, this.output.method_45971().resolve("assets/" + this.output.getModId() + "/lang/en_us.json")).join();
        });
    }

    @Override
    public String method_10321() {
        return "Language (en_us)";
    }

    @FunctionalInterface
    public interface TranslationBuilder {
        void add(String translationKey, String value);

        default void add(class_1792 item, String value) {
            this.add(item.method_7876(), value);
        }

        default void add(class_2248 block, String value) {
            this.add(block.method_63499(), value);
        }

        /** The subtitle key, subtitles.<namespace>.<path>. */
        default void add(class_3414 sound, String value) {
            class_2960 id = sound.comp_3319();
            this.add("subtitles." + id.method_12836() + "." + id.method_12832(), value);
        }

        default void add(class_6880<class_1320> attribute, String value) {
            this.add(attribute.comp_349().method_26830(), value);
        }

        /** The tag key, tag.<registry>.<namespace>.<path> (the registry's namespace first unless minecraft). */
        default void add(class_6862<?> tag, String value) {
            this.add("tag." + FabricTagProvider.registryDirectory(tag.comp_326()).replace('/', '.') + "."
                    + tag.comp_327().method_12836() + "." + tag.comp_327().method_12832().replace('/', '.'), value);
        }
    }
}
