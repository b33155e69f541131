/*
 * Runs a timed analysis of a held crystal: while a crystal is present, serverTick counts progress
 * past 120 ticks and then looks up the crystal's molecule by uuid in the world's
 * MoleculeStorageComponent, writing it into the crystal's CrystalComponent and syncing. clientTick
 * keeps its own progress count to drive the x-ray tube, detector and crystal angles and starts the
 * operating sound. The tickProgress getters blend previous and current tick angles for drawing.
 * Crystal and progress persist through DATA_HELPER.
 */
package com.welnoza.minepathy.common.block.entity;

import com.welnoza.minepathy.common.block.DiffractometerBlock;
import com.welnoza.minepathy.common.cca.MoleculeStorageComponent;
import com.welnoza.minepathy.common.component.CrystalComponent;
import com.welnoza.minepathy.common.molecule.Molecule;
import com.welnoza.minepathy.common.util.WorldExtensions;
import com.welnoza.minepathy.core.ModBlockEntities;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModSounds;
import com.welnoza.zine.common.block_entity.SyncingBlockEntity;
import com.welnoza.zine.common.util.codec.DataHelper;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_11566;
import net.minecraft.class_1264;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3532;

public class DiffractometerBlockEntity extends SyncingBlockEntity implements class_11566 {
    private static final int MAX_PROGRESS = 120;
    /**
     * Pi over three in radians, so the x-ray tube and detector peak at 60 degrees.
     */
    private static final float MAX_ANGLE = 1.0471976f;
    /**
     * Stores the crystal under "crystal" and progress under "progress", falling back to field_8037
     * and 0 when a key is absent on read.
     */
    private static final DataHelper<DiffractometerBlockEntity> DATA_HELPER = DataHelper.builder()
            .field(class_1799.field_49266, "crystal").apply(class_1799.field_8037, DiffractometerBlockEntity::getCrystal, DiffractometerBlockEntity::setCrystal)
            .intField("progress").apply(0, DiffractometerBlockEntity::getProgress, DiffractometerBlockEntity::setProgress)
            .build();
    private class_1799 crystal = class_1799.field_8037;
    private int progress;
    private float xrayTubeAngle;
    /**
     * Each last* field holds the angle from the previous tick so the getters can blend between
     * ticks.
     */
    private float lastXrayTubeAngle;
    private float detectorAngle;
    private float lastDetectorAngle;
    private float crystalAngle;
    private float lastCrystalAngle;

