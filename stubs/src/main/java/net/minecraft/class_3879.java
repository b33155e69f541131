// Stand-in for Minecraft: net.minecraft.client.model.Model (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.List;
import java.util.function.Function;
import net.fabricmc.fabric.api.client.rendering.v1.FabricModel;

public abstract class class_3879<S> implements FabricModel {
    protected final class_630 root;
    protected final Function<class_2960, class_1921> layerFactory;
    private final List<class_630> parts;

    public class_3879(class_630 root, Function<class_2960, class_1921> layerFactory) {
        this.root = root;
        this.layerFactory = layerFactory;
        this.parts = root.method_32088().toList();
    }

    public final class_1921 method_23500(class_2960 texture) {
        return layerFactory.apply(texture);
    }

    public void method_2819(S state) {
        method_63514();
    }

    /**
     * Renders nothing, whereas vanilla renders the root part with these arguments.
     */
    public final void method_62100(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
    }

    public final class_630 method_63512() {
        return root;
    }

    public final void method_63514() {
        parts.forEach(class_630::method_41923);
    }

    /** Model$SinglePartModel */
    public static class class_9948 extends class_3879<class_3902> {
        public class_9948(class_630 part, Function<class_2960, class_1921> layerFactory) {
            super(part, layerFactory);
        }
    }
}
