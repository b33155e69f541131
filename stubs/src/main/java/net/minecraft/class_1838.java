// Stand-in for Minecraft: net.minecraft.item.ItemUsageContext (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public class class_1838 {
    private final class_1937 world;
    private final @Nullable class_1657 player;
    private final class_1268 hand;
    private final class_1799 stack;
    private final class_3965 hit;

    public class_1838(class_1657 player, class_1268 hand, class_3965 hit) {
        this(player.method_73183(), player, hand, player.method_5998(hand), hit);
    }

    protected class_1838(class_1937 world, @Nullable class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        this.world = world;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.hit = hit;
    }

    protected final class_3965 method_30344() {
        return this.hit;
    }

    public class_2338 method_8037() {
        return this.hit.method_17777();
    }

    public @Nullable class_1657 method_8036() {
        return this.player;
    }

    public class_1268 method_20287() {
        return this.hand;
    }

    public class_1799 method_8041() {
        return this.stack;
    }

    public class_1937 method_8045() {
        return this.world;
    }

    public class_2350 method_8042() {
        return this.player == null ? class_2350.field_11043 : this.player.method_5735();
    }
}
