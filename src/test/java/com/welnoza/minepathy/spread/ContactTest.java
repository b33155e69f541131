/*
 * Checks contact spread: a sick player's touch marks a block and a later touch infects a cleared
 * player; an airborne disease, a wipe in hand or a hazmat suit leave no mark; hits and swabbing
 * pass a disease between player and mob. sick clears all diseases by command before infecting.
 * touch uses the held item on pos, closes any screen the block opened and returns the vectors now
 * stored at pos.
 */
package com.welnoza.minepathy.spread;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.cca.vector.ContactVectorsComponent;
import com.welnoza.minepathy.common.cca.vector.MobVectorComponent;
import com.welnoza.minepathy.core.ModItems;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ContactTest extends SpreadBase {
    static DiseasesComponent sick(UUID uuid) throws Exception {
        run("minepathy clear @a");
        return infect(uuid);
    }

    static List<UUID> touch(class_2338 pos) {
        use(player().method_6047(), pos, .5);
        // Closing is needed because using a chest opens its screen.
        player().method_7346();
        return ContactVectorsComponent.get(world().method_22350(pos)).getVectorList(pos);
    }

    @Test
    void touchedBlockPassesTheDiseaseOn() throws Exception {
        UUID uuid = disease("contact", 1, 1, 1, 1);
        DiseasesComponent diseases = sick(uuid);
        class_2338 pos = chest();
        assertEquals(List.of(uuid), touch(pos));
        run("minepathy clear @a");
        touch(pos);
        // After clearing, touching the marked block makes the disease latent again.
        assertEquals(Set.of(uuid), diseases.getLatent());
    }

    @Test
    void wipeSealedSuitAndOtherTransmissionsLeaveNothing() throws Exception {
        sick(disease("airborne", 1, 1, 1, 1));
        class_2338 pos = chest().method_10069(0, 1, 0);
        world().method_8652(pos, class_2246.field_10034.method_9564(), 3);
        // An airborne disease leaves no contact vector.
        assertEquals(List.of(), touch(pos));
        UUID uuid = disease("contact", 1, 1, 1, 1);
        sick(uuid);
        hold(new class_1799(ModItems.DISINFECTING_WIPE));
        // Touching with a wipe in hand leaves nothing.
        assertEquals(List.of(), touch(pos));
        hold(class_1799.field_8037);
        player().method_5673(class_1304.field_6174, new class_1799(ModItems.HAZMAT_SUIT));
        // A hazmat suit in the chest slot alone blocks the mark; once it is removed the touch
        // marks the block again.
        assertEquals(List.of(), touch(pos));
        player().method_5673(class_1304.field_6174, class_1799.field_8037);
        assertEquals(List.of(uuid), touch(pos));
    }

    @Test
    void hitsAndSwabbingSpreadBetweenPlayerAndMob() throws Exception {
        UUID uuid = disease("contact", 1, 1, 1, 1);
        run("minepathy clear @a");
        class_1429 pig = spawn(class_1299.field_6093, class_3730.field_16459, 1, 0);
        // Cleared so that the pig holds only this disease.
        MobVectorComponent.get(pig).clear();
        MobVectorComponent.get(pig).contract(uuid);
        interact(pig, true);
        // A hit on the sick pig infects the player.
        assertEquals(Set.of(uuid), DiseasesComponent.get(player()).getLatent());
        run("minepathy clear @a");
        hold(new class_1799(ModItems.SWAB));
        interact(pig, false);
        // Swabbing the pig infects the player as well.
        assertEquals(Set.of(uuid), DiseasesComponent.get(player()).getLatent());
        class_1429 clean = spawn(class_1299.field_6093, class_3730.field_16459, -1, 0);
        MobVectorComponent.get(clean).clear();
        interact(clean, true);
        // A hit from the now-sick player passes the disease to the clean pig.
        assertEquals(uuid, MobVectorComponent.get(clean).getUuid());
    }
}
