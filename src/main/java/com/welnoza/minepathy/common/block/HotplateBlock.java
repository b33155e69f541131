/*
 * Models a hotplate block where the hit location decides which of four parts a click, outline or
 * HUD tooltip refers to: the base, the beaker, the heating button or the stir-bar button.
 * getTargetPart is the single dispatcher. method_55765, the outline and tooltip methods and the
 * SolutionContainer accessors all switch on its result, so changing a hit zone there changes every
 * behaviour at once. The block state carries facing plus three flags. The solution, the added item
 * and the crystal live in a HotplateBlockEntity, which is synced after each change. Ticking is
 * split between that entity's client and server methods.
 */
package com.welnoza.minepathy.common.block;

import com.welnoza.minepathy.common.block.entity.HotplateBlockEntity;
import com.welnoza.minepathy.common.component.SolutionComponent;
import com.welnoza.minepathy.common.util.AbstractBlockExtensions;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModBlockEntities;
import com.welnoza.minepathy.core.ModBlocks;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModSounds;
import com.welnoza.minepathy.core.tag.ModItemTags;
import com.mojang.serialization.MapCodec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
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
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jspecify.annotations.Nullable;

public class HotplateBlock extends class_2237 implements AbstractBlockExtensions, SolutionContainer {

    public static final MapCodec<HotplateBlock> CODEC = method_54094(HotplateBlock::new);
    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    public static final class_2746 HAS_BEAKER = class_2746.method_11825("has_beaker");
    public static final class_2746 HEATING_ON = class_2746.method_11825("heating_on");
    public static final class_2746 STIR_BAR_ON = class_2746.method_11825("stir_bar_on");
    private static final class_265 BASE_SHAPE;
    /**
     * Also returned alone as the outline when the beaker part is targeted, not only as part of
     * BEAKER_AND_BASE_SHAPE.
     */
    private static final class_265 BEAKER_SHAPE = class_2237.method_66404(6.2, 5.0, 13.1);
    private static final class_265 BEAKER_AND_BASE_SHAPE;
    /**
     * Both button maps are read with the state's FACING value, so the outline highlight follows
     * the block's rotation.
     */
    private static final Map<class_2350, class_265> HEATING_BUTTON_SHAPES;
    private static final Map<class_2350, class_265> STIR_BAR_BUTTON_SHAPES;

    static {
        BASE_SHAPE = class_259.method_1084(class_2237.method_66404(12.0, 0.0, 4.0),
                class_2237.method_66404(10.0, 4.0, 5.0));
        // Returned by method_9530 whenever HAS_BEAKER is true.
        BEAKER_AND_BASE_SHAPE = class_259.method_1084(BASE_SHAPE, BEAKER_SHAPE) ;
        HEATING_BUTTON_SHAPES = class_259.method_66501(class_2237.method_9541(11.0, 1.0, 2.0, 13.0,
                3.0, 3.0));
        STIR_BAR_BUTTON_SHAPES = class_259.method_66501(class_2237.method_9541(3.0, 1.0, 2.0,
                5.0, 3.0, 3.0));
    }

    /**
     * Pre-coloured status words, 0x88FF88 for on and 0xFF8888 for off, passed as the argument of
     * the button tooltip translations.
     */
    private final class_2561 onText;
    private final class_2561 offText;
    private final String heatingTranslationKey;
    private final String stirBarTranslationKey;

