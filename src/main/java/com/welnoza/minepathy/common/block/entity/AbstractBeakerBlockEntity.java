/*
 * A shared block entity for beaker-style blocks stores one optional solution, saves it under
 * "solution" through DATA_HELPER, and moves it to and from item data components. Capacity comes
 * from the block when it is a SolutionContainer and is 100 otherwise; it is cached on first use.
 * The stir, held-item and crystal hooks return idle defaults that subclasses can override, while
 * each subclass must supply getYOffset.
 */
package com.welnoza.minepathy.common.block.entity;

import com.welnoza.minepathy.common.block.SolutionContainer;
import com.welnoza.minepathy.common.component.SolutionComponent;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.tag.ModItemTags;
import com.welnoza.zine.common.block_entity.SyncingBlockEntity;
import com.welnoza.zine.common.util.codec.DataHelper;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_11566;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3965;
import net.minecraft.class_9323;
import net.minecraft.class_9334;
import net.minecraft.class_9473;

import org.jspecify.annotations.Nullable;

public abstract class AbstractBeakerBlockEntity extends SyncingBlockEntity implements class_11566 {

    /**
     * Reads and writes the solution through its getter and setter; a null solution is allowed.
     */
    private static final DataHelper<AbstractBeakerBlockEntity> DATA_HELPER = DataHelper
            .<AbstractBeakerBlockEntity>builder()
            .nullableField(SolutionComponent.CODEC, "solution")
            .apply(AbstractBeakerBlockEntity::getSolution, AbstractBeakerBlockEntity::setSolution)
            .build();

    private @Nullable SolutionComponent solution;
    /**
     * -1 marks the capacity as not yet looked up; see getMaxVolume.
     */
    private int maxVolume;

    protected AbstractBeakerBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
        this.maxVolume = -1;
    }

    /**
     * Get the y-offset of this beaker's model.
     */
    public abstract float getYOffset();

    public float getStirBarSpin(float tickProgress) {
        return 0;
    }

    public float getStirSpeed(float tickProgress) {
        return 0;
    }

    public boolean hasStirBar() {
        return false;
    }

    public boolean hasBeaker() {
        return true;
    }

    public boolean isLookingAtBeaker(class_3965 hitResult) {
        return true;
    }

    /**
     * Accepts a stack carrying a solution while there is room, or a pipette with no solution while
     * the beaker holds any. For example, at volume 100 of 100 a solution-carrying stack is
     * refused, but an empty pipette is accepted.
     */
    public boolean canUse(class_1799 stack) {
        if(stack.method_57826(ModDataComponentTypes.SOLUTION) && getVolume() < getMaxVolume())
            return true;
        return stack.method_31573(ModItemTags.PIPETTES) && !stack.method_57826(ModDataComponentTypes.SOLUTION) && getVolume() > 0;
    }

    public int getVolume() {
        return solution == null ? 0 : solution.getVolume();
    }

    /**
     * The capacity is looked up from the block once and then cached, so later changes to the block
     * are not seen by this entity.
     */
    public int getMaxVolume() {
        if(maxVolume < 0)
            maxVolume = method_11010().method_26204() instanceof SolutionContainer solutionContainer ? solutionContainer.getMaxVolume() : 100;
        return maxVolume;
    }

    public @Nullable SolutionComponent getSolution() {
        return solution;
    }

    public void setSolution(@Nullable SolutionComponent solution) {
        this.solution = solution;
    }

    public class_1799 getHeldStack() {
        return class_1799.field_8037;
    }

    public class_1799 getCrystalStack() {
        return class_1799.field_8037;
    }

    /**
     * Fill fraction for rendering: 25 of 100 gives 0.25, and the result is 0 with no solution.
     */
    public float getLevel() {
        return solution == null ? 0 : (float) solution.getVolume() / getMaxVolume();
    }

    public float getHeldItemScale() {
        return 1f;
    }

    /**
     * Takes the solution from the item's components, which leaves it null when the item carries
     * none.
     */
    @Override
    protected void method_57568(class_9473 components) {
        super.method_57568(components);
        solution = components.method_58694(ModDataComponentTypes.SOLUTION);
    }

    /**
     * Copies the solution onto the item and caps the stack size at 1 only while a solution is
     * present, so filled beakers do not stack.
     */
    @Override
    protected void method_57567(class_9323.class_9324 builder) {
        super.method_57567(builder);
        builder.method_57840(ModDataComponentTypes.SOLUTION, solution);
        if(solution != null) {
            builder.method_57840(class_9334.field_50071, 1);
        }
    }

    /**
     * Removes the "solution" entry from data copied onto an item, because the component already
     * carries it.
     */
    @Override
    public void method_57569(class_11372 view) {
        view.method_71478("solution");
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

    @Override
    public class_1937 method_73183() {
        return field_11863;
    }

    @Override
    public class_243 method_73189() {
        return field_11867.method_46558();
    }

    /**
     * Returns the rotation of the direction opposite the block's horizontal facing.
     */
    @Override
    public float method_73188() {
        return method_11010().method_11654(class_2741.field_12481).method_10153().method_10144();
    }

}
