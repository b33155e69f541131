// Stand-in for Minecraft: net.minecraft.item.ItemStack (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import it.unimi.dsi.fastutil.objects.Reference2ObjectArrayMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import net.fabricmc.fabric.api.item.v1.ComponentTooltipAppenderRegistry;
import org.jspecify.annotations.Nullable;

public final class class_1799 implements class_9322 {
    /**
     * Takes any int count and any item id, whereas the game's codec holds the count to 1 through
     * 99 and refuses air as the id.
     */
    public static final Codec<class_1799> field_24671 = RecordCodecBuilder.create(instance -> instance.group(
            class_7923.field_41178.method_39673().fieldOf("id").forGetter(class_1799::method_7909),
            Codec.INT.optionalFieldOf("count", 1).forGetter(class_1799::method_7947),
            class_9326.field_49589.optionalFieldOf("components", class_9326.field_49588).forGetter(class_1799::method_57380)
    ).apply(instance, class_1799::new));
    public static final Codec<class_1799> field_49266 = new Codec<>() {
        @Override
        public <T> DataResult<Pair<class_1799, T>> decode(DynamicOps<T> ops, T input) {
            DataResult<Pair<class_1799, T>> result = field_24671.decode(ops, input);
            return result.result().isPresent() ? result : DataResult.success(Pair.of(field_8037, input));
        }

        @Override
        public <T> DataResult<T> encode(class_1799 stack, DynamicOps<T> ops, T prefix) {
            return stack.method_7960() ? DataResult.success(ops.emptyMap()) : field_24671.encode(stack, ops, prefix);
        }
    };
    public static final class_1799 field_8037 = new class_1799(null, 0, class_9326.field_49588);
    private static final class_9139<class_9129, class_1792> ITEM_PACKET_CODEC = class_9135.method_56365(class_7924.field_41197);
    /** OPTIONAL_PACKET_CODEC: the count, then for a stack that isn't empty its item's raw id and its component changes */
    public static final class_9139<class_9129, class_1799> field_48349 = class_9139.method_56437((buf, stack) -> {
        class_2540.writeVarInt(buf, stack.method_7947());
        if (stack.method_7960()) return;
        ITEM_PACKET_CODEC.encode(buf, stack.method_7909());
        class_9326.field_49590.encode(buf, stack.method_57380());
    }, buf -> {
        int count = class_2540.readVarInt(buf);
        return count <= 0 ? field_8037 : new class_1799(ITEM_PACKET_CODEC.decode(buf), count, class_9326.field_49590.decode(buf));
    });

