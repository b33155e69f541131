package com.welnoza.minepathy.spread;

import com.welnoza.minepathy.GameTest;
import java.util.UUID;
import net.minecraft.*;

/** Spawning, chests and packets as the host sends them, and diseases made through the command. */
abstract class SpreadBase extends GameTest {
    /** A disease of this transmission whose rolls all pass (stability as given). */
    static UUID disease(String transmission, float stability) throws Exception {
        String msg = run("minepathy diseases create {effects:[],strength:1f,transmissibility:1f,stability:" + stability
                + "f,latency:1f,transmission:\"" + transmission + "\",name:\"S\"}").get(0);
        return UUID.fromString(msg.substring(msg.lastIndexOf(' ') + 1));
    }

    /** Creates, initializes and adds a mob next to the player, as natural spawning does. */
    static <T extends class_1308> T spawn(class_1299<T> type, class_3730 reason, double dx) {
        T mob = type.method_5883(world(), reason);
        mob.method_5814(player().method_23317() + dx, player().method_23318(), player().method_23321());
        mob.method_5943(world(), new class_1266(), reason, null);
        world().method_8649(mob);
        return mob;
    }

    static class_2338 chest() {
        class_2338 pos = player().method_24515().method_10069(1, 0, 0);
        world().method_8652(pos, class_2246.field_10034.method_9564(), 3);
        return pos;
    }

    static void useBlock(class_2338 pos) {
        player().field_13987.method_12046(new class_2885(class_1268.field_5808, new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false)));
    }

    static void interact(class_1297 entity, boolean attack) {
        player().field_13987.method_12005(new class_2824(entity.method_5628(), attack, class_1268.field_5808, false));
    }

    static void useItem() {
        player().field_13987.method_12065(new class_2886(class_1268.field_5808));
    }

    static void hold(class_1799 stack) {
        player().method_6122(class_1268.field_5808, stack);
    }
}
