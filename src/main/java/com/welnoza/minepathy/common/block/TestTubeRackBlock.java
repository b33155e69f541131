/*
 * A floor-standing rack holds up to five test tube items in a block entity and mirrors which slots
 * are filled in five boolean block-state properties, so shapes can be chosen from the state alone.
 * Clicks are split by height: hits above 0.4375 (7/16 of a block) aim at a single tube, picked by
 * getHitTube from the hit position along the rack, while lower hits count as the base. A main-hand
 * click puts a tagged tube into an empty slot. On a filled slot it first tries a solution transfer
 * with the aimed tube, and if none applies it hands the tube back. Every slot change is followed
 * by a sync of the entity, and inserts and removals also update the matching state property.
 */
package com.welnoza.minepathy.common.block;

import com.welnoza.minepathy.common.block.entity.TestTubeRackBlockEntity;
import com.welnoza.minepathy.common.component.SolutionComponent;
import com.welnoza.minepathy.common.util.AbstractBlockExtensions;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModSounds;
import com.welnoza.minepathy.core.tag.ModItemTags;
import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_10225;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jspecify.annotations.Nullable;

public class TestTubeRackBlock extends class_2237 implements AbstractBlockExtensions, SolutionContainer {

    public static final MapCodec<TestTubeRackBlock> CODEC = method_54094(TestTubeRackBlock::new);
    /**
     * Axis the rack runs along; placement sets it from the placer's facing, and Z is the default.
     */
    public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12529;
    /**
     * Index i in this list is tube slot i in the entity and bit i + 1 in the shape flags; the list
     * size also sizes SHAPES.
     */
    public static final List<class_2746> TUBE_PROPERTIES = List.of(
            class_2746.method_11825("has_tube_1"),
            class_2746.method_11825("has_tube_2"),
            class_2746.method_11825("has_tube_3"),
            class_2746.method_11825("has_tube_4"),
            class_2746.method_11825("has_tube_5"));

    /**
     * The 7 here matches the 0.4375 (7/16 block) cut-off used below to tell base hits from tube
     * hits.
     */
    private static final class_265 BASE_X_SHAPE = method_66395(4, 16, 0, 7);
    private static final class_265 BASE_Z_SHAPE = method_66395(16, 4, 0, 7);
    /**
     * Tube boxes, in pixel units, step 3 pixels along Z for the X-axis rack: tube 0 spans z 0.9 to
     * 3.1 and tube 4 spans 12.9 to 15.1.
     */
    private static final class_265[] TEST_TUBE_X_SHAPES = method_66397(5, i -> method_9541(6.9, 2, 0.9 + i * 3, 9.1, 10.1, 3.1 + i * 3));
    /**
     * For the Z-axis rack the tubes step along X in reverse, so tube 0 sits at the high-x end,
     * which is why getHitTube flips x.
     */
    private static final class_265[] TEST_TUBE_Z_SHAPES = method_66397(5, i -> method_9541(12.9 - i * 3, 2, 6.9, 15.1 - i * 3, 10.1, 9.1));
    // Bit 0 is set for the X axis, bits 1 to 5 mark which tubes are present
    private static final class_265[] SHAPES = method_66397(1 << TUBE_PROPERTIES.size() + 1, flags -> {
        // Because the addition binds before the shift, the table has 1 << (5 + 1) = 64 entries,
        // one for each axis and tube combination.
        boolean z = (flags & 1) == 0;
        class_265[] tubeShapes = z ? TEST_TUBE_Z_SHAPES : TEST_TUBE_X_SHAPES;
        class_265 shape = z ? BASE_Z_SHAPE : BASE_X_SHAPE;
        // Each set tube bit unions that tube's box onto the base, so an index with no tube bits is
        // the bare base.
        for(int i = 0; i < 5; i++)
            if((flags & (1 << i + 1)) != 0)
                shape = class_259.method_1084(shape, tubeShapes[i]);
        return shape;
    });

