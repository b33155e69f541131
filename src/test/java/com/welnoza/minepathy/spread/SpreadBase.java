package com.welnoza.minepathy.spread;

import com.welnoza.minepathy.GameTest;
import net.minecraft.*;

abstract class SpreadBase extends GameTest {
    static class_2338 chest() {
        class_2338 pos = player().method_24515().method_10069(1, 0, 0);
        world().method_8652(pos, class_2246.field_10034.method_9564(), 3);
        return pos;
    }
}
