// Stand-in for Minecraft: net.minecraft.client.render.RenderTickCounter (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_9779 {
    class_9779 field_51955 = ignoreFreeze -> 1.0F;

    float method_60637(boolean ignoreFreeze);
}
