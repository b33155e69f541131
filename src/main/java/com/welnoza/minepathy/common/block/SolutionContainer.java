/*
 * Describes a block that stores a solution per hit location, and supplies the transfer logic
 * between it and held pipettes, ampoules or other solution items. transfer decides the direction
 * from what the stack holds and hands the container's new solution to a callback. It then rewrites
 * the held item through give, which either breaks an ampoule, edits a single item in place, or
 * splits off one new item.
 */
package com.welnoza.minepathy.common.block;

import com.welnoza.minepathy.common.component.SolutionComponent;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModSounds;
import com.welnoza.minepathy.core.tag.ModItemTags;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_9323;

import org.jspecify.annotations.Nullable;

public interface SolutionContainer {

    int getMaxVolume();

    @Nullable
    SolutionComponent getSolutionAt(class_1937 world, class_2680 state, class_3965 hit);

    void setSolutionAt(class_1937 world, class_2680 state, class_3965 hit, @Nullable SolutionComponent solution);

    // Moves solution between the held item and the container; returns null when the held item can't take part in a transfer.
    default @Nullable class_1269 transfer(class_1799 stack, @Nullable SolutionComponent containerSolution, class_1657 player, class_1937 world, class_2338 pos, Consumer<@Nullable SolutionComponent> solutionCallback) {
        SolutionComponent heldSolution = stack.method_58694(ModDataComponentTypes.SOLUTION);
        // An empty pipette draws from the container with 10 passed to compute; an empty container
        // gives field_5814.
        if(stack.method_31573(ModItemTags.PIPETTES) && heldSolution == null) {
            if(containerSolution == null) {
                return class_1269.field_5814;
            } else {
                SolutionComponent.Transfer transfer = new SolutionComponent.Transfer(containerSolution, null).compute(10);
                // from() is what stays in the container, and to() is what the pipette now holds.
                solutionCallback.accept(transfer.from());
                give(stack, transfer.to(), player);
                world.method_8396(null, pos, ModSounds.ITEM_PIPETTE_DRAW,
                        class_3419.field_15245, 0.5F, 1F);
                return class_1269.field_5812;
            }
        } else if(heldSolution != null) {
            // Any stack carrying a solution pours into the container. A container already at or
            // above getMaxVolume refuses, for example a hotplate beaker holding 500.
            if(containerSolution != null && containerSolution.getVolume() >= this.getMaxVolume()) {
                return class_1269.field_5814;
            } else {
                SolutionComponent.Transfer transfer = new SolutionComponent.Transfer(heldSolution, containerSolution).compute(this.getMaxVolume());
                solutionCallback.accept(transfer.to());
                give(stack, transfer.from(), player);
                // Pipettes get their own dispensing sound; every other solution item uses the test
                // tube rack sound.
                class_3414 sound = stack.method_31573(ModItemTags.PIPETTES) ? ModSounds.ITEM_PIPETTE_DISPENSE : ModSounds.BLOCK_TEST_TUBE_RACK_FILL;
                world.method_8396(null, pos, sound,
                        class_3419.field_15245, 0.5F, 1F);
                return class_1269.field_5812;
            }
        }
        // null tells the caller the stack took no part, so it can fall back to other interactions.
        return null;
    }

    static List<class_2561> getSolutionTexts(class_1657 player, @Nullable SolutionComponent solution) {
        if(solution == null) {
            return List.of();
        }
        List<class_2561> texts = new ObjectArrayList<>();
        // Each line is inserted at the front with addFirst, so the order is reversed: emitted A
        // then B gives [B, A].
        solution.method_57409(class_1792.class_9635.method_59528(player.method_73183()), texts::addFirst, class_1836.field_41070, class_9323.field_49584);
        return texts;
    }

    private static void give(class_1799 stack, @Nullable SolutionComponent solution, class_1657 player) {
        // Ampoules are checked first, so in this branch the solution argument is not stored on any
        // stack.
        if(stack.method_31573(ModItemTags.AMPOULES)) {
            // Ampoules break after a single transfer
            player.method_6037(stack.method_46651(1), 10);
            player.method_73183().method_43128(null, player.method_23317(), player.method_23323(0.5), player.method_23321(), ModSounds.ITEM_AMPOULE_BREAK, player.method_5634(), 1F, 1F);
            stack.method_57008(1, player); // Remove the ampoule from your inventory
        } else if(stack.method_7947() == 1 && !player.method_56992()) {
            // Turn the old pipette stack into a full or empty stack
            if(solution == null) {
                ModUtil.makeStackable(ModDataComponentTypes.SOLUTION, stack);
            } else {
                ModUtil.makeUnstackable(ModDataComponentTypes.SOLUTION, solution, stack);
            }
        } else {
            // Put the new pipette into your inventory
            class_1799 resultStack = stack.method_46651(1);
            if(solution == null) {
                ModUtil.makeStackable(ModDataComponentTypes.SOLUTION, resultStack);
            } else {
                ModUtil.makeUnstackable(ModDataComponentTypes.SOLUTION, solution, resultStack);
            }
            ModUtil.give(player, resultStack);
            // Remove the old pipette
            stack.method_57008(1, player);
        }
    }
}
