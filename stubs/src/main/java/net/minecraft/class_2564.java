// Stand-in for Minecraft: net.minecraft.text.Texts (yarn), for the mod's build and runs.
package net.minecraft;

public class class_2564 {
    public static class_2561 method_75859(class_2561 text, class_2583 style) {
        return style.equals(class_2583.field_24360) ? text : text.method_27661().method_10862(text.method_10866().method_27702(style));
    }
}
