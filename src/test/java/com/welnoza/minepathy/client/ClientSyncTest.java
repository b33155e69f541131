/*
 * Checks that server-side changes to stacks, knowledge and the player reach the client copy, where
 * screens and the HUD read them. pointInInventoryAt opens the inventory with a key press and moves
 * the cursor onto a slot, and hud() renders the HUD into a recording draw context. Tests combine
 * these helpers to hover crystals, read tooltips, scroll goggles and count food sprites, closing
 * any screen they open.
 */
package com.welnoza.minepathy.client;

import static com.welnoza.minepathy.core.ModDataComponentTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.welnoza.minepathy.GameTest;
import com.welnoza.minepathy.client.toast.MoleculeToast;
import com.welnoza.minepathy.common.cca.MoleculeKnowledgeComponent;
import com.welnoza.minepathy.common.component.SampleComponent;
import com.welnoza.minepathy.common.component.SolutionComponent.Substance;
import com.welnoza.minepathy.common.component.SolutionComponent.SubstanceContents;
import com.welnoza.minepathy.core.ModBlocks;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_11246;
import net.minecraft.class_11908;
import net.minecraft.class_1297;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_5632;
import net.minecraft.class_9331;
import net.minecraft.class_9779;

import org.junit.jupiter.api.Test;

/** What the server changes reaches the client copy, where the player's screens and the HUD read it. */
class ClientSyncTest extends GameTest {
    /** Presses the inventory key (E) and points the mouse at this slot of the opened inventory screen. */
    static void pointInInventoryAt(int slotIndex) {
        // Key code 69, with action 1 (a press), opens the inventory screen on the next tick.
        game.client.field_1774.method_1466(0, 1, new class_11908(69, 0, 0));
        tick(1);
        class_465<?> screen = assertInstanceOf(class_465.class, game.client.field_1755);
        // The index is the screen handler's slot index, not the inventory's: 36 to 44 are the
        // hotbar, inventory slots 0 to 8, as the tests below use them.
        class_1735 slot = game.client.field_1724.field_7498.method_7611(slotIndex);
        // The 176 by 166 background is centred on the screen, and +8 moves the cursor to the
        // middle of a 16-pixel slot. For example, on a 320 by 240 screen slot 36 at 8,142 gives x
        // = 72+8+8 = 88 and y = 37+142+8 = 187.
        game.client.field_1729.method_1600(0, (screen.field_22789 - 176) / 2 + slot.field_7873 + 8, (screen.field_22790 - 166) / 2 + slot.field_7872 + 8);
        tick(1);
    }

    /** The HUD's calls drawn this frame: food sprites, and the fills over stacks. */
    static List<String> hud() {
        List<String> calls = new ArrayList<>();
        // A draw context subclass records calls instead of drawing them, and passes the tick
        // counter constant for the frame.
        game.client.field_1705.method_1753(new class_332(game.client, new class_11246()) {
            @Override
            public void method_52706(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height) {
                // Only the sprite's path is kept, so the checks match paths such as hud/food_empty
                // without a namespace.
                calls.add(sprite.method_12832());
            }

            @Override
            public void method_25294(int x1, int y1, int x2, int y2, int color) {
                // A fill is recorded only by its first corner.
                calls.add("fill " + x1 + "," + y1);
            }
        }, class_9779.field_51955);
        return calls;
    }

    @Test
    void hoveringAGivenCrystalInTheInventoryScreenLearnsIt() throws Exception {
        run("minepathy molecule give minecraft:sugar");
        tick(1);
        // Reads the client copy; the given crystal lands in inventory slot 0.
        class_1799 crystal = game.client.field_1724.method_31548().method_5438(0);
        assertSame(ModItems.CRYSTAL, crystal.method_7909());
        UUID uuid = crystal.method_58694(ModDataComponentTypes.CRYSTAL).uuid();
        assertFalse(MoleculeKnowledgeComponent.get(player()).contains(uuid));
        // Handler slot 36 is inventory slot 0, the crystal.
        pointInInventoryAt(36);
        tick(2);
        // Hovering is enough for the server-side knowledge to learn the molecule and for the
        // client to show a molecule toast.
        assertTrue(MoleculeKnowledgeComponent.get(player()).contains(uuid));
        assertNotNull(ClientToastsTest.toast(MoleculeToast.class));
        game.client.method_1507(null);
    }

