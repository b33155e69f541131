// Stand-in for Minecraft: net.minecraft.component.type.ConsumableComponent (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_10124(float comp_3085, class_1839 comp_3086, class_6880<class_3414> comp_3087, boolean comp_3088, List<class_10134> comp_3089) {
    public boolean method_62844(class_1309 user, class_1799 stack) {
        class_4174 food = stack.method_58694(class_9334.field_50075);
        if (food != null && user instanceof class_1657 player) {
            return player.method_7332(food.comp_2493());
        }
        return true;
    }

    public int method_62843() {
        return (int) (this.comp_3085 * 20.0F);
    }

    public class_1269 method_62846(class_1309 user, class_1799 stack, class_1268 hand) {
        if (!this.method_62844(user, stack)) {
            return class_1269.field_5814;
        }
        if (this.method_62843() > 0) {
            user.method_6019(hand);
            return class_1269.field_21466;
        }
        return class_1269.field_21466.method_61393(this.method_62847(user.method_73183(), user, stack));
    }

    /**
     * No sound or particles come from finishing here, unlike Minecraft, which plays the consume
     * sound and shows particles when an item is used up.
     */
    public class_1799 method_62847(class_1937 world, class_1309 user, class_1799 stack) {
        if (user instanceof class_3222 player) {
            class_174.field_1368.method_8821(player, stack);
        }
        class_4174 food = stack.method_58694(class_9334.field_50075);
        if (food != null && user instanceof class_1657 player) {
            player.method_7344().method_7579(food);
        }
        if (!world.method_8608()) {
            this.comp_3089.forEach(effect -> effect.method_62866(world, stack, user));
        }
        stack.method_57008(1, user);
        return stack;
    }

    public static class class_10125 {
        private final float consumeSeconds;
        private final class_1839 useAction;
        private final class_6880<class_3414> sound;
        private final List<class_10134> effects = new ArrayList<>();

        class_10125(float consumeSeconds, class_1839 useAction, String sound) {
            this.consumeSeconds = consumeSeconds;
            this.useAction = useAction;
            this.sound = class_6880.method_40223(class_3414.method_47908(class_2960.method_60656(sound)));
        }

        public class_10125 method_62854(class_10134 effect) {
            this.effects.add(effect);
            return this;
        }

        public class_10124 method_62851() {
            return new class_10124(this.consumeSeconds, this.useAction, this.sound, true, List.copyOf(this.effects));
        }
    }
}
