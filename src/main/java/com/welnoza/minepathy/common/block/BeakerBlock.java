/*
 * Defines a small beaker block with a facing; its block entity holds a solution of up to 500
 * units. Solution reads and writes go through the beaker block entity found at the hit position,
 * and each successful write is followed by a sync call on that entity. The block needs a
 * supporting top face beneath it: placement is refused without one, and the block turns into air
 * when the block below stops supporting it.
 */
package com.welnoza.minepathy.common.block;

import com.welnoza.minepathy.common.block.entity.BeakerBlockEntity;
import com.welnoza.minepathy.common.component.SolutionComponent;
import com.welnoza.minepathy.common.util.AbstractBlockExtensions;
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
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jspecify.annotations.Nullable;

public class BeakerBlock extends class_2237 implements SolutionContainer, AbstractBlockExtensions {
    public static final MapCodec<BeakerBlock> CODEC = method_54094(BeakerBlock::new);
    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    private static final class_265 SHAPE = method_66404(6.2, 0.0, 8.1);

    public BeakerBlock(class_4970.class_2251 settings) {
        super(settings);
        // Defaults facing to north; the placement state replaces it.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    public int getMaxVolume() {
        return 500;
    }

    @Override
    public @Nullable SolutionComponent getSolutionAt(class_1937 world, class_2680 state, class_3965 hit) {
        // Returns null when the hit position holds no beaker block entity.
        return world.method_8321(hit.method_17777()) instanceof BeakerBlockEntity entity ? entity.getSolution() : null;
    }

    @Override
    public void setSolutionAt(class_1937 world, class_2680 state, class_3965 hit, @Nullable SolutionComponent solution) {
        // Skips the write when no beaker block entity is present; otherwise it stores the new
        // solution, which may be null, and syncs it.
        if (world.method_8321(hit.method_17777()) instanceof BeakerBlockEntity entity) {
            entity.setSolution(solution);
            entity.sync();
        }
    }

    @Override
    public List<class_2561> minepathy$getHudTooltip(class_1657 player, class_2680 state, class_3965 hitResult) {
        // Returns an empty list when no beaker entity is found, so the HUD gains no lines.
        if (player.method_73183().method_8321(hitResult.method_17777()) instanceof BeakerBlockEntity entity) {
            return SolutionContainer.getSolutionTexts(player, entity.getSolution());
        }

        return List.of();
    }

    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Only the main hand is handled, so off-hand use falls through to the pass result.
        // transfer receives the current solution and the entity's setter; a null result is treated
        // as not handled and also falls through.
        if (hand == class_1268.field_5808 && world.method_8321(pos) instanceof BeakerBlockEntity entity) {
            class_1269 transferResult = this.transfer(stack, entity.getSolution(), player, world, pos, entity::setSolution);

            if (transferResult != null) {
                // Syncs only when the transfer was accepted, so other outcomes send no update.
                if (transferResult.method_23665()) {
                    entity.sync();
                }

                return transferResult;
            }
        }

        // Passing lets the default block interaction proceed.
        return class_1269.field_52423;
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // Checks that the block below has an upward face able to support a small square.
        return method_20044(world, pos.method_10074(), class_2350.field_11036);
    }

    @Override
    public @Nullable class_2680 method_9605(class_1750 ctx) {
        // Faces the beaker back toward the player by taking the opposite of the player's
        // horizontal facing; returning null cancels placement when the support check fails.
        class_2680 state = this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());

        return this.method_9558(state, ctx.method_8045(), ctx.method_8037()) ? state : null;
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        // Reacts only to updates from below; when support there is lost, the block becomes air.
        if (direction == class_2350.field_11033 && !this.method_9558(state, world, pos)) {
            return class_2246.field_10124.method_9564();
        }

        return state;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Uses one fixed shape regardless of facing or contents.
        return SHAPE;
    }

    @Override
    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new BeakerBlockEntity(pos, state);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // FACING must be registered here, because the constructor's default state sets it.
        builder.method_11667(FACING);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }
}
