// Stand-in for Fabric API: injected interface of Model (copyTransforms), written for this project.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_3879;

/** Injected on Model. */
public interface FabricModel {
    /** Copies the transforms of each part of the given model onto this model's part at the same name path. */
    default void copyTransforms(class_3879<?> model) {
        TransformCopyingModel.copy(model.method_63512(), ((class_3879<?>) this).method_63512(), false);
    }
}
