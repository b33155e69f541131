package com.welnoza.minepathy.lab.block;

import com.welnoza.minepathy.GameTest;
import com.welnoza.minepathy.common.component.SolutionComponent.*;
import com.welnoza.minepathy.common.util.AbstractBlockExtensions.AbstractBlockStateExtensions;
import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.*;

/** Lab block tests act as the player does: through the host's interaction manager on the server world. */
abstract class LabTest extends GameTest {
    static final class_2350 UP = class_2350.field_11036, NORTH = class_2350.field_11043;

    /** Puts stone below pos and places the block item on it; returns the server block entity. */
    @SuppressWarnings("unchecked")
    static <T> T place(class_1935 item, class_2338 pos) {
        world().method_8501(pos.method_10074(), class_2246.field_10340.method_9564());
        use(new class_1799(item), pos.method_10074(), 1);
        return (T) world().method_8321(pos);
    }

    @SuppressWarnings("unchecked")
    static <T> T client(class_2338 pos) {
        return (T) game.client.field_1687.method_8321(pos);
    }

    /** The block HUD tooltip the client player sees, read from the client world. */
    static String hud(class_2338 pos, double x, double y, double z) {
        AbstractBlockStateExtensions state = (AbstractBlockStateExtensions) (Object) game.client.field_1687.method_8320(pos);
        return state.minepathy$getHudTooltip(game.client.field_1724, hit(pos, x, y, z, NORTH)).stream().map(class_2561::getString).collect(Collectors.joining("|"));
    }

    static class_1799 taken(class_1792 item) {
        class_1661 inventory = player().method_31548();
        for (int i = 0; i < inventory.method_5439(); i++) if (inventory.method_5438(i).method_31574(item)) return inventory.method_5438(i);
        return class_1799.field_8037;
    }

    /** The stacks of the item entities around pos, which are removed from the world. */
    static List<class_1799> drops(class_2338 pos) {
        List<class_1542> items = world().method_8390(class_1542.class, new class_238(pos).method_1014(1), e -> true);
        items.forEach(class_1297::method_31472);
        return items.stream().map(class_1542::method_6983).toList();
    }

    static SubstanceContents acid(int volume) {
        return new SubstanceContents(Substance.ACID, volume);
    }
}
