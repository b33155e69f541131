// Stand-in for Minecraft: net.minecraft.client.data.MultipartBlockModelDefinitionCreator (yarn), for the mod's build and runs.
package net.minecraft;

public class class_4922 implements class_4917 {
    public static class_4922 method_25758(class_2248 block) {
        return new class_4922();
    }

    public class_4922 method_25762(class_10795 condition, class_807 variant) {
        return this;
    }
}
