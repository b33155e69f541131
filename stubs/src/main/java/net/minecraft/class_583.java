// Stand-in for Minecraft: net.minecraft.client.render.entity.model.EntityModel (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.function.Function;

public abstract class class_583<T extends class_10017> extends class_3879<T> {
    protected class_583(class_630 root, Function<class_2960, class_1921> layerFactory) {
        super(root, layerFactory);
    }
}
