/*
 * Generates item tag contents at data-generation time by filling tags through the Fabric item tag
 * provider. The provider calls method_10514 with a registry lookup, and each valueLookupBuilder
 * chain there adds entries to one tag. The three ModItemTags tool tags each get a single mod item.
 * ORGANIC_MATTER gets a long list of class_1802 entries plus whole nested tags, and the
 * conventional HUMANOID_ARMORS tag gets the hazmat suit. The chains share no state, and each tag
 * is built only once, so their order does not change the output.
 */
package com.welnoza.minepathy.datagen;

import com.welnoza.minepathy.core.ModItems;
import com.welnoza.minepathy.core.tag.ModItemTags;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.fabricmc.fabric.api.tag.convention.v2.ConventionalItemTags;
import net.minecraft.class_1802;
import net.minecraft.class_3489;
import net.minecraft.class_7225;

import org.jspecify.annotations.Nullable;

/**
 * Item tag provider whose only work is the override below; it declares no fields, so all output
 * comes from the chains in method_10514.
 */
public class ModItemTagGen extends FabricTagProvider.ItemTagProvider {
    /**
     * Every argument is forwarded unchanged to the superclass; blockTagProvider may be null, as
     * its annotation allows, and this class never reads it itself.
     */
    public ModItemTagGen(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture, FabricTagProvider.@Nullable BlockTagProvider blockTagProvider) {
        super(output, registriesFuture, blockTagProvider);
    }

