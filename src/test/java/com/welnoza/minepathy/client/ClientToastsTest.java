/*
 * Checks that disease activation, cure and molecule learning show their toasts on the client.
 * toast() looks up the toast currently shown of a given class, and the merge test reads the
 * toast's private name list by reflection to count its entries.
 */
package com.welnoza.minepathy.client;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.minepathy.GameTest;
import com.welnoza.minepathy.client.toast.MoleculeToast;
import com.welnoza.minepathy.client.toast.RecoveryToast;
import com.welnoza.minepathy.client.toast.SicknessToast;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.class_368;

import org.junit.jupiter.api.Test;

class ClientToastsTest extends GameTest {
    static <T extends class_368> T toast(Class<T> type) {
        // Finds a toast of this class under the shared default token, or null when none is shown.
        return game.client.method_1566().method_1997(type, class_368.field_2208);
    }

    @Test
    void activationAndCureShowTheirToasts() throws Exception {
        disease("contact", .5f, 0, 1, 1, "clockwise");
        run("minepathy contract all @a");
        run("minepathy activate_all @a");
        tick(1);
        // Activation shows a sickness toast, and no recovery toast is shown yet.
        assertNotNull(toast(SicknessToast.class));
        assertNull(toast(RecoveryToast.class));
        run("minepathy clear @a");
        tick(1);
        assertNotNull(toast(RecoveryToast.class));
    }

    @Test
    void secondMoleculePayloadMergesIntoTheOpenToast() throws Exception {
        // A tick first, so the toast lookups run on a client that has started ticking.
        tick(1);
        run("minepathy molecule give minecraft:sugar");
        run("minepathy molecule knowledge learn_all @a");
        tick(2);
        MoleculeToast toast = toast(MoleculeToast.class);
        assertNotNull(toast);
        run("minepathy molecule give minecraft:slime_ball");
        run("minepathy molecule knowledge learn_all @a");
        tick(2);
        // The second learned molecule is added to the open toast instead of opening a new one,
        // leaving two names in it.
        assertSame(toast, toast(MoleculeToast.class));
        Field names = MoleculeToast.class.getDeclaredField("names");
        names.setAccessible(true);
        assertEquals(2, ((List<?>) names.get(toast)).size());
    }
}
