/*
 * Gives an item layer a tint from the stack's crystal component color, or from the "default" color
 * in its JSON when the stack has no crystal component.
 */
package com.welnoza.minepathy.client.item.tint;

import com.welnoza.minepathy.common.component.CrystalComponent;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_10401;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_5699;
import net.minecraft.class_638;
import net.minecraft.class_9848;

import org.jspecify.annotations.Nullable;

public record CrystalTintSource(int defaultColor) implements class_10401 {
   /**
    * "default" is required, unlike the optional fields used elsewhere.
    */
   public static final MapCodec<CrystalTintSource> CODEC = RecordCodecBuilder.mapCodec((i) -> i.group(class_5699.field_54067.fieldOf("default").forGetter(CrystalTintSource::defaultColor)).apply(i, CrystalTintSource::new));

   public int method_65389(class_1799 stack, @Nullable class_638 world, @Nullable class_1309 user) {
      CrystalComponent crystal = stack.method_58694(ModDataComponentTypes.CRYSTAL);
      // The crystal color goes through the color helper before it is returned.
      return crystal == null ? this.defaultColor : class_9848.method_61334(crystal.color());
   }

   public MapCodec<? extends class_10401> method_65387() {
      return CODEC;
   }
}
