/*
 * Drives client-side receivers through real game input and the payloads the server sends. It
 * covers the microscope screen, with a rename round trip back to disease storage, and the
 * thermometer HUD, by reading and by direct payloads with its 20-tick timeout. It also covers the
 * client attack charge reset by short temper. Tests leave the screen closed and diseases cleared,
 * because the game is shared across the class.
 */
package com.welnoza.minepathy.client;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.minepathy.GameTest;
import com.welnoza.minepathy.client.hud.ThermometerHud;
import com.welnoza.minepathy.client.screen.DiseaseWidget;
import com.welnoza.minepathy.client.screen.MicroscopeScreen;
import com.welnoza.minepathy.common.cca.DiseaseStorageComponent;
import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.component.SampleComponent;
import com.welnoza.minepathy.core.ModBlocks;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModItems;

import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_11909;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.minecraft.class_3730;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class ClientReceiversTest extends GameTest {
    /**
     * Clicks one pixel inside the widget's top-left corner, so the hit falls within its bounds.
     */
    static void click(MicroscopeScreen screen, class_339 widget) {
        screen.method_25402(new class_11909(widget.method_46426() + 1, widget.method_46427() + 1, 0), false);
    }

    @Test
    void microscopePayloadOpensTheScreenAndRenamesOnTheServer() throws Exception {
        // Resets storage so that the microscope lists only the single disease created below.
        run("minepathy clear @a");
        run("minepathy diseases reset");
        UUID uuid = disease("contact", .5f, 0, 1, 1, "sneezing");
        run("minepathy contract all @a");
        player().method_5814(0.5, 0, 0.5);
        class_2338 pos = new class_2338(1, 0, 0);
        world().method_8501(pos, ModBlocks.MICROSCOPE.method_9564());
        class_1799 slide = new class_1799(ModItems.GLASS_SLIDE);
        slide.method_57379(ModDataComponentTypes.SAMPLE, SampleComponent.of(player()));
        // The slide is used on the lower half of the microscope and an empty hand on the upper
        // part, at height 0.9; the screen opens only after both uses and one tick.
        use(slide, pos, 0.5);
        use(class_1799.field_8037, pos, 0.9);
        tick(1);
        MicroscopeScreen screen = assertInstanceOf(MicroscopeScreen.class, game.client.field_1755);
        List<DiseaseWidget> widgets = screen.method_25396().stream().filter(DiseaseWidget.class::isInstance).map(DiseaseWidget.class::cast).toList();
        class_342 field = screen.method_25396().stream().filter(class_342.class::isInstance).map(class_342.class::cast).findFirst().orElseThrow();
        class_4185 done = screen.method_25396().stream().filter(class_4185.class::isInstance).map(class_4185.class::cast).findFirst().orElseThrow();
        // One widget for the one latent disease. The done button starts out not shown until a
        // disease is picked.
        assertEquals(1, widgets.size());
        assertFalse(done.field_22764);
        click(screen, widgets.getFirst());
        // Clicking the widget copies that disease's name, T, into the text field.
        assertEquals("T", field.method_1882());
        field.method_1852("");
        // An empty name leaves done not enabled.
        assertFalse(done.field_22763);
        field.method_1852("x".repeat(60));
        // A 60-character entry is cut to 50 characters.
        assertEquals(50, field.method_1882().length());
        field.method_1852("New name");
        click(screen, done);
        // Two ticks carry the rename to the server, where storage now holds the new name.
        tick(2);
        assertEquals("New name", DiseaseStorageComponent.get(world()).get(uuid).getName());
        assertFalse(field.field_22764);
        game.client.method_1507(null);
    }

    @Test
    void thermometerReadingsShowTheBar() {
        // Twenty-one ticks outlast the 20-tick display checked in the next test, so no earlier
        // reading can still be showing.
        tick(21);
        assertFalse(ThermometerHud.INSTANCE.isRendering());
        player().method_5660(true);
        hold(new class_1799(ModItems.THERMOMETER));
        useItem();
        tick(5);
        assertTrue(ThermometerHud.INSTANCE.isRendering());
        // Undoes the item use and the flag set at the start, and empties the hand for later tests.
        player().method_6075();
        player().method_5660(false);
        hold(class_1799.field_8037);
    }

    @Test
    void thermometerHudLabelsOnlyTheLastStepAndHidesAfter20Ticks() throws Exception {
        ThermometerHud hud = ThermometerHud.INSTANCE;
        // text is private, so reflection is used to read which label the HUD chose.
        Field text = ThermometerHud.class.getDeclaredField("text");
        text.setAccessible(true);
        // A reading at step 8 sets no label; only step 9 gets one, healthy or sick depending on
        // the flag.
        hud.onPayload(8, true);
        assertNull(text.get(hud));
        hud.onPayload(9, false);
        assertEquals(class_2561.method_43471("minepathy.hud.thermometer.healthy").getString(), ((class_2561) text.get(hud)).getString());
        hud.onPayload(9, true);
        assertEquals(class_2561.method_43471("minepathy.hud.thermometer.sick").getString(), ((class_2561) text.get(hud)).getString());
        // After the last payload the HUD still renders at 19 ticks and stops on the 20th.
        tick(19);
        assertTrue(hud.isRendering());
        tick(1);
        assertFalse(hud.isRendering());
    }

    @Test
    void shortTemperHitResetsTheClientAttackCharge() throws Exception {
        disease("contact", .5f, 0, 1, 1, "short_temper");
        run("minepathy contract all @a");
        run("minepathy activate_all @a");
        player().method_5814(0.5, 0, 0.5);
        // Ten ticks let the client attack charge fill to 1.0 before the mob appears.
        tick(10);
        class_746 client = game.client.field_1724;
        assertEquals(1.0F, client.method_7261(0.0F));
        // The zombie is spawned one block along negative z from the player; a tick later the
        // charge has dropped below half.
        class_1642 zombie = spawn(class_1299.field_6051, class_3730.field_16469, 0, -1);
        tick(1);
        assertTrue(client.method_7261(0.0F) < 0.5F);
        // Removes the zombie and the disease so that later tests start without them.
        zombie.method_31472();
        run("minepathy clear @a");
        assertTrue(DiseasesComponent.get(player()).getActive().isEmpty());
    }
}
