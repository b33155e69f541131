// Stand-in for Minecraft: net.minecraft.screen.ScreenTexts (yarn), for the mod's build and runs.
package net.minecraft;

public class class_5244 {
    public static final class_2561 field_24334 = class_2561.method_43471("gui.done");
}