    public DiffractometerBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.DIFFRACTOMETER, pos, state);
    }

    public static void clientTick(class_1937 world, class_2338 pos, class_2680 state, DiffractometerBlockEntity entity) {
        // Saved before the new angles are computed, so the getters blend from this tick's starting
        // values.
        entity.lastXrayTubeAngle = entity.xrayTubeAngle;
        entity.lastDetectorAngle = entity.detectorAngle;
        entity.lastCrystalAngle = entity.crystalAngle;
        float xrayTubeTarget, detectorTarget, crystalTarget;
        if(!entity.crystal.method_7960()) {
            entity.progress = Math.min(MAX_PROGRESS, entity.progress + 1);
            // Triangle wave over 120 ticks: at progress 60, 60/60 % 2 - 1 is 0, giving the full 60
            // degrees; at 120 it returns to 0.
            xrayTubeTarget = MAX_ANGLE * (1f - Math.abs(entity.progress / 60f % 2f - 1f));
            // Same wave at a 40-tick period, negated, so the detector swings to -60 degrees at 20,
            // 60 and 100 and back three times per run.
            detectorTarget = -MAX_ANGLE * (1f - Math.abs(entity.progress / 20f % 2f - 1f));
            // Three degrees per tick in radians, so at progress 120 the crystal has turned 360
            // degrees.
            crystalTarget = entity.progress * 3 * 0.017453292f;
            // Only at the first operating tick; the sound keeps checking isOperating and
            // getSoundPitch on this entity.
            if(entity.progress == 1) {
                ((WorldExtensions)world).minepathy$playSoundFromBlockEntity(ModSounds.BLOCK_DIFFRACTOMETER_OPERATING, entity, DiffractometerBlockEntity::isOperating, DiffractometerBlockEntity::getSoundPitch);
            }
        } else {
            entity.progress = 0;
            xrayTubeTarget = detectorTarget = crystalTarget = 0f;
        }
        // Each angle moves part of the way toward its target per tick with the given factor
        // instead of jumping to it.
        entity.xrayTubeAngle = class_3532.method_16439(0.75f, entity.xrayTubeAngle, xrayTubeTarget);
        entity.detectorAngle = class_3532.method_16439(0.325f, entity.detectorAngle, detectorTarget);
        entity.crystalAngle = class_3532.method_17821(0.5f, entity.crystalAngle, crystalTarget);

    }

    public static void serverTick(class_1937 world, class_2338 pos, class_2680 state, DiffractometerBlockEntity entity) {
        if(!entity.crystal.method_7960()) {
            entity.progress++;
            // On tick 121 progress is clamped back to 120, so every later tick reaches the lookup
            // again until a molecule is stored.
            if(entity.progress <= MAX_PROGRESS) return;
            entity.progress = MAX_PROGRESS;
            CrystalComponent crystal = entity.crystal.method_58694(ModDataComponentTypes.CRYSTAL);
            // Stops when the stack has no crystal component or already carries a molecule.
            if(crystal == null || crystal.molecule().isPresent()) {
                return;
            }
            MoleculeStorageComponent storage = MoleculeStorageComponent.get(world);
            Molecule molecule = storage.get(crystal.uuid());
            // When storage has no molecule for the uuid the crystal stays unchanged and the lookup
            // repeats next tick.
            if(molecule != null) {
                entity.crystal.method_57379(ModDataComponentTypes.CRYSTAL, new CrystalComponent(molecule, crystal.uuid()));
                entity.sync();
            }
        } else {
            entity.progress = 0;
        }
    }

    private boolean isOperating() {
        // False at 0 and at 120, so the sound runs only while the analysis is in progress.
        return progress > 0 && progress < MAX_PROGRESS;
    }

    private float getSoundPitch() {
        // The detector's per-tick change, bounded by method_15363 to -0.1..0.1, nudges the pitch
        // around 1.
        return 1f + class_3532.method_15363(detectorAngle - lastDetectorAngle, -0.1f, 0.1f);
    }

    public class_1799 getCrystal() {
        return crystal;
    }

    public void setCrystal(class_1799 crystal) {
        this.crystal = crystal;
    }

    public float getXrayTubeAngle(float tickProgress) {
        return class_3532.method_16439(tickProgress, lastXrayTubeAngle, xrayTubeAngle);
    }

    public float getDetectorAngle(float tickProgress) {
        return class_3532.method_16439(tickProgress, lastDetectorAngle, detectorAngle);
    }

    public float getCrystalAngle(float tickProgress) {
        return class_3532.method_16439(tickProgress, lastCrystalAngle, crystalAngle);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public void method_66473(class_2338 pos, class_2680 oldState) {
        // The crystal goes to class_1264.method_5449 at the block coordinates only with a world
        // set and method_7960 false.
        if(field_11863 != null && !crystal.method_7960()) {
            class_1264.method_5449(field_11863, pos.method_10263(), pos.method_10264(), pos.method_10260(), crystal);
        }
    }

    @Override
    protected void method_11007(class_11372 view) {
        // The superclass data is written first, then the crystal and progress.
        super.method_11007(view);
        DATA_HELPER.write(view, this);
    }

    @Override
    protected void method_11014(class_11368 view) {
        super.method_11014(view);
        DATA_HELPER.read(view, this);
    }

    @Override
    public class_1937 method_73183() {
        return field_11863;
    }

    @Override
    public class_243 method_73189() {
        // The sound position is taken from field_11867 through method_46558.
        return field_11867.method_46558();
    }

    @Override
    public float method_73188() {
        return method_11010().method_11654(DiffractometerBlock.FACING).method_10153().method_10144();
    }
}
