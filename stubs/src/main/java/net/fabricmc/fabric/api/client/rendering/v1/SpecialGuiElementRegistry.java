// Stand-in for Fabric API: net.fabricmc.fabric.api.client.rendering.v1.SpecialGuiElementRegistry, written for this project.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.impl.client.ClientRegistrations;
import net.minecraft.class_11239;
import net.minecraft.class_4597;

public final class SpecialGuiElementRegistry {
    public static void register(Factory factory) {
        ClientRegistrations.SPECIAL_GUI_ELEMENTS.add(factory);
    }

    @FunctionalInterface
    public interface Factory {
        class_11239<?> createSpecialRenderer(Context context);
    }

    /** Given by the client stand-in when it builds the GUI element renderers. */
    @FunctionalInterface
    public interface Context {
        class_4597.class_4598 vertexConsumers();
    }
}
