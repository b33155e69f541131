// Stand-in for Minecraft: net.minecraft.client.render.command.ModelCommandRenderer (yarn), for the mod's build and runs.
package net.minecraft;

public class class_11683 {
    /** ModelCommandRenderer$CrumblingOverlayCommand */
    public record class_11792(int progress) {
    }
}
