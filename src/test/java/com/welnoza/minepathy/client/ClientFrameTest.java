/*
 * Checks what a player sees on the client after server-side changes. The first test activates the
 * clockwise effect and moves the mouse both ways to compare yaw. The second test aims both player
 * copies at a beaker and checks that a molecule name learned on the server reaches both the
 * beaker's contents and its HUD tooltip. Each test clears what it set up, because the game is
 * booted only once per class.
 */
package com.welnoza.minepathy.client;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.minepathy.GameTest;
import com.welnoza.minepathy.common.block.entity.BeakerBlockEntity;
import com.welnoza.minepathy.common.cca.MoleculeStorageComponent;
import com.welnoza.minepathy.common.component.SolutionComponent;
import com.welnoza.minepathy.common.util.AbstractBlockExtensions;
import com.welnoza.minepathy.core.ModBlocks;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_3965;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class ClientFrameTest extends GameTest {
    @Test
    void clockwiseLetsTheMouseTurnOnlyRight() throws Exception {
        // Transmissibility 0 and stability 1 keep the rolls fixed, so the effect is present
        // whenever the disease is active.
        disease("contact", .5f, 0, 1, 1, "clockwise");
        run("minepathy contract all @a");
        run("minepathy activate_all @a");
        // The asserts below read the client's player rather than the server's, so the test waits
        // two ticks after activation instead of the one tick that infect uses.
        tick(2);
        class_746 player = game.client.field_1724;
        class_312 mouse = game.client.field_1729;
        float yaw = player.method_36454();
        // The cursor moves 100 to the left of where it is now; yaw must stay exactly where it was.
        mouse.method_1600(0, mouse.method_1603() - 100, mouse.method_1604());
        tick(1);
        assertEquals(yaw, player.method_36454());
        // The same move to the right must raise yaw, so only this one direction turns the player.
        mouse.method_1600(0, mouse.method_1603() + 100, mouse.method_1604());
        tick(1);
        assertTrue(player.method_36454() > yaw);
        // Leaves no active disease behind for the next test in this class.
        run("minepathy clear @a");
    }

    @Test
    void aimedBeakerWithAnUnknownNameIsIdentified() throws Exception {
        class_310 client = game.client;
        // Both the server and client copies are placed at 0.5,0,0.5 with yaw 0 and pitch 54, so
        // the client's crosshair lands on the block one step along z, at foot level.
        for (class_1297 entity : new class_1297[] {player(), client.field_1724}) {
            entity.method_5814(0.5, 0, 0.5);
            entity.method_36456(0);
            entity.method_36457(54);
        }
        class_2338 pos = new class_2338(0, 0, 1);
        world().method_8501(pos, ModBlocks.BEAKER.method_9564());
        run("minepathy molecule give minecraft:sugar");
        MoleculeStorageComponent storage = MoleculeStorageComponent.get(world());
        // Takes the first stored molecule, which is expected to be the sugar molecule just given.
        UUID uuid = storage.getMolecules().keySet().iterator().next();
        BeakerBlockEntity beaker = (BeakerBlockEntity) world().method_8321(pos);
        // molecule() builds the contents with no name and an opaque black colour.
        beaker.setSolution(solution(molecule(uuid, 100)));
        beaker.sync();
        run("minepathy molecule knowledge learn_all @a");
        tick(3);
        String name = storage.get(uuid).getName();
        // Once the player knows the molecule, the beaker holds a copy of the contents carrying the
        // storage's name and colour, while the volume stays at 100.
        assertEquals(List.of(new SolutionComponent.MoleculeContents(uuid, Optional.of(name), storage.get(uuid).getColor(), 100)), beaker.getSolution().getContents());
        class_3965 hit = assertInstanceOf(class_3965.class, client.field_1765);
        assertEquals(pos, hit.method_17777());
        // The tooltip is asked of the client world's block state, so the name had to reach the
        // client as well.
        List<class_2561> lines = ((AbstractBlockExtensions.AbstractBlockStateExtensions) client.field_1687.method_8320(pos)).minepathy$getHudTooltip(client.field_1724, hit);
        assertTrue(lines.stream().anyMatch(line -> line.getString().contains(name)));
    }
}
