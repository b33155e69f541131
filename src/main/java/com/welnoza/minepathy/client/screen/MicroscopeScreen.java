/*
 * Builds the microscope view for the block at pos: a background of drifting, bouncing particles,
 * one DiseaseWidget per disease arranged on a ring, and a rename field and button that start
 * hidden. Clicking a widget calls selectDisease, which records the disease's UUID in editing and
 * reveals the rename controls. Confirming runs renameDisease, which updates the local copy,
 * rebuilds every tooltip and sends the new name in a NameDiseaseC2SPayload. Init rebuilds the
 * floaters and widgets from a random source seeded by the block position, and the screen tick
 * advances floaters and widget spins, which the draw methods then interpolate.
 */
package com.welnoza.minepathy.client.screen;

import com.welnoza.minepathy.common.disease.DiseaseInfo;
import com.welnoza.minepathy.common.network.NameDiseaseC2SPayload;
import com.welnoza.minepathy.core.Mod;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_10799;
import net.minecraft.class_11908;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.minecraft.class_5819;
import net.minecraft.class_7940;
import net.minecraft.class_9848;

import org.jspecify.annotations.Nullable;

public class MicroscopeScreen extends class_437 {

    private static final class_2960 BACKGROUND_TEXTURE = Mod.id("microscope/background");
    private static final class_2960[] FLOATER_TEXTURES = createFloaterTextures();
    private static final class_2561 RENAME_TEXT = class_2561.method_43471("container.minepathy.microscope.rename");
    private static final class_2561 EMPTY_TEXT = class_2561.method_43471("container.minepathy.microscope.empty");
    private static final class_2561 NO_DISEASES_TEXT = class_2561.method_43471("container.minepathy.microscope.no_diseases");
    private final class_2338 pos;
    private final List<Floater> floaters = new ObjectArrayList<>();
    /**
     * When true, the empty message replaces the disease widgets, even if diseases is not empty.
     */
    private final boolean empty;
    private final List<DiseaseInfo> diseases;
    private final List<DiseaseWidget> diseaseWidgets = new ObjectArrayList<>();
    private class_342 renameField;
    private class_4185 renameButton;
    /**
     * UUID of the disease picked for renaming, or null until a widget is clicked.
     */
    private @Nullable UUID editing;

    public MicroscopeScreen(List<DiseaseInfo> diseases, boolean empty, class_2338 pos) {
        super(class_2561.method_43473());
        this.empty = empty;
        this.pos = pos;
        this.diseases = diseases;
    }

