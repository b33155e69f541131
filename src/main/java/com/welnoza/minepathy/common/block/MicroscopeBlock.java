/*
 * Models a microscope block that holds one slide in a MicroscopeBlockEntity. Using an item inserts
 * a viewable sample slide. method_55766, which receives no item stack, opens the viewing screen
 * for hits on the upper quarter and otherwise takes the slide back out. The shape follows the
 * placement facing, and each slide change is synced from the entity.
 */
package com.welnoza.minepathy.common.block;

import com.welnoza.minepathy.common.block.entity.MicroscopeBlockEntity;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModSounds;
import com.mojang.serialization.MapCodec;

import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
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
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jspecify.annotations.Nullable;

public class MicroscopeBlock extends class_2237 {

    public static final MapCodec<MicroscopeBlock> CODEC = method_54094(MicroscopeBlock::new);

    public static final class_2754<class_2350> FACING = class_2741.field_12481;


    private static final Map<class_2350, class_265> SHAPES;

    static {
        // Three boxes are merged into one shape, and method_66501 turns it into a direction-keyed
        // map that method_9530 reads with FACING.
        SHAPES = class_259.method_66501(
                class_259.method_17786(
                        class_2237.method_66395(10.0, 12.0, 0.0, 2.0),
                        class_2237.method_66395(8.0, 12.0, 2.0, 12.0),
                        class_2237.method_66396(6.0, 12.0, 15.0, 1.0, 7.0))
        );
    }


    public MicroscopeBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (world.method_8321(pos) instanceof MicroscopeBlockEntity microscopeBlockEntity) {
            // Insertion needs an empty slide slot and a stack with both the MICROSCOPE_VIEWABLE
            // and SAMPLE components. One item is copied in before the held stack shrinks by one;
            // anything else goes to the superclass.
            if (microscopeBlockEntity.getSlide().method_7960() && stack.method_57826(ModDataComponentTypes.MICROSCOPE_VIEWABLE) && stack.method_57826(ModDataComponentTypes.SAMPLE)) {
                microscopeBlockEntity.setSlide(stack.method_46651(1));
                microscopeBlockEntity.sync();
                stack.method_57008(1, player);
                world.method_8396(null, pos, ModSounds.BLOCK_MICROSCOPE_MOVE_SLIDE,
                        class_3419.field_15245, 0.5F, 1F);
                return class_1269.field_5812;
            }
        }
        return super.method_55765(stack, state, world, pos, player, hand, hit);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (world.method_8321(pos) instanceof MicroscopeBlockEntity microscopeBlockEntity) {
            if(hit.method_17784().method_10214() - pos.method_10264() > 0.75) { // clicks on the top part open the microscope screen
                // Only a class_3222 player is sent the screen payload, and the label is refreshed
                // first so the payload carries it. The result is field_5812 on every side, so the
                // click is consumed even where nothing is sent.
                if(player instanceof class_3222 serverPlayerEntity) {
                    microscopeBlockEntity.updateSlideLabel();
                    ServerPlayNetworking.send(serverPlayerEntity, microscopeBlockEntity.createScreenPayload());
                }
                return class_1269.field_5812;
            } else if(!microscopeBlockEntity.getSlide().method_7960()) {
                // Runs for any hit at or below 0.75 of the block height. The slide is copied and
                // handed out before the slot is set to field_8037.
                class_1799 stack = microscopeBlockEntity.getSlide().method_7972();
                ModUtil.give(player, stack);
                world.method_8396(null, pos, ModSounds.BLOCK_MICROSCOPE_MOVE_SLIDE,
                        class_3419.field_15245, 0.5F, 0.75F);
                microscopeBlockEntity.setSlide(class_1799.field_8037);
                microscopeBlockEntity.sync();
                return class_1269.field_5812;
            }

        }
        // Reached when the block entity is missing, or when the lower part is clicked with no
        // slide in place.
        return super.method_55766(state, world, pos, player, hit);
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPES.get(state.method_11654(FACING));
    }


    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        // Facing comes from the placement context, by the same rule as HotplateBlock.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new MicroscopeBlockEntity(pos, state);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }
}
