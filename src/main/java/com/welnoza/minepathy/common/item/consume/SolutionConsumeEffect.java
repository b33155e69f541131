/*
 * Applies a solution when an item is consumed: it reads the solution from the stack's SOLUTION
 * component, falling back to the one held by this effect, deals acid damage per acidic contents
 * entry, then resolves molecules against the user's molecule storage and hands each to a player's
 * diseases or a mob's vector component.
 */
package com.welnoza.minepathy.common.item.consume;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.cca.MoleculeStorageComponent;
import com.welnoza.minepathy.common.cca.vector.MobVectorComponent;
import com.welnoza.minepathy.common.component.SolutionComponent;
import com.welnoza.minepathy.common.molecule.Molecule;
import com.welnoza.minepathy.core.ModConsumeEffects;
import com.welnoza.minepathy.core.ModDamageTypes;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_10134;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SolutionConsumeEffect(Optional<SolutionComponent> solution) implements class_10134 {
    /**
     * The fallback solution is stored under the optional key "solution".
     */
    public static final MapCodec<SolutionConsumeEffect> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            SolutionComponent.CODEC.optionalFieldOf("solution").forGetter(SolutionConsumeEffect::solution)
    ).apply(i, SolutionConsumeEffect::new));
    public static final class_9139<class_9129, SolutionConsumeEffect> PACKET_CODEC = class_9139.method_56434(
            SolutionComponent.PACKET_CODEC.method_56433(class_9135::method_56382), SolutionConsumeEffect::solution, SolutionConsumeEffect::new
    );

    /**
     * With no fallback, only a stack carrying its own SOLUTION component triggers anything.
     */
    public SolutionConsumeEffect() {
        this(Optional.empty());
    }

    public SolutionConsumeEffect(SolutionComponent solution) {
        this(Optional.of(solution));
    }

    @Override
    public class_10134.class_10135<? extends class_10134> method_62864() {
        return ModConsumeEffects.SOLUTION;
    }

    @Override
    public boolean method_62866(class_1937 world, class_1799 stack, class_1309 user) {
        // The stack component takes precedence; with neither present the method returns false.
        SolutionComponent solution = Optional.ofNullable(stack.method_58694(ModDataComponentTypes.SOLUTION)).or(this::solution).orElse(null);
        if(solution != null) {
            // When world.method_8608() is true it reports success without acting, which also
            // guards the class_3218 cast below.
            if(world.method_8608()) {
                return true;
            }
            // Each acidic entry deals separate damage, computed from its own volume and 10.
            for(SolutionComponent.Contents contents : solution.getContents()) {
                if(contents.has(SolutionComponent.Substance.ACID)) user.method_64397((class_3218) world, world.method_48963().method_48795(ModDamageTypes.ACID), class_3532.method_38788(contents.volume(), 10));
            }
            List<Molecule> molecules = solution.getMolecules(MoleculeStorageComponent.get(user));
            // An empty molecule list still returns true, after any acid damage.
            if(molecules.isEmpty()) {
                return true;
            }
            // Any living user that is neither a class_3222 nor a class_1308 gets only the acid
            // damage.
            if (user instanceof class_3222 player) {
                DiseasesComponent diseases = DiseasesComponent.get(player);
                molecules.forEach(diseases::treat);
            } else if(user instanceof class_1308 mobEntity) {
                MobVectorComponent mobVector = MobVectorComponent.get(mobEntity);
                molecules.forEach(mobVector::treat);
            }
            return true;
        }
        return false;
    }
}