    /**
     * The default state runs along Z with every slot empty, matching a fresh block entity.
     */
    public TestTubeRackBlock(class_4970.class_2251 settings) {
        super(settings);
        class_2680 defaultState = field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11051);
        for(class_2746 property : TUBE_PROPERTIES)
            defaultState = defaultState.method_11657(property, false);
        method_9590(defaultState);
    }

    /**
     * Only the main hand is handled, so a click acts once. Anything that is neither an insert into
     * an empty slot nor a click on a filled slot passes on to the default action.
     */
    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if(hand == class_1268.field_5808 && world.method_8321(pos) instanceof TestTubeRackBlockEntity entity) {
            int i = getHitTube(state, hit);
            class_1799 testTubeStack = entity.getStack(i);
            if(testTubeStack.method_7960() && !stack.method_7960() && stack.method_31573(ModItemTags.TEST_TUBES)) {
                // The one-item copy is taken before the held stack is decremented, so the stored
                // tube keeps a count of 1 even when the hand runs out.
                entity.setStack(i, stack.method_46651(1));
                entity.sync();
                stack.method_57008(1, player);
                world.method_8396(null, pos, ModSounds.BLOCK_TEST_TUBE_RACK_INSERT, class_3419.field_15245, 0.5f, 1f);
                // Turning on the slot's property keeps the outline and collision shape in step
                // with the entity contents.
                world.method_8501(pos, state.method_11657(TUBE_PROPERTIES.get(i), true));
                return class_1269.field_5812;
            } else if(!testTubeStack.method_7960()) {
                // Only clicks above the base cut-off try a transfer; a click on the base of a
                // filled slot goes straight to removal.
                if(hit.method_17784().method_10214() - pos.method_10264() > 0.4375) {
                    // transfer receives the held stack, the tube's current solution and a setter
                    // that writes the result back onto the tube's stack.
                    class_1269 transferResult = transfer(stack, testTubeStack.method_58694(ModDataComponentTypes.SOLUTION), player, world, pos, solution -> testTubeStack.method_57379(ModDataComponentTypes.SOLUTION, solution));
                    // A null result means no transfer applied, so control falls through and the
                    // tube is removed. A non-null result ends the click, and the entity is synced
                    // only when that result counts as accepted.
                    if(transferResult != null) {
                        if(transferResult.method_23665())
                            entity.sync();
                        return transferResult;
                    }
                }
                // The player gets a copy made before the slot is cleared; the slot is then
                // emptied, synced, and its property turned off.
                ModUtil.give(player, testTubeStack.method_7972());
                entity.setStack(i, class_1799.field_8037);
                entity.sync();
                world.method_8396(null, pos, ModSounds.BLOCK_TEST_TUBE_RACK_REMOVE, class_3419.field_15245, 0.5f, 1f);
                world.method_8501(pos, state.method_11657(TUBE_PROPERTIES.get(i), false));
                return class_1269.field_5812;
            }
        }
        return class_1269.field_52423;
    }

    /**
     * Needs a full solid top face on the block below; this check serves both placement and
     * breaking when that support goes.
     */
    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 belowPos = pos.method_10074();
        return world.method_8320(belowPos).method_26206(world, belowPos, class_2350.field_11036);
    }

    /**
     * Aligns the rack's axis with the horizontal direction the placer faces; returning null
     * refuses placement where there is no support.
     */
    @Override
    public @Nullable class_2680 method_9605(class_1750 ctx) {
        class_2680 state = method_9564().method_11657(AXIS, ctx.method_8042().method_10166());
        return method_9558(state, ctx.method_8045(), ctx.method_8037()) ? state : null;
    }

    /**
     * Only an update from below is checked: losing support there turns the rack into air, and
     * every other update keeps the state.
     */
    @Override
    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return direction == class_2350.field_11033 && !method_9558(state, world, pos) ? class_2246.field_10124.method_9564() : state;
    }

    /**
     * Rebuilds the SHAPES index from the state, with bit 0 for the X axis and bit i + 1 for each
     * present tube. For example an X-axis rack holding tubes 0 and 2 gives 1 | 2 | 8 = 11.
     */
    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        int flags = state.method_11654(AXIS) == class_2350.class_2351.field_11051 ? 0 : 1;
        for(int i = 0; i < 5; i++)
            if(state.method_11654(TUBE_PROPERTIES.get(i))) flags |= 1 << i + 1;
        return SHAPES[flags];
    }

    /**
     * Above the base cut-off the outline is the box of the aimed slot, whether or not that slot
     * holds a tube; lower hits outline only the base, so the highlight follows what a click would
     * target.
     */
    @Override
    public @Nullable class_265 minepathy$getClientOutlineShape(class_2680 state, class_1922 world, class_3965 hitResult, class_3726 context) {
        boolean z = state.method_11654(AXIS) == class_2350.class_2351.field_11051;
        class_2338 pos = hitResult.method_17777();
        if(hitResult.method_17784().method_10214() - pos.method_10264() > 0.4375) {
            return (z ? TEST_TUBE_Z_SHAPES : TEST_TUBE_X_SHAPES)[getHitTube(state, hitResult)];
        }
        return z ? BASE_Z_SHAPE : BASE_X_SHAPE;
    }

    /**
     * Tooltip lines describe the aimed tube's solution. The list is empty for base hits or when no
     * rack entity is found, and a slot with no solution passes null on to getSolutionTexts.
     */
    @Override
    public List<class_2561> minepathy$getHudTooltip(class_1657 player, class_2680 state, class_3965 hitResult) {
        if(hitResult.method_17784().method_10214() - hitResult.method_17777().method_10264() <= 0.4375) {
            return List.of();
        }
        if(player.method_73183().method_8321(hitResult.method_17777()) instanceof TestTubeRackBlockEntity entity) {
            class_1799 stack = entity.getStack(getHitTube(state, hitResult));
            SolutionComponent solution = stack.method_58694(ModDataComponentTypes.SOLUTION);
            return SolutionContainer.getSolutionTexts(player, solution);
        }
        return List.of();
    }

    // Maps the hit position along the rack to a tube index from 0 to 4
    public static int getHitTube(class_2680 state, class_3965 hitResult) {
        class_2338 pos = hitResult.method_17777();
        boolean z = state.method_11654(AXIS) == class_2350.class_2351.field_11051;
        // t is the fraction along the rack measured so that tube 0 is near t = 0; the Z-axis rack
        // counts from the high-x side because its tubes run in reverse.
        double t = z ? 1 - (hitResult.method_17784().method_10216() - pos.method_10263()) : hitResult.method_17784().method_10215() - pos.method_10260();
        // The map stretches t from 0.03125 to 0.78125 onto 0 to 4, which is 0.1875 (3 pixels) per
        // tube. For example t = 0.5 gives 2.5, floored to tube 2. Outside values are clamped: t =
        // 0.9 gives 4.63, which floors to 4, and t = 0 gives -0.17, which floors to -1 and clamps
        // to 0.
        return class_3532.method_15340(class_3532.method_15357(class_3532.method_33722(t, 0.03125, 0.78125, 0, 4)), 0, 4);
    }

    /**
     * Returns the aimed tube's solution, or null for base hits, a missing rack entity, or a slot
     * without a solution.
     */
    @Override
    public @Nullable SolutionComponent getSolutionAt(class_1937 world, class_2680 state, class_3965 hit) {
        class_2338 pos = hit.method_17777();
        if(hit.method_17784().method_10214() - pos.method_10264() <= 0.4375) {
            return null;
        }
        if(world.method_8321(pos) instanceof TestTubeRackBlockEntity entity) {
            class_1799 stack = entity.getStack(getHitTube(state, hit));
            return stack.method_58694(ModDataComponentTypes.SOLUTION);
        }
        return null;
    }

    /**
     * Writes the solution onto the stack of the tube the hit maps to, then syncs so clients see
     * the change.
     */
    @Override
    public void setSolutionAt(class_1937 world, class_2680 state, class_3965 hit, @Nullable SolutionComponent solution) {
        class_2338 pos = hit.method_17777();
        if(world.method_8321(pos) instanceof TestTubeRackBlockEntity entity) {
            class_1799 stack = entity.getStack(getHitTube(state, hit));
            stack.method_57379(ModDataComponentTypes.SOLUTION, solution);
            entity.sync();
        }
    }

    /**
     * Capacity this rack reports as a SolutionContainer.
     */
    @Override
    public int getMaxVolume() {
        return 100;
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    /**
     * Each rack gets its own entity, holding the tube stacks indexed 0 to 4.
     */
    @Override
    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new TestTubeRackBlockEntity(pos, state);
    }

    /**
     * Registers AXIS and the five tube flags, each of which the constructor sets in the default
     * state.
     */
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AXIS);
        TUBE_PROPERTIES.forEach(property -> builder.method_11667(property));
    }
}
