// Stand-in for Fabric API: net.fabricmc.fabric.api.client.rendering.v1.TransformCopyingModel, written for this project.
package net.fabricmc.fabric.api.client.rendering.v1;

import com.mojang.datafixers.util.Pair;

import net.minecraft.class_3879;
import net.minecraft.class_630;

/** Renders the target model posed like the source: parts are matched by name path. */
public final class TransformCopyingModel<S1, S2> extends class_3879<Pair<S1, S2>> {
    private final class_3879<S1> source;
    private final class_3879<S2> target;
    private final boolean copyVisibility;

    private TransformCopyingModel(class_3879<S1> source, class_3879<S2> target, boolean copyVisibility) {
        super(target.method_63512(), target::method_23500);
        this.source = source;
        this.target = target;
        this.copyVisibility = copyVisibility;
    }

    public static <S1, S2> TransformCopyingModel<S1, S2> create(class_3879<S1> source, class_3879<S2> target, boolean copyVisibility) {
        return new TransformCopyingModel<>(source, target, copyVisibility);
    }

    /** Poses the source, copies its transforms onto the target, then lets the target adjust itself. */
    @Override
    public void method_2819(Pair<S1, S2> state) {
        this.source.method_2819(state.getFirst());
        copy(this.source.method_63512(), this.target.method_63512(), this.copyVisibility);
        this.target.method_2819(state.getSecond());
    }

    static void copy(class_630 from, class_630 to, boolean copyVisibility) {
        to.field_3661.forEach((name, child) -> {
            class_630 other = from.field_3661.get(name);
            if (other != null) {
                child.method_17138(other);
                if (copyVisibility) {
                    child.field_3665 = other.field_3665;
                }
                copy(other, child, copyVisibility);
            }
        });
    }
}
