// Stand-in for Minecraft: net.minecraft.client.data.ItemModels (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.List;

public final class class_10410 {
    public static class_10439.class_10441 method_65481(class_2960 model) {
        return new Basic(model, List.of());
    }

    public static class_10439.class_10441 method_65483(class_2960 model, class_10401... tints) {
        return new Basic(model, List.of(tints));
    }

    public static class_10439.class_10441 method_65482(class_2960 base, class_10515.class_10516 specialModel) {
        return new Special(base, specialModel);
    }

    public static class_10439.class_10441 method_65487(class_10460 property, class_10439.class_10441 onTrue, class_10439.class_10441 onFalse) {
        return new Condition(property, onTrue, onFalse);
    }

    private record Basic(class_2960 model, List<class_10401> tints) implements class_10439.class_10441 {
    }

    private record Special(class_2960 base, class_10515.class_10516 specialModel) implements class_10439.class_10441 {
    }

    private record Condition(class_10460 property, class_10439.class_10441 onTrue, class_10439.class_10441 onFalse)
            implements class_10439.class_10441 {
    }
}
