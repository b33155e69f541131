// Stand-in for Minecraft: net.minecraft.client.render.RenderLayer (yarn), for the mod's build and runs.
package net.minecraft;

public class class_1921 {
    private final String name;

    public class_1921(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
