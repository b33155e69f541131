// Stand-in for Minecraft: net.minecraft.client.render.GameRenderer (yarn), for the mod's build and runs.
// A frame draws nothing: the block entities near the client player and the player (features, armour renderers,
// first-person arms) go through their renderers into a queue that poses models and runs custom vertex callbacks,
// and the targeted block's outline is filled; then the HUD, the open screen, the toasts and the GUI's special elements.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.SpecialGuiElementRegistry;
import net.fabricmc.fabric.impl.client.ClientRegistrations;
import org.jspecify.annotations.Nullable;

public class class_757 {
    private static final class_11659 QUEUE = new PosingQueue();
    private final class_310 field_4015;
    private final class_9920 field_53066 = new class_9920();
    private final class_308 diffuseLighting = new class_308();
    private final Map<class_1792, ArmorRenderer> armorRenderers = new HashMap<>();
    private @Nullable class_1007<class_746> playerRenderer;
    private @Nullable Map<class_2591<?>, class_827<?, ?>> blockEntityRenderers;
    private final Map<Class<?>, class_11239<?>> specialGuiRenderers = new HashMap<>();

    public class_757(class_310 client) {
        this.field_4015 = client;
    }

    public void method_3192(class_9779 tickCounter, boolean tick) {
        class_3695 profiler = class_10209.method_64146();
        profiler.method_15396("world");
        if (playerRenderer == null) {
            loadRenderers();
        }
        if (field_4015.field_1724 != null && field_4015.field_1687 != null) {
            renderBlockEntities(field_4015.field_1687, field_4015.field_1724, tickCounter.method_60637(false));
            renderPlayer(field_4015.field_1724, tickCounter.method_60637(false));
            field_4015.field_1769.method_74923(new class_4184(), new class_11658());
        }
        profiler.method_15407();
        profiler.method_15396("gui");
        class_332 ctx = new class_332(field_4015, new class_11246());
        field_4015.field_1705.method_1753(ctx, tickCounter);
        if (field_4015.field_1755 != null) {
            field_4015.field_1755.method_47413(ctx, (int) field_4015.field_1729.method_1603(), (int) field_4015.field_1729.method_1604(),
                    tickCounter.method_60637(false));
        }
        field_4015.method_1566().method_1996(ctx);
        renderSpecialElements(ctx.field_59826);
        profiler.method_15407();
    }

    /** updateCrosshairTarget: the block the client player looks at within reach, or a miss. */
    public void method_3190(float tickProgress) {
        class_746 player = field_4015.field_1724;
        if (player != null && field_4015.field_1687 != null) {
            class_243 eye = player.method_33571();
            class_243 end = eye.method_1019(player.method_5828(tickProgress).method_1021(player.method_55754()));
            // Only blocks are ray-cast in this stub, so an entity in view never becomes the
            // target, unlike Minecraft, which also looks for entities within the entity
            // interaction range.
            field_4015.field_1765 = field_4015.field_1687.method_17742(
                    new class_3959(eye, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player));
        }
    }

