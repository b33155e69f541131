/*
 * Tags the mod's damage types, reading them from registry key class_7924.field_42534, the same key
 * ModDataGen fills from ModDamageTypes::bootstrap. Four tags are written; TOKOPHOBIA lands in
 * three of them and SYRINGE in only one.
 */
package com.welnoza.minepathy.datagen;

import com.welnoza.minepathy.core.ModDamageTypes;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_8103;
import net.minecraft.class_8110;

public class ModDamageTypeTagGen extends FabricTagProvider<class_8110> {
    public ModDamageTypeTagGen(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, class_7924.field_42534, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // Lists the same six types, in the same order, as the field_45065 builder below. An edit
        // to one list leaves the two out of step unless it is repeated there.
        this.builder(class_8103.field_42241)
                .method_71554(ModDamageTypes.HYDROPHOBIA)
                .method_71554(ModDamageTypes.ACHING_KNEES)
                .method_71554(ModDamageTypes.TUMMYACHE)
                .method_71554(ModDamageTypes.POX)
                .method_71554(ModDamageTypes.TOKOPHOBIA)
                .method_71554(ModDamageTypes.ACID)
        ;
        this.builder(class_8103.field_42244)
                .method_71554(ModDamageTypes.TOKOPHOBIA)
        ;
        this.builder(class_8103.field_45065)
                .method_71554(ModDamageTypes.HYDROPHOBIA)
                .method_71554(ModDamageTypes.ACHING_KNEES)
                .method_71554(ModDamageTypes.TUMMYACHE)
                .method_71554(ModDamageTypes.POX)
                .method_71554(ModDamageTypes.TOKOPHOBIA)
                .method_71554(ModDamageTypes.ACID)
        ;

        // SYRINGE is tagged here only and is absent from the other three lists; ACID, by contrast,
        // is left out of this one.
        this.builder(class_8103.field_50104)
                .method_71554(ModDamageTypes.SYRINGE)
        ;
    }
}
