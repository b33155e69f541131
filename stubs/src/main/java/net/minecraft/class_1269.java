// Stand-in for Minecraft: net.minecraft.util.ActionResult (yarn), for the mod's build and runs.
package net.minecraft;

public sealed interface class_1269 permits class_1269.class_9860, class_1269.class_9857, class_1269.class_9859, class_1269.class_9862 {
    class_9860 field_5812 = new class_9860(null);
    class_9860 field_21466 = new class_9860(null);
    class_9857 field_5814 = new class_9857();
    class_9859 field_5811 = new class_9859();
    class_9862 field_52423 = new class_9862();

    default boolean method_23665() {
        return false;
    }

    /** Success, with the stack that replaces the one in hand (null: keep it). */
    record class_9860(class_1799 newHandStack) implements class_1269 {
        public class_1799 method_61398() {
            return newHandStack;
        }

        public class_9860 method_61393(class_1799 stack) {
            return new class_9860(stack);
        }

        @Override
        public boolean method_23665() {
            return true;
        }
    }

    record class_9857() implements class_1269 {
    }

    record class_9859() implements class_1269 {
    }

    record class_9862() implements class_1269 {
    }
}
