package com.welnoza.minepathy.common.block.entity;

import com.welnoza.minepathy.core.ModBlockEntities;
import com.welnoza.zine.common.block_entity.SyncingBlockEntity;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1264;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2680;

/**
 * Keeps exactly five stacks in fixed slots 0 to 4. Removing stacks never shrinks the list.
 */
public class TestTubeRackBlockEntity extends SyncingBlockEntity {
    private final class_2371<class_1799> heldStacks = class_2371.method_10213(5, class_1799.field_8037);

    public TestTubeRackBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.TEST_TUBE_RACK, pos, state);
    }

    /**
     * Slot must be 0 to 4. The list has five entries, so any other index throws.
     */
    public class_1799 getStack(int slot) {
        return this.heldStacks.get(slot);
    }

    public void setStack(int slot, class_1799 stack) {
        this.heldStacks.set(slot, stack);
    }

    // Drops the held stacks when the block is replaced
    @Override
    public void method_66473(class_2338 pos, class_2680 oldState) {
        if(this.field_11863 != null) {
            class_1264.method_17349(this.field_11863, pos, this.heldStacks);
        }
    }

    @Override
    protected void method_11014(class_11368 view) {
        super.method_11014(view);
        // Reads into the existing five-entry list, so the slot count stays at five. Slots saved
        // empty are left out of the data, so they are cleared first.
        this.heldStacks.clear();
        class_1262.method_5429(view, this.heldStacks);
    }

    @Override
    protected void method_11007(class_11372 view) {
        super.method_11007(view);
        class_1262.method_5427(view, this.heldStacks, true);
    }
}
