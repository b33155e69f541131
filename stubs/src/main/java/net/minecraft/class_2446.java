// Stand-in for Minecraft: net.minecraft.data.recipe.RecipeGenerator (yarn), for the mod's build and runs.
package net.minecraft;

public abstract class class_2446 {
    protected final class_8790 field_53721;

    protected class_2446(class_7225.class_7874 registries, class_8790 exporter) {
        this.field_53721 = exporter;
    }

    public abstract void method_10419();

    public class_2447 method_62746(class_7800 category, class_1935 output) {
        return this.method_62747(category, output, 1);
    }

    public class_2447 method_62747(class_7800 category, class_1935 output, int count) {
        return new class_2447(category, output, count);
    }

    public class_2450 method_62749(class_7800 category, class_1935 output) {
        return new class_2450(category, output);
    }

    /**
     * Ignores the item and returns a blank criterion; Minecraft's triggers on obtaining that item.
     */
    public class_175 method_10426(class_1935 item) {
        return new class_175();
    }

    public class_175 method_10420(class_6862<class_1792> tag) {
        return new class_175();
    }
}