    private final @Nullable class_1792 item;
    private int count;
    private final Map<class_9331<?>, Optional<?>> changes = new Reference2ObjectArrayMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this(item.method_8389(), count, class_9326.field_49588);
    }

    private class_1799(@Nullable class_1792 item, int count, class_9326 changes) {
        this.item = item;
        this.count = count;
        for (Map.Entry<class_9331<?>, Optional<?>> entry : changes.method_57846()) {
            this.changes.put(entry.getKey(), entry.getValue());
        }
    }

    public class_1792 method_7909() {
        return this.method_7960() ? class_1802.field_8162 : this.item;
    }

    public class_6880<class_1792> method_41409() {
        return this.method_7909().method_40131();
    }

    public boolean method_7960() {
        return this == field_8037 || this.item == null || this.item == class_1802.field_8162 || this.count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return this.method_7909() == item;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return this.method_41409().method_40220(tag);
    }

    public int method_7947() {
        return this.method_7960() ? 0 : this.count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7933(int amount) {
        this.method_7939(this.method_7947() + amount);
    }

    public void method_7934(int amount) {
        this.method_7933(-amount);
    }

    public void method_57008(int amount, @Nullable class_1309 entity) {
        if (entity == null || !entity.method_56992()) {
            this.method_7934(amount);
        }
    }

    public int method_7914() {
        return this.method_58695(class_9334.field_50071, 1);
    }

    public class_1799 method_7972() {
        return this.method_46651(this.method_7947());
    }

    public class_1799 method_46651(int count) {
        if (this.method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(this.item, count, class_9326.field_49588);
        copy.changes.putAll(this.changes);
        return copy;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, this.method_7947());
        class_1799 split = this.method_46651(taken);
        this.method_7934(taken);
        return split;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> @Nullable T method_58694(class_9331<? extends T> type) {
        Optional<?> change = this.changes.get(type);
        if (change != null) {
            return (T) change.orElse(null);
        }
        return this.item == null ? null : this.item.method_57347().method_58694(type);
    }

    public <T> @Nullable T method_57379(class_9331<T> type, @Nullable T value) {
        T previous = this.method_58694(type);
        if (this != field_8037 && this.item != null) {
            T base = this.item.method_57347().method_58694(type);
            if (Objects.equals(base, value)) {
                this.changes.remove(type);
            } else {
                this.changes.put(type, Optional.ofNullable(value));
            }
        }
        return previous;
    }

    public <T> @Nullable T method_57381(class_9331<? extends T> type) {
        T previous = this.method_58694(type);
        this.method_57379((class_9331<Object>) (class_9331<?>) type, null);
        return previous;
    }

    public class_9326 method_57380() {
        class_9326.class_9327 builder = class_9326.method_57848();
        this.changes.forEach((type, value) -> {
            if (value.isPresent()) {
                builder.method_57854((class_9331<Object>) type, value.get());
            } else {
                builder.method_57853(type);
            }
        });
        return builder.method_57852();
    }

    public class_2561 method_7964() {
        return this.method_7909().method_7864(this);
    }

    public Optional<class_5632> method_32347() {
        return this.method_7909().method_32346(this);
    }

    /**
     * Lists only the name and the lines from component types registered with Fabric's tooltip
     * appender registry, whereas the game's tooltip also adds its own component lines and
     * attribute modifiers and, for advanced tooltips, the durability and the item id.
     */
    public List<class_2561> method_7950(class_1792.class_9635 context, @Nullable class_1657 player, class_1836 type) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(this.method_7964());
        class_10712 display = this.method_58695(class_9334.field_56400, class_10712.field_56318);
        for (class_9331<? extends class_9299> appenderType : ComponentTooltipAppenderRegistry.getAppenderTypes()) {
            class_9299 appender = this.method_58694(appenderType);
            if (appender != null && display.method_67214(appenderType)) {
                appender.method_57409(context, lines::add, type, this);
            }
        }
        return lines;
    }

    public class_1269 method_7913(class_1937 world, class_1657 user, class_1268 hand) {
        return this.method_7909().method_7836(world, user, hand);
    }

    public class_1269 method_7981(class_1838 context) {
        return this.method_7909().method_7884(context);
    }

    public class_1269 method_7920(class_1657 user, class_1309 entity, class_1268 hand) {
        return this.method_7909().method_7847(this, user, entity, hand);
    }

    public class_1799 method_7910(class_1937 world, class_1309 user) {
        class_10131 remainder = this.method_58694(class_9334.field_53965);
        class_1799 result = this.method_7909().method_7861(this, world, user);
        // Swaps in the remainder only when the result is empty, and does so even in creative mode,
        // whereas the game leaves a creative user's stack as it is and, when the count merely
        // drops, gives the remainder to the user and keeps the rest.
        return remainder != null && result.method_7960() ? remainder.comp_3093().method_7972() : result;
    }

    public void method_7949(class_1937 world, class_1309 user, int remainingUseTicks) {
        this.method_7909().method_7852(world, user, this, remainingUseTicks);
    }

    public boolean method_7930(class_1937 world, class_1309 user, int remainingUseTicks) {
        return this.method_7909().method_7840(this, world, user, remainingUseTicks);
    }

    public int method_7935(class_1309 user) {
        return this.method_7909().method_7881(this, user);
    }

    public void method_7979(class_1309 target, class_1309 attacker) {
        this.method_7909().method_7873(this, target, attacker);
    }

    public int method_61651(int baseDamage, class_3218 world, @Nullable class_3222 player) {
        // Returns the amount as given, whereas the game gives zero for a creative player and lets
        // enchantments such as Unbreaking change a positive amount.
        return baseDamage;
    }

    /** isDamageable */
    public boolean method_7963() {
        return this.method_57826(class_9334.field_50072) && this.method_57826(class_9334.field_49629);
    }

    /** getDamage */
    public int method_7919() {
        return this.method_58695(class_9334.field_49629, 0);
    }

    /** getMaxDamage */
    public int method_7936() {
        return this.method_58695(class_9334.field_50072, 0);
    }

    /** damage: wears the stack by what {@link #method_61651} makes of the amount; at its max damage it breaks (the slot is for the break's particles) */
    public void method_7956(int amount, class_1309 entity, class_1304 slot) {
        if (this.method_7963() && entity.method_73183() instanceof class_3218 world) {
            int damage = this.method_7919() + this.method_61651(amount, world, entity instanceof class_3222 player ? player : null);
            this.method_57379(class_9334.field_49629, Math.min(damage, this.method_7936()));
            // Breaks the stack without using the slot, whereas the game also tells the entity
            // which slot's item broke so it shows the break sound and particles.
            if (damage >= this.method_7936()) {
                this.method_7934(1);
            }
        }
    }

    /** hasEnchantments */
    public boolean method_7942() {
        class_9304 enchantments = this.method_58694(class_9334.field_49633);
        return enchantments != null && !enchantments.method_57543();
    }

    /** areEqual: same count, item and components */
    public static boolean method_7973(class_1799 a, class_1799 b) {
        return a == b || a.method_7947() == b.method_7947() && method_31577(a, b);
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && (a.method_7960() && b.method_7960() || a.changes.equals(b.changes));
    }
}
