// Stand-in for Minecraft: net.minecraft.client.data.ItemModels (yarn), for the mod's build and runs.
package net.minecraft;

/**
 * Every method ignores its arguments and returns the same empty model instead of building one from
 * them.
 */
public final class class_10410 {
    private static final class_10439.class_10441 MODEL = new class_10439.class_10441() {
    };

    public static class_10439.class_10441 method_65481(class_2960 model) {
        return MODEL;
    }

    public static class_10439.class_10441 method_65483(class_2960 model, class_10401... tints) {
        return MODEL;
    }

    public static class_10439.class_10441 method_65482(class_2960 base, class_10515.class_10516 specialModel) {
        return MODEL;
    }

    public static class_10439.class_10441 method_65487(class_10460 property, class_10439.class_10441 onTrue, class_10439.class_10441 onFalse) {
        return MODEL;
    }
}
