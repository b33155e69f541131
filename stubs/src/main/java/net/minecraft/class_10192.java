// Stand-in for Minecraft: net.minecraft.component.type.EquippableComponent (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public record class_10192(class_1304 comp_3174, @Nullable class_6880<class_3414> comp_3175) {
    public static class_10217 method_64202(class_1304 slot) {
        return new class_10217(slot);
    }

    public class_1269 method_64018(class_1799 stack, class_1657 player) {
        if (!player.method_56991(this.comp_3174)) {
            return class_1269.field_5811;
        }
        class_1799 worn = player.method_6118(this.comp_3174);
        if (class_1799.method_31577(stack, worn)) {
            return class_1269.field_5814;
        }
        // Unlike Minecraft, a creative player's stack is still split here, and a worn item
        // enchanted to prevent armor changes is swapped out all the same.
        player.method_5673(this.comp_3174, stack.method_7971(1));
        if (stack.method_7960()) {
            return class_1269.field_5812.method_61393(worn);
        }
        if (!worn.method_7960()) {
            player.method_31548().method_7394(worn);
        }
        return class_1269.field_5812.method_61393(stack);
    }

    public static class class_10217 {
        private final class_1304 slot;
        private @Nullable class_6880<class_3414> equipSound;

        class_10217(class_1304 slot) {
            this.slot = slot;
        }

        public class_10217 method_64205(class_6880<class_3414> sound) {
            this.equipSound = sound;
            return this;
        }

        public class_10192 method_64203() {
            return new class_10192(this.slot, this.equipSound);
        }
    }
}