    public HotplateBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state faces field_11043 with no beaker and both buttons off. Every property
        // registered in method_9515 is given a value here.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043)
                .method_11657(HAS_BEAKER, false).method_11657(HEATING_ON, false).method_11657(STIR_BAR_ON, false));
        this.onText = class_2561.method_43471(field_54005 + ".on").method_54663(0x88FF88);
        this.offText = class_2561.method_43471(field_54005 + ".off").method_54663(0xFF8888);
        // Button tooltip keys are the block's field_54005 key plus a suffix, so each button needs
        // its own translation entry.
        this.heatingTranslationKey = field_54005 + ".heating";
        this.stirBarTranslationKey = field_54005 + ".stir_bar";
    }

    @Override
    public int getMaxVolume() {
        // Capacity used by transfer: a held solution is refused once the beaker holds 500 or more,
        // and compute is given this value as its bound.
        return 500;
    }

    @Nullable
    @Override
    public SolutionComponent getSolutionAt(class_1937 world, class_2680 state, class_3965 hit) {
        // Returns null unless the hit lands on the beaker part and the block entity is a
        // HotplateBlockEntity, so hits on the base or buttons never report a solution.
        return this.getTargetPart(state, hit) == TargetPart.BEAKER && world.method_8321(hit.method_17777()) instanceof HotplateBlockEntity hotplateBlockEntity ? hotplateBlockEntity.getSolution() : null;
    }

    @Override
    public void setSolutionAt(class_1937 world, class_2680 state, class_3965 hit, @Nullable SolutionComponent solution) {
        if(this.getTargetPart(state, hit) == TargetPart.BEAKER && world.method_8321(hit.method_17777()) instanceof HotplateBlockEntity hotplateBlockEntity) {
            hotplateBlockEntity.setSolution(solution);
            // Writing also syncs so the new solution reaches other views; getSolutionAt only reads
            // and does not sync.
            hotplateBlockEntity.sync();
        }
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The shape depends only on HAS_BEAKER; button flags and facing do not change it.
        return state.method_11654(HAS_BEAKER) ? BEAKER_AND_BASE_SHAPE : BASE_SHAPE;
    }

    /**
     * Handles using an item on the part of the hotplate that was hit.
     *
     * @return The result of the interaction.
     */
    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return switch(this.getTargetPart(state, hit)) {
            // Only a beaker item placed on a hotplate without a beaker does anything here; any
            // other combination yields field_52423.
            case BASE -> {
                if(stack.method_31574(ModBlocks.BEAKER.method_8389()) && !state.method_11654(HAS_BEAKER) && world.method_8321(pos) instanceof HotplateBlockEntity hotplateBlockEntity){
                    // Place the beaker
                    world.method_8501(pos, state.method_11657(HAS_BEAKER, true));
                    // The beaker's SOLUTION component, possibly null, becomes the hotplate's
                    // solution before one beaker is taken from the stack, so the liquid travels
                    // with it.
                    hotplateBlockEntity.setSolution(stack.method_58694(ModDataComponentTypes.SOLUTION));
                    stack.method_57008(1, player);
                    world.method_8396(null, pos, ModSounds.BLOCK_HOTPLATE_PLACE_BEAKER,
                            class_3419.field_15245, 0.5F, 0.8F);
                    yield class_1269.field_5812;
                }
                yield class_1269.field_52423;
            }
            case BEAKER -> {
                // Acts only for hand field_5808. The checks run in a fixed order: take out a
                // crystal, try a solution transfer, add organic matter, and only if all three are
                // skipped take the beaker off. Reordering would, for example, let a click with a
                // pipette remove the beaker.
                if(hand == class_1268.field_5808 && world.method_8321(pos) instanceof HotplateBlockEntity hotplateBlockEntity) {
                    if(!hotplateBlockEntity.getCrystalStack().method_7960()) { // crystal stack non-empty: Contains a crystal
                        // Only the side where method_8608 is false hands out the copy, but both
                        // sides clear the slot and sync.
                        if(!world.method_8608()) ModUtil.give(player, hotplateBlockEntity.getCrystalStack().method_7972());
                        hotplateBlockEntity.setCrystalStack(class_1799.field_8037);
                        hotplateBlockEntity.sync();
                        world.method_8396(null, pos, ModSounds.ITEM_CRYSTAL_MOVE,
                                class_3419.field_15245, 0.5F, 1F);
                        yield class_1269.field_5812;
                    }
                    // transfer returns null when the held item cannot move liquid. The entity's
                    // setSolution is the callback that receives the beaker's new solution.
                    class_1269 transferResult = this.transfer(stack, hotplateBlockEntity.getSolution(), player, world, pos, hotplateBlockEntity::setSolution);
                    if (transferResult != null) { // the held item took part in a solution transfer
                        if(transferResult.method_23665()) {
                            hotplateBlockEntity.sync();
                        }
                        yield transferResult;
                    }
                    // Only one organic-matter item fits. Once getHeldStack is non-empty, even
                    // another organic item falls through to beaker removal.
                    if (hotplateBlockEntity.getHeldStack().method_7960() && stack.method_31573(ModItemTags.ORGANIC_MATTER)) { // the beaker has no item yet: add the organic matter
                        hotplateBlockEntity.setHeldStack(stack.method_46651(1));
                        hotplateBlockEntity.sync();
                        stack.method_57008(1, player);
                        // Pitch is r * 0.2 + 0.9 for the random value r; for example, r = 0.5
                        // gives 1.0.
                        float pitch = player.method_59922().method_43057() * 0.2F + 0.9F;
                        world.method_8396(null, pos, ModSounds.BLOCK_HOTPLATE_ADD_ITEM,
                                class_3419.field_15245, 1.0F, pitch);
                        yield class_1269.field_5812;
                    } else { // otherwise take the beaker off the hotplate
                        // Reached with any other item or an empty hand. createBeakerStack runs
                        // before the solution and held stack are cleared.
                        world.method_8501(pos, state.method_11657(HAS_BEAKER, false));
                        if(!world.method_8608()) {
                            ModUtil.give(player, hotplateBlockEntity.createBeakerStack());
                        }
                        hotplateBlockEntity.setSolution(null);
                        hotplateBlockEntity.setHeldStack(class_1799.field_8037);
                        hotplateBlockEntity.sync();
                        world.method_8396(null, pos, ModSounds.BLOCK_HOTPLATE_REMOVE_BEAKER,
                                class_3419.field_15245, 0.5F, 0.8F);
                        yield class_1269.field_5812;
                    }
                }
                yield class_1269.field_52423;
            }
            // Button parts change only block state, not the block entity, and ignore the held item
            // and hand.
            case HEATING_BUTTON -> toggleButton(world, pos, state, HEATING_ON);
            case STIR_BAR_BUTTON ->  toggleButton(world, pos, state, STIR_BAR_ON);
        };
    }

    /**
     * Flips one boolean property and plays the toggle sound at pitch 0.85 when switching off and
     * 1.0 when switching on.
     */
    private static class_1269 toggleButton(class_1937 world, class_2338 pos, class_2680 state, class_2746 property) {
        boolean on = state.method_11654(property);
        world.method_8501(pos, state.method_11657(property, !on));
        world.method_8396(null, pos, ModSounds.BLOCK_HOTPLATE_TOGGLE, class_3419.field_15245, 0.5F, on ? 0.85F : 1F);
        return class_1269.field_5812;
    }

    @Nullable
    @Override
    public class_265 minepathy$getClientOutlineShape(class_2680 state, class_1922 world, class_3965 hitResult, class_3726 context) {
        // The outline covers only the targeted part, so the highlight shrinks to the base, the
        // beaker or a single button.
        return switch(this.getTargetPart(state, hitResult)) {
            case BASE -> BASE_SHAPE;
            case BEAKER -> BEAKER_SHAPE;
            case HEATING_BUTTON -> HEATING_BUTTON_SHAPES.get(state.method_11654(FACING));
            case STIR_BAR_BUTTON -> STIR_BAR_BUTTON_SHAPES.get(state.method_11654(FACING));
        };
    }

    @Override
    public List<class_2561> minepathy$getHudTooltip(class_1657 player, class_2680 state, class_3965 hitResult) {
        return switch(this.getTargetPart(state, hitResult)) {
            case BASE -> List.of();
            case BEAKER -> {
                // Tooltip lines are built in this order: the wrapped process title, any warnings
                // canProgress reports, a blank separator only when a solution follows, the
                // solution lines, then the crystal's name.
                if(player.method_73183().method_8321(hitResult.method_17777()) instanceof HotplateBlockEntity hotplateBlockEntity) {
                    List<class_2561> texts = new ObjectArrayList<>();
                    HotplateBlockEntity.Process process = hotplateBlockEntity.getProcess();
                    if(process != null) {
                        // The title is wrapped with width 200, so it can span several lines.
                        texts.addAll(process.getTitle(hotplateBlockEntity).zine$wrap(200));
                        // canProgress pushes each warning through the callback, which appends it
                        // right after the title.
                        process.canProgress(hotplateBlockEntity, warning -> texts.add(warning.get()));
                        if(hotplateBlockEntity.getSolution() != null) {
                            texts.add(class_2561.method_43473());
                        }
                    }
                    texts.addAll(SolutionContainer.getSolutionTexts(player, hotplateBlockEntity.getSolution()));
                    if(!hotplateBlockEntity.getCrystalStack().method_7960()) {
                        texts.add(hotplateBlockEntity.getCrystalStack().method_7964());
                    }
                    yield texts;
                }
                // A missing or different block entity gives an empty tooltip rather than null.
                yield List.of();
            }
            case HEATING_BUTTON -> getButtonText(state.method_11654(HEATING_ON), this.heatingTranslationKey);
            case STIR_BAR_BUTTON -> getButtonText(state.method_11654(STIR_BAR_ON), this.stirBarTranslationKey);
        };
    }

    /**
     * Builds a single line from the translation key, with the shared on or off text as its
     * argument.
     */
    private List<class_2561> getButtonText(boolean on, String translationKey) {
        return List.of(class_2561.method_43469(translationKey, on ? this.onText : this.offText));
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        // Facing is derived from the placement context's direction.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new HotplateBlockEntity(pos, state);
    }

    public <T extends class_2586> @Nullable class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // method_31618 is given ModBlockEntities.HOTPLATE alongside the requested type. The tick
        // method is chosen by side: clientTick when method_8608 is true, serverTick otherwise.
        return method_31618(type, ModBlockEntities.HOTPLATE,
                world.method_8608() ? HotplateBlockEntity::clientTick : HotplateBlockEntity::serverTick);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, HAS_BEAKER, HEATING_ON, STIR_BAR_ON);
    }

    public static TargetPart getTargetPart(class_2680 state, class_3965 hitResult) {
        // y is the hit height inside the block, from 0 at the bottom to 1 at the top.
        double y = hitResult.method_17784().method_10214() - hitResult.method_17777().method_10264();
        // A hit above 0.3125 counts as the beaker only while one is present; without a beaker the
        // same hit falls through to the button and base checks.
        if (y > 0.3125 && state.method_11654(HAS_BEAKER)) {
            return TargetPart.BEAKER;
        }
        class_2350 facing = state.method_11654(FACING);
        // Buttons are only on the face equal to FACING, between heights 0.03125 and 0.21875.
        if (hitResult.method_17780() == facing && (y >= 0.03125 && y <= 0.21875)) {
            // position is the horizontal offset along that face, mirrored for field_11043 and
            // field_11034 so the two button ranges sit at the same place on every facing. The
            // default branch covers every other facing.
            double position = switch (facing) {
                case field_11043 -> 1.0 - (hitResult.method_17784().method_10216() - hitResult.method_17777().method_10263());
                case field_11035 -> hitResult.method_17784().method_10216() - hitResult.method_17777().method_10263();
                case field_11034 -> 1.0 - (hitResult.method_17784().method_10215() - hitResult.method_17777().method_10260());
                default -> hitResult.method_17784().method_10215() - hitResult.method_17777().method_10260();
            };
            // Example: facing field_11043 with a hit at x fraction 0.75 gives position 0.25,
            // inside 0.15625–0.34375, so the heating button; x fraction 0.25 gives 0.75, the
            // stir-bar button. Hits in the gaps fall back to BASE.
            if (position >= 0.15625 && position <= 0.34375) {
                return TargetPart.HEATING_BUTTON;
            }
            if (position >= 0.65625 && position <= 0.84375) {
                return TargetPart.STIR_BAR_BUTTON;
            }
        }
        return TargetPart.BASE;
    }

    /**
     * Hit zones returned by getTargetPart. Every switch over it lists all four constants, so
     * adding one means updating each switch.
     */
    public enum TargetPart {
        BASE,
        BEAKER,
        HEATING_BUTTON,
        STIR_BAR_BUTTON;
    }
}