    @Test
    void stacksReachTheClientThroughTheirPacketCodecsAndTheHoveredTubeDrawsItsWholeTooltip() throws Exception {
        class_1661 inventory = player().method_31548();
        inventory.method_5448();
        run("minepathy molecule give minecraft:sugar");
        // The crystal from give takes slot 0, and these two stacks take slots 1 and 2, so each
        // slot lines up with the component type at the same index in the list below.
        inventory.method_5447(1, with(new class_1799(ModItems.TEST_TUBE), SOLUTION, solution(new SubstanceContents(Substance.WATER, 10))));
        inventory.method_5447(2, with(new class_1799(ModItems.SWAB), SAMPLE, SampleComponent.of(player())));
        tick(1);
        List<class_9331<?>> types = List.of(CRYSTAL, SOLUTION, SAMPLE);
        for (int slot = 0; slot < 3; slot++) {
            Object sent = inventory.method_5438(slot).method_58694(types.get(slot));
            Object received = game.client.field_1724.method_31548().method_5438(slot).method_58694(types.get(slot));
            // The two objects are equal but not the same, so each component was encoded and
            // decoded rather than shared.
            assertEquals(sent, received);
            assertNotSame(sent, received);
        }
        pointInInventoryAt(37);
        List<String> lines = new ArrayList<>();
        // Renders the open screen with a context that collects the lines of each drawn tooltip, at
        // the current cursor position.
        game.client.field_1755.method_25394(new class_332(game.client, new class_11246()) {
            @Override
            public void method_64038(class_327 renderer, List<class_2561> text, Optional<class_5632> data, int x, int y) {
                text.forEach(line -> lines.add(line.getString()));
            }
        }, (int) game.client.field_1729.method_1603(), (int) game.client.field_1729.method_1604(), 0);
        // Handler slot 37 is the test tube, whose tooltip is its name and one line for its 10 mB
        // of water.
        assertEquals(List.of("Test Tube", "10mB of Water"), lines);
        game.client.method_1507(null);
        inventory.method_5448();
    }

    @Test
    void twoScrollsOverGogglesStepTheirHeightUpAndBack() {
        player().method_31548().method_5447(8, new class_1799(ModItems.GOGGLES));
        tick(1);
        // Handler slot 44 is inventory slot 8, the goggles.
        pointInInventoryAt(44);
        for (int height : new int[] {2, 1}) {
            // A scroll of +1 brings the height to 2, and then -1 brings it back to 1.
            game.client.field_1729.method_1598(0, 0, height == 2 ? 1 : -1);
            tick(1);
            assertEquals(height, player().method_31548().method_5438(8).method_58694(ModDataComponentTypes.GOGGLE_HEIGHT).height());
        }
        game.client.method_1507(null);
    }

    @Test
    void lowAppetiteLeavesFourFoodIcons() throws Exception {
        // Ten empty food sprites are drawn before infection.
        assertEquals(10, hud().stream().filter("hud/food_empty"::equals).count());
        // Strength 1 and latency 0 make the effect apply in full once activated.
        infect(disease("contact", 1, 0, 1, 0, "low_appetite"));
        tick(1);
        // Four empty food sprites are left while the effect is active.
        assertEquals(4, hud().stream().filter("hud/food_empty"::equals).count());
        run("minepathy clear @a");
    }

    @Test
    void thermometerInTheHotbarIsDarkenedWhileAimedAtABeaker() {
        player().method_31548().method_5447(4, new class_1799(ModItems.THERMOMETER));
        tick(1);
        // Before aiming at a beaker, no fill starts at 232,251.
        assertFalse(hud().contains("fill 232,251"));
        // Both player copies are moved so the client's crosshair finds the beaker placed one block
        // along z.
        for (class_1297 entity : new class_1297[] {player(), game.client.field_1724}) {
            entity.method_5814(0.5, 0, 0.5);
            entity.method_36457(54);
        }
        world().method_8501(new class_2338(0, 0, 1), ModBlocks.BEAKER.method_9564());
        tick(2);
        assertTrue(hud().contains("fill 232,251"));
    }
}