    @Override
    protected void method_25426() {
        // Seeding from the block position gives the same floater layout and ring starting angle
        // each time the screen opens for that block. Floaters draw from the source first, so
        // changing their count also shifts the ring angle.
        class_5819 random = class_5819.method_43049(pos.method_10063());
        // Clearing first keeps a repeated init from doubling the floaters or widgets.
        this.floaters.clear();
        // Each of the 100 floaters gets a scale of 0.5..1.5, a speed of scale*0.2 (0.1..0.3 pixels
        // per tick) along a random heading, and a spin of -0.05..0.05 radians per tick.
        for (int i = 0; i < 100; i++) {
            float angle = random.method_43057() * class_3532.field_29844 * 2;
            float scale = random.method_43057() + 0.5F;
            this.floaters.add(new Floater(
                    FLOATER_TEXTURES[random.method_43048(FLOATER_TEXTURES.length)],
                    random.method_43057() * field_22789,
                    random.method_43057() * field_22790,
                    class_3532.method_15362(angle) * scale * 0.2F, class_3532.method_15374(angle) * scale * 0.2F,
                    angle,
                    random.method_43057() * 0.1F - 0.05F,
                    scale
            ));
        }

        int halfWidth = field_22789 / 2;
        int halfHeight = field_22790 / 2;

        // The button sits to the right of the rename field and starts with both flags false;
        // selectDisease sets them.
        this.renameButton = method_37063(class_4185.method_46430(class_5244.field_24334, (button) -> this.renameDisease()).method_46434(halfWidth + 50, field_22790 - 25, 50, 20).method_46431());
        this.renameButton.field_22763 = false;
        this.renameButton.field_22764 = false;

        this.renameField = method_37063(new class_342(this.field_22793, halfWidth - 100, field_22790 - 25, 150, 20, RENAME_TEXT));

        this.renameField.method_47404(RENAME_TEXT);
        // Matches the 50-character limit that the listener and renameDisease check.
        this.renameField.method_1880(50);
        this.renameField.field_22763 = false;
        this.renameField.field_22764 = false;

        // Enables the button only for 1..50 characters, so an empty name cannot be confirmed.
        this.renameField.method_1863(name -> this.renameButton.field_22763 = !name.isEmpty() && name.length() <= 50);

        this.diseaseWidgets.clear();
        // Widgets are spaced evenly on a circle around the screen center. For example, with 4
        // diseases the angle step is π/2, each widget is 50 pixels wide, and each center sits 75
        // pixels from the middle, so the top-left corner is the center plus cos·75 minus 25.
        if(!this.diseases.isEmpty() && !this.empty) {
            float startingAngle = random.method_43057() * class_3532.field_29844 * 2;
            float angleIncrement = 2 * class_3532.field_29844 / diseases.size();
            // A single disease sits exactly at the center. Lists of more than three use the
            // smaller 50-pixel tiles so they fit on the ring.
            float distance = diseases.size() == 1 ? 0 : 75;
            int size = diseases.size() > 3 ? 50 : 70;
            for(int i = 0; i < diseases.size(); i++) {
                DiseaseInfo diseaseInfo = diseases.get(i);
                float angle = startingAngle + angleIncrement * i;
                this.diseaseWidgets.add(method_37063(new DiseaseWidget(
                        class_3532.method_15375(halfWidth + class_3532.method_15362(angle) * distance - size / 2F),
                        class_3532.method_15375(halfHeight + class_3532.method_15374(angle) * distance - size / 2F),
                        size,
                        size,
                        diseaseInfo,
                        this::selectDisease
                )));
            }
        }
        else {
            // Chooses the empty message over the no-diseases message, then centers it horizontally
            // at y = 20.
            class_2561 text = this.empty ? EMPTY_TEXT : NO_DISEASES_TEXT;
            method_37063(new class_7940(text, this.field_22793)).method_48229(halfWidth - field_22793.method_27525(text) / 2, 20);
        }
    }

    private void selectDisease(DiseaseInfo diseaseInfo) {
        this.editing = diseaseInfo.uuid();
        // These checks cover a call made before init has assigned the controls.
        if(this.renameField != null) {
            this.renameField.field_22764 = true;
            this.renameField.field_22763 = true;
            this.renameField.method_1852(diseaseInfo.disease().getName());
        }
        if(this.renameButton != null) {
            this.renameButton.field_22763 = true;
            this.renameButton.field_22764 = true;
        }
    }

