// Stand-in for Minecraft: net.minecraft.client.render.DiffuseLighting (yarn), for the mod's build and runs.
package net.minecraft;

public class class_308 {
    public void method_71034(class_11274 type) {
    }

    /** DiffuseLighting$Type */
    public enum class_11274 {
        field_60028
    }
}
