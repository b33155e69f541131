// Stand-in for Minecraft: net.minecraft.client.render.entity.model.PlayerEntityModel (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.List;

public class class_591 extends class_572<class_10055> {
    private final List<class_630> solidParts;

    public class_591(class_630 root, boolean thinArms) {
        super(root, class_12249::method_76000);
        this.solidParts = root.method_32088().filter(part -> !part.method_32087()).toList();
    }

    public static class_5609 method_32039(class_5605 dilation, boolean slim) {
        // Ignores slim, whereas Minecraft also builds slim arms and the sleeve, jacket and pant
        // layers.
        return class_572.method_32011(dilation, 0.0F);
    }

    public class_630 method_22697(class_5819 random) {
        return class_156.method_32309(solidParts, random);
    }
}