    private void renameDisease() {
        // The field's flag is cleared after each rename, so a second confirm does nothing until
        // another widget is clicked, even though editing keeps its value.
        if(this.editing == null || !this.renameField.field_22763) {
            return;
        }
        String name = this.renameField.method_1882();
        if(name.isEmpty() || name.length() > 50) {
            return;
        }

        // Only the first entry whose UUID matches is renamed.
        for(DiseaseInfo disease : this.diseases) {
            if(disease.uuid().equals(this.editing)) {
                disease.disease().setName(name);
                break;
            }
        }
        // Every widget is refreshed because each tooltip is a stored copy built from the disease's
        // name.
        for(DiseaseWidget diseaseWidget : this.diseaseWidgets) {
            diseaseWidget.updateTooltip();
        }

        // The local name is already changed before this send, whatever the server then does with
        // it.
        ClientPlayNetworking.send(new NameDiseaseC2SPayload(this.pos, this.editing, name));
        this.renameButton.field_22763 = false;
        this.renameButton.field_22764 = false;
        this.renameField.field_22763 = false;
        this.renameField.field_22764 = false;
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public boolean method_25404(class_11908 input) {
        // The key bound to field_1822 closes the screen, except when the rename field reports
        // method_25367, so that typing that key into the field is not lost.
        if(this.field_22787.field_1690.field_1822.method_1417(input) && (this.renameField == null || !this.renameField.method_25367())) {
            this.method_25419();
            return true;
        }
        return super.method_25404(input);
    }

    @Override
    public void method_25393() {
        for(Floater floater : this.floaters) {
            floater.tick(field_22789, field_22790);
        }
        this.diseaseWidgets.forEach(DiseaseWidget::tick);
    }

    @Override
    public void method_25420(class_332 ctx, int mouseX, int mouseY, float tickProgress) {
        super.method_25420(ctx, mouseX, mouseY, tickProgress);
        // The background is a centered square sized to the smaller screen side. For example, on
        // 854x480 it is 480 pixels wide at x = 187, y = 0.
        int backgroundSize = Math.min(ctx.method_51421(), ctx.method_51443());
        int backgroundX = (ctx.method_51421() - backgroundSize) / 2;
        int backgroundY = (ctx.method_51443() - backgroundSize) / 2;
        // An opaque black fill first, so the margins beside the square stay black.
        ctx.method_25294(0, 0, ctx.method_51421(), ctx.method_51443(), 0xFF000000);
        ctx.method_52708(
                class_10799.field_56883,
                BACKGROUND_TEXTURE,
                backgroundSize,
                backgroundSize,
                0,
                0,
                backgroundX,
                backgroundY,
                backgroundSize,
                backgroundSize,
                0xFFFFFFFF
        );
        // Floaters are drawn after the background so they appear on top of it.
        for(Floater floater : this.floaters) {
            floater.render(ctx, tickProgress);
        }
    }

    /**
     * Builds 8 ids, floater1 through floater8, which the floater loop in init picks from at
     * random.
     */
    private static class_2960[] createFloaterTextures() {
        class_2960[] textures = new class_2960[8];
        for (int i = 0; i < textures.length; i++) {
            textures[i] = Mod.id("microscope/floater" + (i + 1));
        }
        return textures;
    }

    /**
     * One background particle that keeps its current and previous-tick position and angle, so it
     * can be drawn smoothly between ticks.
     */
    static class Floater {
        final class_2960 texture;
        float x;
        float y;
        float lastX;
        float lastY;
        float velocityX;
        float velocityY;
        float angle;
        float lastAngle;
        float rotationSpeed;
        float scale;

        Floater(class_2960 texture, float x, float y, float velocityX, float velocityY, float angle, float rotationSpeed, float scale) {
            this.texture = texture;
            this.x = x;
            this.lastX = x;
            this.y = y;
            this.lastY = y;
            this.velocityX = velocityX;
            this.velocityY = velocityY;
            this.angle = angle;
            this.lastAngle = angle;
            this.rotationSpeed = rotationSpeed;
            this.scale = scale;
        }

        /**
         * Saves the old values before moving. Past an edge, the floater is clamped to it and that
         * velocity component flips; for example, x = -0.2 with velocityX -0.3 becomes x = 0 with
         * velocityX 0.3.
         */
        void tick(int width, int height) {
            this.lastX = this.x;
            this.lastY = this.y;
            this.lastAngle = this.angle;
            this.x += this.velocityX;
            this.y += this.velocityY;
            this.angle += this.rotationSpeed;
            if(this.x < 0) {
                this.velocityX = -this.velocityX;
                this.x = 0;
            }
            else if(this.x > width) {
                this.velocityX = -this.velocityX;
                this.x = width;
            }
            if(this.y < 0) {
                this.velocityY = -this.velocityY;
                this.y = 0;
            }
            else if(this.y > height) {
                this.velocityY = -this.velocityY;
                this.y = height;
            }
        }

        void render(class_332 ctx, float tickProgress) {
            float x = class_3532.method_16439(tickProgress, this.lastX, this.x);
            float y = class_3532.method_16439(tickProgress, this.lastY, this.y);
            // Scale, which lies within 0.5..1.5, is mapped through method_37959 onto 0.4..0.11 to
            // give the factor that method_71346 applies to opaque white.
            int color = class_9848.method_71346(class_3532.method_37959(this.scale, 0.5F, 1.5F, 0.4F, 0.11F), 0xFFFFFFFF);
            ctx.method_51448().pushMatrix();
            ctx.method_51448().translate(x, y);
            ctx.method_51448().scale(this.scale);
            ctx.method_51448().rotate(class_3532.method_16439(tickProgress, this.lastAngle, this.angle));
            // The 8x8 quad is centered on the origin so that scale and rotation pivot on the
            // floater's middle; the push and pop keep these transforms from carrying over to the
            // next floater.
            ctx.method_52707(class_10799.field_56883, this.texture, -4, -4, 8, 8, color);
            ctx.method_51448().popMatrix();
        }
    }
}
