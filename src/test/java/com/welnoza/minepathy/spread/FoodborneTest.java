/*
 * Follows a foodborne disease id as it travels with one food item: from a sick mob's drop into the
 * player, into a chest and back to eating, out of dropped stacks and a broken chest, through
 * hoppers, a horse, a minecart, a chest boat and a shelf. At each step the id is read from the
 * vector component of whatever holds the food. dropped() collects and discards the item entities
 * near the player and returns their ids; held() reads the selected hotbar stack.
 */
package com.welnoza.minepathy.spread;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.cca.vector.ChestBoatFoodVectorComponent;
import com.welnoza.minepathy.common.cca.vector.ContainerFoodVectorComponent;
import com.welnoza.minepathy.common.cca.vector.ItemFoodVectorComponent;
import com.welnoza.minepathy.common.cca.vector.MinecartFoodVectorComponent;
import com.welnoza.minepathy.common.cca.vector.MobVectorComponent;
import com.welnoza.minepathy.common.cca.vector.ShelfFoodVectorComponent;
import java.util.List;
import java.util.UUID;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class FoodborneTest extends SpreadBase {
    /**
     * The food item used throughout; vectors are kept per item.
     */
    static final class_1792 FLESH = class_1802.field_8511;

    static List<UUID> dropped() {
        // Only item entities not yet removed, within four blocks of the player; discarding them
        // keeps a later call from counting them again.
        List<class_1542> items = world().method_8390(class_1542.class, player().method_5829().method_1014(4), e -> !e.method_31481());
        items.forEach(class_1297::method_31472);
        return items.stream().map(item -> ItemFoodVectorComponent.get(item).getUuid()).toList();
    }

    static class_1799 held() {
        class_1661 inventory = player().method_31548();
        return inventory.method_5441(inventory.method_67532());
    }

    @Test
    void sickMobsFoodGoesThroughAChestAndIsEaten() throws Exception {
        UUID uuid = disease("foodborne", 1, 1, 1, 1);
        DiseasesComponent diseases = DiseasesComponent.get(player());
        class_1642 zombie = spawn(class_1299.field_6051, class_3730.field_16459, 0, 0);
        MobVectorComponent.get(zombie).contract(uuid);
        zombie.method_5673(class_1304.field_6173, new class_1799(FLESH, 2));
        // A drop chance of 1 makes the zombie drop its two items when killed.
        zombie.method_5946(class_1304.field_6173, 1);
        zombie.method_64397(world(), world().method_48963().method_48831(), 100);
        // The 12 ticks let the drop be picked up, which records the disease for that item on the
        // player.
        tick(12);
        assertEquals(uuid, diseases.getFoodborne().get(FLESH));
        class_2338 pos = chest();
        // Using the chest opens it.
        use(player().method_6047(), pos, .5);
        class_2595 chest = (class_2595) world().method_8321(pos);
        // The first hotbar slot follows the chest's 27 slots and the 27 main ones.
        click(player(), 54);
        click(player(), 0);
        player().method_7346();
        // Clicking slot 0 places the flesh in the chest's first slot; once the screen is closed
        // the chest holds the vector.
        assertEquals(uuid, ContainerFoodVectorComponent.get(chest).getFoodborne().get(FLESH));
        run("minepathy clear @a");
        use(player().method_6047(), pos, .5);
        // After the player is cleared, the flesh is picked back up onto the cursor.
        click(player(), 0);
        // Closed with the flesh on the cursor, which goes back to the inventory.
        player().method_7346();
        // Food level 10 lets the player eat; after 40 ticks the disease is latent.
        player().method_7344().method_7580(10);
        useItem();
        tick(40);
        assertTrue(diseases.getLatent().contains(uuid));
    }

    @Test
    void playerDropsScatteredDropsAndHoppersCarryTheVector() throws Exception {
        UUID uuid = disease("foodborne", 1, 1, 1, 1);
        run("minepathy clear @a");
        DiseasesComponent diseases = DiseasesComponent.get(player());
        diseases.getFoodborne().put(FLESH, uuid);
        hold(new class_1799(FLESH, 2));
        player().method_37413(false);
        // After dropping one of two the entry stays.
        assertTrue(diseases.getFoodborne().contains(FLESH));
        player().method_37413(false);
        // Dropping the last one removes the entry.
        assertFalse(diseases.getFoodborne().contains(FLESH));
        // Both dropped items carry the id.
        assertEquals(List.of(uuid, uuid), dropped());
        class_2338 pos = chest().method_10069(0, 2, 0);
        world().method_8652(pos, class_2246.field_10034.method_9564(), 3);
        class_2595 chest = (class_2595) world().method_8321(pos);
        chest.method_5447(0, new class_1799(FLESH, 2));
        ContainerFoodVectorComponent.get(chest).getFoodborne().put(FLESH, uuid);
        world().method_8650(pos, false);
        // Removing the chest scatters its two flesh as one item entity carrying the id.
        assertEquals(List.of(uuid), dropped());
    }

    @Test
    void hoppersPullFromAChestOrAnItemAndPushIntoTheChestBelow() throws Exception {
        UUID uuid = disease("foodborne", 1, 1, 1, 1);
        // At x=4 the hopper pulls from a chest above, at x=6 from an item entity above; both push
        // into the chest below.
        for (int x : new int[] {4, 6}) {
            class_2338 pos = player().method_24515().method_10069(x, 0, 0), above = pos.method_10084();
            world().method_8652(pos.method_10074(), class_2246.field_10034.method_9564(), 3);
            world().method_8652(pos, class_2246.field_10312.method_9564(), 3);
            if (x == 4) {
                world().method_8652(above, class_2246.field_10034.method_9564(), 3);
                class_2595 chest = (class_2595) world().method_8321(above);
                chest.method_5447(0, new class_1799(FLESH));
                ContainerFoodVectorComponent.get(chest).getFoodborne().put(FLESH, uuid);
            } else {
                class_1542 item = new class_1542(world(), above.method_10263() + .5, above.method_10264(), above.method_10260() + .5, new class_1799(FLESH));
                ItemFoodVectorComponent.get(item).setUuid(uuid);
                world().method_8649(item);
            }
            tick(2);
            class_2595 below = (class_2595) world().method_8321(pos.method_10074());
            assertEquals(FLESH, below.method_5438(0).method_7909());
            // After two ticks the flesh is in the lower chest's first slot with the vector.
            assertEquals(uuid, ContainerFoodVectorComponent.get(below).getFoodborne().get(FLESH));
        }
    }

    @Test
    void horseInventoryCarriesTheVectorToAnotherPlayer() throws Exception {
        UUID uuid = disease("foodborne", 1, 1, 1, 1);
        class_3222 other = game.server.standInJoin("Other");
        class_1496 horse = class_1299.field_6139.method_5883(world(), class_3730.field_16459);
        horse.method_5814(player().method_23317(), player().method_23318(), player().method_23321());
        horse.method_6766(true);
        world().method_8649(horse);
        DiseasesComponent.get(player()).getFoodborne().put(FLESH, uuid);
        hold(new class_1799(FLESH));
        // The player clicks the flesh from the first hotbar slot (after the horse's 16 and the 27 main
        // slots) into the horse; the other player picks it up and closes with it on the cursor.
        for (class_3222 p : List.of(player(), other)) {
            // Each player in turn opens the horse inventory by an interact packet.
            p.field_13987.method_12005(new class_2824(horse.method_5628(), false, class_1268.field_5808, true));
            assertInstanceOf(class_1724.class, p.field_7512);
            click(p, p == player() ? 43 : 0);
            if (p == player()) click(p, 0);
            p.method_7346();
        }
        other.method_31472();
        player().method_5660(false);
        assertTrue(other.method_31548().method_7379(new class_1799(FLESH)));
        // The other player ends with the flesh and the foodborne entry for it.
        assertEquals(uuid, DiseasesComponent.get(other).getFoodborne().get(FLESH));
    }

    @Test
    void minecartAndChestBoatTakeTheVectorOnClose() throws Exception {
        UUID uuid = disease("foodborne", 1, 1, 1, 1);
        class_1693 cart = class_1299.field_6126.method_5883(world(), class_3730.field_16459);
        class_10256 boat = class_1299.field_54438.method_5883(world(), class_3730.field_16459);
        for (class_7265 vehicle : List.of(cart, boat)) {
            class_1297 entity = (class_1297) vehicle;
            entity.method_5814(player().method_23317(), player().method_23318(), player().method_23321());
            world().method_8649(entity);
            DiseasesComponent.get(player()).getFoodborne().put(FLESH, uuid);
            hold(new class_1799(FLESH));
            interact(entity, false);
            // The held stack is put straight into the vehicle's slot 0 before the screen is
            // closed.
            vehicle.method_5447(0, held());
            player().method_7346();
        }
        assertEquals(uuid, MinecartFoodVectorComponent.get(cart).getFoodborne().get(FLESH));
        // Each vehicle holds the vector after its screen is closed.
        assertEquals(uuid, ChestBoatFoodVectorComponent.get(boat).getFoodborne().get(FLESH));
    }

    @Test
    void shelfSwapsCarryTheVectorBothWays() throws Exception {
        UUID uuid = disease("foodborne", 1, 1, 1, 1);
        run("minepathy clear @a");
        DiseasesComponent diseases = DiseasesComponent.get(player());
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60656("oak_shelf"));
        class_2338 pos = player().method_24515().method_10069(-1, 0, 0);
        // The shelf block is constructed here with the oak_shelf key, not taken from a block
        // constant.
        world().method_8652(pos, new class_11586(class_4970.class_2251.method_9637().method_63500(key)).method_9564(), 3);
        diseases.getFoodborne().put(FLESH, uuid);
        hold(new class_1799(FLESH));
        use(player().method_6047(), pos, .5);
        // Using the shelf with the flesh in hand swaps it in, and the shelf takes the vector.
        assertEquals(uuid, ShelfFoodVectorComponent.get((class_11597) world().method_8321(pos)).getFoodborne().get(FLESH));
        run("minepathy clear @a");
        use(player().method_6047(), pos, .5);
        // After clearing, using the shelf again swaps the flesh back, and the player regains the
        // vector.
        assertEquals(uuid, diseases.getFoodborne().get(FLESH));
    }
}
