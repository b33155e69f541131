// Stand-in for Minecraft: net.minecraft.item.Item (yarn), for the mod's build and runs.
package net.minecraft;

import com.welnoza.zine.injected.ZineItemSettings;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import org.jspecify.annotations.Nullable;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    private final class_9323 components;
    protected final String field_8014;

    public class_1792(class_1793 settings) {
        class_5321<class_1792> key = Objects.requireNonNull(settings.registryKey, "Item id not set");
        this.field_8014 = class_156.method_646(settings.blockPrefixed ? "block" : "item", key.method_29177());
        this.components = settings.components.method_57838();
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public class_6880<class_1792> method_40131() {
        return class_7923.field_41178.method_47983(this);
    }

    public class_9323 method_57347() {
        return this.components;
    }

    public int method_7882() {
        return this.components.method_58695(class_9334.field_50071, 1);
    }

    public String method_7876() {
        return this.field_8014;
    }

    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43471(this.field_8014);
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public Optional<class_5632> method_32346(class_1799 stack) {
        return Optional.empty();
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_10124 consumable = stack.method_58694(class_9334.field_53964);
        if (consumable != null) {
            return consumable.method_62846(user, stack, hand);
        }
        class_10192 equippable = stack.method_58694(class_9334.field_54196);
        return equippable != null ? equippable.method_64018(stack, user) : class_1269.field_5811;
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        class_10124 consumable = stack.method_58694(class_9334.field_53964);
        return consumable != null ? consumable.method_62847(world, user, stack) : stack;
    }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        return false;
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        class_10124 consumable = stack.method_58694(class_9334.field_53964);
        return consumable != null ? consumable.method_62843() : 0;
    }

    public class_1839 method_7853(class_1799 stack) {
        class_10124 consumable = stack.method_58694(class_9334.field_53964);
        return consumable != null ? consumable.comp_3086() : class_1839.field_8952;
    }

    /** postHit: a damageable item (a weapon) wears by one a hit */
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7956(1, attacker, class_1304.field_6173);
    }

    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) {
        return false;
    }

    protected static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) {
        class_243 eye = player.method_33571();
        class_243 end = eye.method_1019(player.method_5828(1.0F).method_1021(player.method_55754()));
        return world.method_17742(new class_3959(eye, end, class_3959.class_3960.field_17558, fluidHandling, player));
    }

    public static class class_1793 implements ZineItemSettings {
        /**
         * Settings start from a max stack size of 64 alone, whereas the game's item settings start
         * from its default item components, which also hold enchantments, lore, rarity and
         * attribute modifiers.
         */
        private final class_9323.class_9324 components = class_9323.method_57827().method_57840(class_9334.field_50071, 64);
        private @Nullable class_5321<class_1792> registryKey;
        private boolean blockPrefixed;

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            this.components.method_57840(type, value);
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            return this.method_57349(class_9334.field_50071, maxCount);
        }

        /** maxDamage: a damageable item, one to a stack */
        public class_1793 method_7895(int maxDamage) {
            return this.method_7889(1).method_57349(class_9334.field_50072, maxDamage).method_57349(class_9334.field_49629, 0);
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.registryKey = key;
            return this;
        }

        public class_1793 method_63685() {
            this.blockPrefixed = true;
            return this;
        }
    }

    public interface class_9635 {
        class_9635 field_51353 = () -> null;

        class_7225.@Nullable class_7874 method_59527();

        static class_9635 method_59528(@Nullable class_1937 world) {
            return world == null ? field_51353 : world::method_30349;
        }
    }
}
