/*
 * A facing block whose block entity holds at most one crystal item, moved in and out by main-hand
 * use. Use removes a stored crystal first and only inserts one from a stack with the CRYSTAL
 * component when the slot is empty. Sync and a sound follow each change. Placement faces the block
 * opposite to ctx.method_8042(), and the block entity gets separate client and server ticks.
 */
package com.welnoza.minepathy.common.block;

import com.welnoza.minepathy.common.block.entity.DiffractometerBlockEntity;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModBlockEntities;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModSounds;
import com.mojang.serialization.MapCodec;

import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jspecify.annotations.Nullable;

@SuppressWarnings("deprecation")
public class DiffractometerBlock extends class_2237 {
    public static final MapCodec<DiffractometerBlock> CODEC = method_54094(DiffractometerBlock::new);
    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    /**
     * Builds one outline shape per FACING value from the union of three boxes, and method_9530
     * looks it up by the state's facing.
     */
    private static final Map<class_2350, class_265> SHAPES = class_259.method_66501(class_259.method_17786(
            class_2248.method_66404(10.0, 0.0, 3.0),
            class_2248.method_66396(14.0, 2.0, 16.0, 8.0, 12.0),
            class_2248.method_66396(4.0, 6.0, 7.0, 4.0, 8.0)
    ));

    public DiffractometerBlock(class_4970.class_2251 settings) {
        super(settings);
        // Default facing is class_2350.field_11043, which method_9605 overrides on placement.
        method_9590(field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPES.get(state.method_11654(FACING));
    }

    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Off-hand use gives the same result as the fallback at the end, so each click acts at
        // most once.
        if(hand != class_1268.field_5808) return class_1269.field_52423;
        if(world.method_8321(pos) instanceof DiffractometerBlockEntity entity) {
            if(!entity.getCrystal().method_7960()) {
                // A copy goes to the player before the slot is cleared with the empty stack.
                ModUtil.give(player, entity.getCrystal().method_7972());
                entity.setCrystal(class_1799.field_8037);
                entity.sync();
                // Removal plays at pitch 1.0 and insertion at 0.85, which tells the two actions
                // apart by ear.
                playCrystalSound(world, pos, 1.0f);
                return class_1269.field_5812;
            } else if(stack.method_57826(ModDataComponentTypes.CRYSTAL)) {
                // Stores a single-item copy and then takes one from the held stack, so a stack of
                // several crystals leaves the rest in hand.
                entity.setCrystal(stack.method_46651(1));
                stack.method_57008(1, player);
                entity.sync();
                playCrystalSound(world, pos, 0.85f);
                return class_1269.field_5812;
            }
        }
        return class_1269.field_52423;
    }

    private static void playCrystalSound(class_1937 world, class_2338 pos, float pitch) {
        world.method_8396(null, pos, ModSounds.ITEM_CRYSTAL_MOVE, class_3419.field_15245, 0.5f, pitch);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new DiffractometerBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Client and server get different tickers, used only for the DIFFRACTOMETER type passed
        // here.
        return method_31618(type, ModBlockEntities.DIFFRACTOMETER, world.method_8608() ? DiffractometerBlockEntity::clientTick : DiffractometerBlockEntity::serverTick);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // FACING must be registered here for the default state, placement and the shape lookup to
        // use it.
        builder.method_11667(FACING);
    }
}