    /** The GUI renderer's pass over special elements: each goes to the registered renderer of its class. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void renderSpecialElements(class_11246 state) {
        if (specialGuiRenderers.isEmpty()) {
            class_4597.class_4598 vertexConsumers = new class_4597.class_4598();
            for (SpecialGuiElementRegistry.Factory factory : ClientRegistrations.SPECIAL_GUI_ELEMENTS) {
                class_11239<?> renderer = factory.createSpecialRenderer(() -> vertexConsumers);
                specialGuiRenderers.put(renderer.method_70903(), renderer);
            }
        }
        for (class_11256 element : state.specialElements) {
            class_11239 renderer = specialGuiRenderers.get(element.getClass());
            if (renderer != null) {
                renderer.method_70905(element, new class_4587());
            }
        }
    }

    public class_308 method_71114() {
        return diffuseLighting;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void loadRenderers() {
        class_5599 models = field_4015.method_31974();
        class_5617.class_5618 ctx = new class_5617.class_5618(models);
        class_1007<class_746> renderer = new class_1007<>(ctx, false);
        LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers(class_1299.field_6097, renderer,
                new LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper() {
                    @Override
                    public <T extends class_10042, M extends class_583<T>> void register(class_3887<T, M> feature) {
                        renderer.method_4046((class_3887) feature);
                    }
                }, ctx);
        ClientRegistrations.ARMOR_RENDERERS.forEach((item, factory) -> armorRenderers.put(item, factory.createArmorRenderer(ctx)));
        ClientRegistrations.SPECIAL_BLOCK_RENDERERS.values().forEach(unbaked -> unbaked.method_65698(new class_10515.class_11695(models)));
        blockEntityRenderers = class_5616.method_32145(new class_5614.class_5615(new class_10442(), models, field_4015.method_72703()));
        playerRenderer = renderer;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void renderBlockEntities(class_638 world, class_746 player, float tickProgress) {
        class_2338 center = player.method_24515();
        // Block entities are rendered only within 8 blocks of the player on each axis, a 17 by 17
        // by 17 cube, unlike Minecraft, which renders those in the visible chunk sections.
        for (class_2338 pos : class_2338.method_10097(center.method_10069(-8, -8, -8), center.method_10069(8, 8, 8))) {
            class_2586 blockEntity = world.method_8321(pos);
            class_827 renderer = blockEntity == null ? null : blockEntityRenderers.get(blockEntity.method_11017());
            if (renderer != null) {
                class_11954 state = renderer.method_74335();
                renderer.method_74331(blockEntity, state, tickProgress, player.method_33571(), null);
                renderer.method_3569(state, new class_4587(), QUEUE, new class_12075());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void renderPlayer(class_746 player, float tickProgress) {
        class_10055 state = new class_10055();
        playerRenderer.method_62604(player, state, tickProgress);
        class_4587 matrices = new class_4587();
        playerRenderer.method_3936(state, matrices, QUEUE, new class_12075());
        // Only the head and chest slots go to Fabric armor renderers in this stub, unlike Fabric's
        // armor hook, which runs for each of the four armor slots.
        for (class_1304 slot : new class_1304[] {class_1304.field_6169, class_1304.field_6174}) {
            class_1799 stack = player.method_6118(slot);
            ArmorRenderer armor = armorRenderers.get(stack.method_7909());
            if (armor != null) {
                // A fixed full-bright light value is passed here and for the arms below, unlike
                // Minecraft, which passes the light sampled at the entity.
                armor.render(matrices, QUEUE, stack, state, slot, 0xF000F0, (class_572<class_10034>) (class_572<?>) playerRenderer.method_4038());
            }
        }
        class_2960 skin = playerRenderer.method_3885(state);
        playerRenderer.method_4220(matrices, QUEUE, 0xF000F0, skin, true);
        playerRenderer.method_4221(matrices, QUEUE, 0xF000F0, skin, true);
    }

    /** Poses each submitted model with its state and runs custom vertex callbacks into a consumer that draws nothing. */
    private static final class PosingQueue implements class_11659 {
        private static final class_4588 NO_OP = new class_4588() {
        };

        @Override
        public <S> void method_73489(class_3879<? super S> model, S state, class_4587 matrices, class_1921 layer, int light, int overlay,
                int outlineColor, class_11683.@Nullable class_11792 crumblingOverlay) {
            model.method_2819(state);
        }

        @Override
        public <S> void method_73490(class_3879<? super S> model, S state, class_4587 matrices, class_1921 layer, int light, int overlay,
                int tintedColor, @Nullable class_1058 sprite, int outlineColor, class_11683.@Nullable class_11792 crumblingOverlay) {
            model.method_2819(state);
        }

        @Override
        public void method_73491(class_630 part, class_4587 matrices, class_1921 layer, int light, int overlay, @Nullable class_1058 sprite) {
        }

        @Override
        public void method_73492(class_630 part, class_4587 matrices, class_1921 layer, int light, int overlay, @Nullable class_1058 sprite,
                int tintedColor, class_11683.@Nullable class_11792 crumblingOverlay) {
        }

        @Override
        public void method_73483(class_4587 matrices, class_1921 layer, class_11659.class_11660 custom) {
            custom.method_73485(matrices.method_23760(), NO_OP);
        }
    }
}
