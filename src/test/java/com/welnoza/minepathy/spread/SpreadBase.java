package com.welnoza.minepathy.spread;

import com.welnoza.minepathy.GameTest;
import net.minecraft.*;

abstract class SpreadBase extends GameTest {
    static class_2338 chest() {
        class_2338 pos = player().method_24515().method_10069(1, 0, 0);
        world().method_8652(pos, class_2246.field_10034.method_9564(), 3);
        return pos;
    }

    /** A left click on a slot of the player's open screen, as the client's click packet makes it. */
    static void click(class_3222 player, int slot) {
        player.field_7512.method_7593(slot, 0, class_1713.field_7790, player);
    }
}
