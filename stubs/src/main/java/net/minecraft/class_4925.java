// Stand-in for Minecraft: net.minecraft.client.data.VariantsBlockModelDefinitionCreator (yarn), for the mod's build and runs.
package net.minecraft;

public final class class_4925 implements class_4917 {
    public static class_10796 method_67852(class_2248 block) {
        return new class_10796();
    }

    /** VariantsBlockModelDefinitionCreator$Empty */
    public static final class class_10796 {
        public class_4925 method_67859(class_4926 variants) {
            return new class_4925();
        }
    }
}
