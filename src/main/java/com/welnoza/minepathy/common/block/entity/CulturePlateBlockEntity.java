/*
 * A culture plate block entity holds an optional sample and an optional disease label. Both are
 * saved under "sample" and "label" through DATA_HELPER and carried as item components when the
 * plate moves to or from an item. Either can be null independently of the other.
 */
package com.welnoza.minepathy.common.block.entity;

import com.welnoza.minepathy.common.component.DiseaseLabelComponent;
import com.welnoza.minepathy.common.component.SampleComponent;
import com.welnoza.minepathy.core.ModBlockEntities;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.zine.common.block_entity.SyncingBlockEntity;
import com.welnoza.zine.common.util.codec.DataHelper;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_9323;
import net.minecraft.class_9334;
import net.minecraft.class_9473;

import org.jspecify.annotations.Nullable;

public class CulturePlateBlockEntity extends SyncingBlockEntity {

    /**
     * Each field pairs a codec with its getter and setter; the label reuses the codec of the
     * DISEASE_LABEL component type, so the saved and item forms share one format.
     */
    private static final DataHelper<CulturePlateBlockEntity> DATA_HELPER = DataHelper.<CulturePlateBlockEntity>builder()
            .nullableField(SampleComponent.CODEC, "sample")
            .apply(CulturePlateBlockEntity::getSample, CulturePlateBlockEntity::setSample)
            .nullableField(ModDataComponentTypes.DISEASE_LABEL.method_57876(), "label")
            .apply(CulturePlateBlockEntity::getLabel, CulturePlateBlockEntity::setLabel)
            .build();

    private @Nullable SampleComponent sample;
    private @Nullable DiseaseLabelComponent label;

    public CulturePlateBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.CULTURE_PLATE, pos, state);
    }

    public @Nullable SampleComponent getSample() {
        return sample;
    }

    public void setSample(@Nullable SampleComponent sample) {
        this.sample = sample;
    }

    public @Nullable DiseaseLabelComponent getLabel() {
        return label;
    }

    public void setLabel(@Nullable DiseaseLabelComponent label) {
        this.label = label;
    }

    /**
     * Loads both values from the item's components, each staying null when absent.
     */
    @Override
    protected void method_57568(class_9473 components) {
        super.method_57568(components);
        sample = components.method_58694(ModDataComponentTypes.SAMPLE);
        label = components.method_58694(ModDataComponentTypes.DISEASE_LABEL);
    }

    /**
     * Only a present sample caps the item stack size at 1; a label alone adds no cap.
     */
    @Override
    protected void method_57567(class_9323.class_9324 builder) {
        super.method_57567(builder);
        builder.method_57840(ModDataComponentTypes.SAMPLE, sample);
        builder.method_57840(ModDataComponentTypes.DISEASE_LABEL, label);
        if(sample != null) {
            builder.method_57840(class_9334.field_50071, 1);
        }
    }

    /**
     * Both keys are removed from the copied data because the components already carry them.
     */
    @Override
    public void method_57569(class_11372 view) {
        view.method_71478("sample");
        view.method_71478("label");
    }

    @Override
    protected void method_11007(class_11372 view) {
        super.method_11007(view);
        DATA_HELPER.write(view, this);
    }

    @Override
    protected void method_11014(class_11368 view) {
        super.method_11014(view);
        DATA_HELPER.read(view, this);
    }

}
