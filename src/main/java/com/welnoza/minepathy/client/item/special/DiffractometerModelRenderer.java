/*
 * Draws the diffractometer entity model as a special item model with fixed X-ray tube and detector
 * angles. Unbaked is decoded from the item model definition with two optional angles that default
 * to 0. When baked, it builds a model from the diffractometer layer and a State holding those
 * angles. The renderer reuses that same State for every draw and for collecting vertex positions.
 */
package com.welnoza.minepathy.client.item.special;

import com.welnoza.minepathy.client.ModEntityModelLayers;
import com.welnoza.minepathy.client.model.DiffractometerModel;
import com.welnoza.minepathy.core.Mod;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Consumer;

import net.minecraft.class_10508;
import net.minecraft.class_10515;
import net.minecraft.class_11659;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_811;

import org.joml.Vector3fc;

public class DiffractometerModelRenderer implements class_10508 {
   public static final class_2960 TEXTURE = Mod.id("textures/entity/diffractometer.png");
   private final DiffractometerModel model;
   /**
    * Pose state fixed at bake time and shared by every render call.
    */
   private final DiffractometerModel.State state;

   public DiffractometerModelRenderer(DiffractometerModel model, DiffractometerModel.State state) {
      this.model = model;
      this.state = state;
   }

   public void method_65699(class_811 displayContext, class_4587 matrices, class_11659 queue, int light, int overlay, boolean glint, int outlineColor) {
      // Moves to the block's horizontal centre, then mirrors X and Y so the entity model's
      // coordinate system matches the item's.
      matrices.method_46416(0.5F, 0.0F, 0.5F);
      matrices.method_22905(-1.0F, -1.0F, 1.0F);
      queue.method_73489(this.model, this.state, matrices, this.model.method_23500(TEXTURE), light, overlay, outlineColor, null);
   }

   /**
    * Repeats the render transform so the collected vertex positions match what is drawn.
    */
   public void method_72175(Consumer<Vector3fc> consumer) {
      class_4587 matrices = new class_4587();
      matrices.method_46416(0.5F, 0.0F, 0.5F);
      matrices.method_22905(-1.0F, -1.0F, 1.0F);
      // The angles must be applied to the model parts before the vertices are read.
      this.model.method_2819(this.state);
      this.model.method_63512().method_72152(matrices, consumer);
   }

   public static record Unbaked(float xrayTubeAngle, float detectorAngle) implements class_10515.class_10516 {
      /**
       * Both keys are optional and fall back to 0.0.
       */
      public static final MapCodec<Unbaked> CODEC = RecordCodecBuilder.mapCodec((i) -> i.group(Codec.FLOAT.optionalFieldOf("xray_tube_angle", 0.0F).forGetter(Unbaked::xrayTubeAngle), Codec.FLOAT.optionalFieldOf("detector_angle", 0.0F).forGetter(Unbaked::detectorAngle)).apply(i, Unbaked::new));

      public class_10515<?> method_65698(class_10515.class_11695 context) {
         // Each bake gets its own State, so separate item definitions don't share angles.
         DiffractometerModel.State state = new DiffractometerModel.State();
         state.xrayTubeAngle = this.xrayTubeAngle;
         state.detectorAngle = this.detectorAngle;
         return new DiffractometerModelRenderer(new DiffractometerModel(context.comp_3391().method_32072(ModEntityModelLayers.DIFFRACTOMETER)), state);
      }

      public MapCodec<? extends class_10515.class_10516> method_65696() {
         return CODEC;
      }
   }
}
