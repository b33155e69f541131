/*
 * Holds one slide stack for a microscope block, saves it under the "slide" key and reads the
 * sample UUIDs stored on it. On the server, createScreenPayload resolves those UUIDs against the
 * world's DiseaseStorageComponent to build the screen payload. updateSlideLabel rebuilds the
 * slide's DISEASE_LABEL from the same storage and syncs only when the label changed. When the
 * block is replaced, the slide is dropped at its position.
 */
package com.welnoza.minepathy.common.block.entity;

import com.welnoza.minepathy.common.block.MicroscopeBlock;
import com.welnoza.minepathy.common.cca.DiseaseStorageComponent;
import com.welnoza.minepathy.common.component.DiseaseLabelComponent;
import com.welnoza.minepathy.common.component.SampleComponent;
import com.welnoza.minepathy.common.disease.Disease;
import com.welnoza.minepathy.common.disease.DiseaseInfo;
import com.welnoza.minepathy.common.network.MicroscopeScreenS2CPayload;
import com.welnoza.minepathy.core.ModBlockEntities;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.zine.common.block_entity.SyncingBlockEntity;
import com.welnoza.zine.common.util.codec.DataHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_11566;
import net.minecraft.class_1264;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

public class MicroscopeBlockEntity extends SyncingBlockEntity implements class_11566 {
    /**
     * Writing reads the field through getSlide. Reading stores it through setSlide and falls back
     * to the same value the field starts with when nothing was saved.
     */
    private static final DataHelper<MicroscopeBlockEntity> DATA_HELPER = DataHelper.builder()
            .field(class_1799.field_49266, "slide")
            .apply(class_1799.field_8037, MicroscopeBlockEntity::getSlide, MicroscopeBlockEntity::setSlide)
            .build();

    /**
     * setSlide keeps the given stack itself, and updateSlideLabel writes the label straight onto
     * this stack.
     */
    private class_1799 slide = class_1799.field_8037;
    
    public MicroscopeBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.MICROSCOPE, pos, state);
    }

    public class_1799 getSlide() {
        return slide;
    }

    public void setSlide(class_1799 slide) {
        this.slide = slide;
    }

    /**
     * Returns an empty list when the slide has no SAMPLE component, so callers never get null.
     */
    public List<UUID> getSample() {
        SampleComponent sampleComponent = slide.method_58694(ModDataComponentTypes.SAMPLE);
        return sampleComponent == null ? List.of() : sampleComponent.sample();
    }

    /**
     * Sample UUIDs that storage no longer knows are skipped. For example, a sample of three UUIDs
     * where one disease was removed yields two entries with the flag false. The flag is true only
     * when there is no sample or the world is not a class_3218.
     */
    public MicroscopeScreenS2CPayload createScreenPayload() {
        SampleComponent sampleComponent = slide.method_58694(ModDataComponentTypes.SAMPLE);
        if(sampleComponent != null && this.field_11863 instanceof class_3218 world) {
            DiseaseStorageComponent storage = DiseaseStorageComponent.get(world);
            List<DiseaseInfo> diseases = new ArrayList<>();
            for (UUID uuid : sampleComponent.sample()) {
                Disease disease = storage.get(uuid);
                if(disease != null) {
                    diseases.add(new DiseaseInfo(uuid, disease));
                }
            }
            return new MicroscopeScreenS2CPayload(diseases, false, field_11867);
        }
        // No sample or not on the server: empty payload flagged as such
        return new MicroscopeScreenS2CPayload(List.of(), true, field_11867);
    }

    /**
     * A slide with no label starts from DiseaseLabelComponent.EMPTY. The new label is always
     * written back, but sync is called only when it differs from the old one, so unchanged labels
     * cost no update.
     */
    public void updateSlideLabel() {
        if(this.method_10997() instanceof class_3218 world) {
            DiseaseLabelComponent previousLabel = this.slide.method_58695(ModDataComponentTypes.DISEASE_LABEL, DiseaseLabelComponent.EMPTY);
            DiseaseStorageComponent storage = DiseaseStorageComponent.get(world);
            DiseaseLabelComponent label = previousLabel.updateNames(this.getSample(), storage);
            this.slide.method_57379(ModDataComponentTypes.DISEASE_LABEL, label);
            if(!previousLabel.equals(label)) {
                this.sync();
            }
        }
    }

    @Override
    protected void method_11007(class_11372 view) {
        // The parent writes its data first, then the slide is added to the same view.
        super.method_11007(view);
        DATA_HELPER.write(view, this);
    }

    @Override
    protected void method_11014(class_11368 view) {
        // Same order as writing: parent data first, then the slide through setSlide.
        super.method_11014(view);
        DATA_HELPER.read(view, this);
    }

    // Drops the slide when the block is replaced
    @Override
    public void method_66473(class_2338 pos, class_2680 oldState) {
        // Nothing is dropped while the block entity has no world.
        if(this.field_11863 != null && !this.slide.method_7960()) {
            class_1264.method_5449(this.field_11863, pos.method_10263(), pos.method_10264(), pos.method_10260(), this.slide);
        }
    }

    @Override
    public class_1937 method_73183() {
        return this.field_11863;
    }

    @Override
    public class_243 method_73189() {
        return this.field_11867.method_46558();
    }

    // Yaw facing away from the block's front
    @Override
    public float method_73188() {
        return this.method_11010().method_11654(MicroscopeBlock.FACING).method_10153().method_10144();
    }
}
