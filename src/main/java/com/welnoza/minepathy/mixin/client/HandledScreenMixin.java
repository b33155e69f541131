/*
 * Adds three hooks to class_465. At the constructor's end, one either restores every slot in
 * field_2797.field_7761 to its constructor position or, under SCATTERBRAINED, shuffles the slots'
 * positions among themselves. A second constructor hook caches the player's
 * MoleculeKnowledgeComponent. On each method_25393 call, the hovered slot field_2787 is checked
 * against that cache. If its stack names a molecule the cache disagrees on, an
 * IdentifyMoleculesC2SPayload carrying the slot's field_7874 is sent. The tick path relies on the
 * constructor hook having set the cache first.
 */
package com.welnoza.minepathy.mixin.client;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.cca.MoleculeKnowledgeComponent;
import com.welnoza.minepathy.common.component.CrystalComponent;
import com.welnoza.minepathy.common.component.SolutionComponent;
import com.welnoza.minepathy.common.network.IdentifyMoleculesC2SPayload;
import com.welnoza.minepathy.common.util.SlotExtensions;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.disease.ModDiseaseEffects;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_156;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_465;
import net.minecraft.class_5819;

import org.joml.Vector2i;
import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_465.class)
public abstract class HandledScreenMixin {
    @Shadow @Final protected class_1703 field_2797;
    @Shadow protected @Nullable class_1735 field_2787;
    /**
     * Assigned once per screen in the constructor and read without a null check in
     * minepathy$shouldSendIdentifyPayload.
     */
    @Unique private MoleculeKnowledgeComponent knowledge;

    @Inject(method = "<init>", at = @At("TAIL"))
    private void minepathy$shuffleSlots(class_1703 handler, class_1661 inventory, class_2561 title, CallbackInfo ci) {
        if(!DiseasesComponent.get(inventory.field_7546).hasEffect(ModDiseaseEffects.SCATTERBRAINED)) {
            for(class_1735 slot : this.field_2797.field_7761)
                ((SlotExtensions) slot).minepathy$resetPos();
            return;
        }
        // A new random source is made on each construction, so every opening of a screen can give
        // a different layout.
        class_5819 random = class_5819.method_43047();
        // Positions are gathered in slot order, shuffled with method_43028, then written back by
        // index. The result is a permutation: for example, slots at (8,18), (26,18) and (44,18)
        // might end at (44,18), (8,18) and (26,18), and no new coordinate appears.
        List<Vector2i> positions = new ObjectArrayList<>(this.field_2797.field_7761.size());
        for(class_1735 slot : this.field_2797.field_7761)
            positions.add(new Vector2i(slot.field_7873, slot.field_7872));
        class_156.method_43028(positions, random);
        for(int i = 0; i < this.field_2797.field_7761.size(); i++) {
            Vector2i pos = positions.get(i);
            class_1735 slot = this.field_2797.field_7761.get(i);
            slot.field_7873 = pos.x;
            slot.field_7872 = pos.y;
        }
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    private void minepathy$storeMoleculeKnowledge(class_1703 handler, class_1661 inventory, class_2561 title, CallbackInfo ci) {
        this.knowledge = MoleculeKnowledgeComponent.get(inventory.field_7546);
    }

    /**
     * This runs on every method_25393 call, so the payload is sent again on each call for as long
     * as the hovered stack still disagrees with the cached knowledge.
     */
    @Inject(method = "method_25393", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_465;method_37432()V"))
    private void minepathy$learnMolecules(CallbackInfo ci) {
        if(this.field_2787 != null && this.minepathy$shouldSendIdentifyPayload(this.field_2787))
            ClientPlayNetworking.send(new IdentifyMoleculesC2SPayload(this.field_2787.field_7874));
    }

    @Unique
    private boolean minepathy$shouldSendIdentifyPayload(class_1735 slot) {
        class_1799 stack = slot.method_7677();
        SolutionComponent solution = stack.method_58694(ModDataComponentTypes.SOLUTION);
        // A solution component takes priority, and the crystal is only checked when there is none.
        // A crystal mismatches when its molecule is present but its uuid is unknown (true !=
        // false), or absent but known (false != true); when both agree, nothing is sent.
        if(solution == null) {
            CrystalComponent crystal = stack.method_58694(ModDataComponentTypes.CRYSTAL);
            return crystal != null && crystal.molecule().isPresent() != this.knowledge.contains(crystal.uuid());
        } else for(SolutionComponent.Contents content : solution.getContents()) {
            if(content instanceof SolutionComponent.MoleculeContents moleculeContents && moleculeContents.name().isPresent() != this.knowledge.contains(moleculeContents.uuid()))
                return true;
        } return false;
    }
}