    /**
     * Called by the provider with the registry lookup; each valueLookupBuilder call opens a
     * builder for one tag keyed by item values, and the chained calls append entries to that same
     * tag in place.
     */
    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // This generator puts exactly one mod item into each of TEST_TUBES and PIPETTES, so
        // matching on either tag matches just that item unless another source adds to it.
        this.valueLookupBuilder(ModItemTags.TEST_TUBES)
                .method_71554(ModItems.TEST_TUBE);
        this.valueLookupBuilder(ModItemTags.PIPETTES)
                .method_71554(ModItems.PIPETTE);
        // ACID_AMPOULE is the only ampoule entry this generator writes.
        this.valueLookupBuilder(ModItemTags.AMPOULES)
                .method_71554(ModItems.ACID_AMPOULE);
        // ORGANIC_MATTER mixes two kinds of entry: each method_71554 call adds one class_1802 item
        // field, while each method_71559 call nests a whole tag from class_3489 or
        // ConventionalItemTags. Nested tags are referenced, not expanded, so their members are
        // resolved when tags load; an item that another mod later adds to
        // ConventionalItemTags.SEEDS, for example, joins ORGANIC_MATTER without this file being
        // regenerated.
        this.valueLookupBuilder(ModItemTags.ORGANIC_MATTER)
                .method_71554(class_1802.field_21987)
                .method_71554(class_1802.field_21988)
                .method_71554(class_1802.field_8648)
                .method_71554(class_1802.field_54609)
                .method_71554(class_1802.field_28653)
                .method_71554(class_1802.field_54608)
                .method_71554(class_1802.field_22017)
                .method_71554(class_1802.field_37513)
                .method_71554(class_1802.field_8682)
                .method_71554(class_1802.field_8506)
                .method_71554(class_1802.field_17521)
                .method_71554(class_1802.field_8602)
                .method_71554(class_1802.field_8471)
                .method_71554(class_1802.field_56554)
                .method_71554(class_1802.field_56448)
                .method_71554(class_1802.field_8689)
                .method_71554(class_1802.field_8256)
                .method_71554(class_1802.field_8561)
                .method_71554(class_1802.field_56555)
                .method_71554(class_1802.field_55711)
                .method_71554(class_1802.field_56449)
                .method_71554(class_1802.field_21989)
                .method_71554(class_1802.field_21990)
                .method_71554(class_1802.field_21991)
                .method_71554(class_1802.field_21992)
                .method_71554(class_1802.field_23070)
                .method_71554(class_1802.field_17523)
                .method_71554(class_1802.field_28657)
                .method_71554(class_1802.field_28658)
                .method_71554(class_1802.field_28409)
                .method_71554(class_1802.field_28656)
                .method_71554(class_1802.field_8618)
                .method_71554(class_1802.field_43193)
                .method_71554(class_1802.field_17524)
                .method_71554(class_1802.field_8158)
                .method_71554(class_1802.field_17498)
                .method_71554(class_1802.field_17532)
                .method_71554(class_1802.field_8245)
                .method_71554(class_1802.field_20414)
                .method_71554(class_1802.field_55037)
                .method_71554(class_1802.field_8794)
                .method_71554(class_1802.field_28410)
                .method_71554(class_1802.field_8161)
                .method_71554(class_1802.field_47830)
                .method_71554(class_1802.field_8777)
                .method_71554(class_1802.field_8864)
                .method_71554(class_1802.field_8479)
                .method_71554(class_1802.field_8073)
                .method_71554(class_1802.field_8135)
                .method_71554(class_1802.field_8070)
                .method_71554(class_1802.field_8614)
                .method_71554(class_1802.field_8402)
                .method_71554(class_1802.field_8474)
                .method_71554(class_1802.field_8883)
                .method_71554(class_1802.field_8278)
                .method_71554(class_1802.field_8104)
                .method_71554(class_1802.field_8847)
                .method_71554(class_1802.field_8616)
                .method_71554(class_1802.field_8538)
                .method_71554(class_1802.field_8546)
                .method_71554(class_1802.field_8723)
                .method_71554(class_1802.field_8521)
                .method_71554(class_1802.field_8628)
                .method_71554(class_1802.field_8452)
                .method_71554(class_1802.field_8214)
                .method_71554(class_1802.field_8817)
                .method_71554(class_1802.field_8856)
                .method_71554(class_1802.field_8237)
                .method_71554(class_1802.field_8089)
                .method_71554(class_1802.field_8160)
                .method_71554(class_1802.field_8698)
                .method_71554(class_1802.field_8549)
                .method_71554(class_1802.field_8381)
                .method_71554(class_1802.field_8051)
                .method_71554(class_1802.field_8830)
                .method_71554(class_1802.field_8272)
                .method_71554(class_1802.field_8351)
                .method_71554(class_1802.field_8585)
                .method_71554(class_1802.field_8462)
                .method_71554(class_1802.field_8677)
                .method_71554(class_1802.field_8269)
                .method_71554(class_1802.field_8535)
                .method_71554(class_1802.field_37539)
                .method_71554(class_1802.field_37540)
                .method_71554(class_1802.field_37541)
                .method_71554(class_1802.field_37523)
                .method_71554(class_1802.field_37524)
                .method_71554(class_1802.field_37525)
                .method_71554(class_1802.field_37538)
                .method_71554(class_1802.field_28101)
                .method_71554(class_1802.field_8786)
                .method_71554(class_1802.field_8511)
                .method_71554(class_1802.field_8680)
                .method_71559(class_3489.field_15558)
                .method_71559(class_3489.field_36269)
                .method_71559(class_3489.field_15528)
                .method_71559(class_3489.field_38837)
                .method_71559(class_3489.field_56530)
                .method_71559(ConventionalItemTags.NATURAL_LOGS)
                .method_71559(ConventionalItemTags.SEEDS)
                .method_71559(ConventionalItemTags.FLOWERS)
                .method_71559(ConventionalItemTags.CROPS)
                .method_71559(ConventionalItemTags.MUSHROOMS)
                .method_71559(ConventionalItemTags.BERRY_FOODS)
                .method_71559(ConventionalItemTags.FRUIT_FOODS)
                .method_71559(ConventionalItemTags.RAW_MEAT_FOODS)
                .method_71559(ConventionalItemTags.RAW_FISH_FOODS)
                .method_71559(ConventionalItemTags.BONES)
                .method_71559(ConventionalItemTags.FEATHERS)
                .method_71559(ConventionalItemTags.LEATHERS)
                .method_71559(ConventionalItemTags.FERTILIZERS)
                .method_71559(ConventionalItemTags.STRINGS);
        // The hazmat suit goes into a shared conventional tag rather than a ModItemTags one, so
        // this adds to that tag's contents instead of defining it, and other sources that fill the
        // same tag keep their own entries.
        this.valueLookupBuilder(ConventionalItemTags.HUMANOID_ARMORS)
                .method_71554(ModItems.HAZMAT_SUIT);
    }
}
