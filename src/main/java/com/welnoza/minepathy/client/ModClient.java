/*
 * Sets up the client side of the mod once, when the game starts. It registers network receivers
 * and model layers first. It then registers tint sources, special models, armor, block entity and
 * GUI renderers, a particle factory, HUD elements, tooltip hooks and two world-tick listeners. The
 * shared REGISTRY helper carries the "minepathy" namespace used for tint sources, special models
 * and model layers. One tick listener keeps the player's molecule knowledge in step with the
 * solution under the crosshair by asking the server to identify it.
 */
package com.welnoza.minepathy.client;

import com.welnoza.minepathy.client.hud.ThermometerHud;
import com.welnoza.minepathy.client.hud.TooltipHud;
import com.welnoza.minepathy.client.item.special.DiffractometerModelRenderer;
import com.welnoza.minepathy.client.item.tint.CrystalTintSource;
import com.welnoza.minepathy.client.item.tint.SolutionTintSource;
import com.welnoza.minepathy.client.item.tooltip.GogglesTooltipSubmenuHandler;
import com.welnoza.minepathy.client.item.tooltip.MoleculeTooltipComponent;
import com.welnoza.minepathy.client.particle.BeakerBubbleParticle;
import com.welnoza.minepathy.client.renderer.BeakerBlockEntityRenderer;
import com.welnoza.minepathy.client.renderer.BeakerOverlayRenderer;
import com.welnoza.minepathy.client.renderer.DiffractometerBlockEntityRenderer;
import com.welnoza.minepathy.client.renderer.DiseaseModelGuiElementRenderer;
import com.welnoza.minepathy.client.renderer.GogglesArmorRenderer;
import com.welnoza.minepathy.client.renderer.HazmatSuitArmorRenderer;
import com.welnoza.minepathy.client.renderer.MicroscopeBlockEntityRenderer;
import com.welnoza.minepathy.client.renderer.PoxFeatureRenderer;
import com.welnoza.minepathy.client.renderer.TestTubeRackBlockEntityRenderer;
import com.welnoza.minepathy.common.block.SolutionContainer;
import com.welnoza.minepathy.common.cca.MoleculeKnowledgeComponent;
import com.welnoza.minepathy.common.component.SolutionComponent;
import com.welnoza.minepathy.common.item.tooltip.MoleculeTooltipData;
import com.welnoza.minepathy.common.molecule.Molecule;
import com.welnoza.minepathy.common.network.IdentifyMoleculesC2SPayload;
import com.welnoza.minepathy.core.ModBlockEntities;
import com.welnoza.minepathy.core.ModBlocks;
import com.welnoza.minepathy.core.ModItems;
import com.welnoza.minepathy.core.ModParticleTypes;
import com.welnoza.zine.client.gui.TooltipSubmenuHandlerInitializationCallback;
import com.welnoza.zine.client.registry.ClientRegistryHelper;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.DrawItemStackOverlayCallback;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.SpecialBlockRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.SpecialGuiElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_1007;
import net.minecraft.class_11515;
import net.minecraft.class_2248;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_5616;
import net.minecraft.class_746;

public class ModClient implements ClientModInitializer {
    /**
     * ModEntityModelLayers builds its constants through this helper when that interface is first
     * loaded, so this field has to be ready before those layers are created.
     */
    public static final ClientRegistryHelper REGISTRY = ClientRegistryHelper.create("minepathy");
    
    @Override
    public void onInitializeClient() {
        ModClientNetworking.init();
        // Registers the layer factories for the hazmat suit, goggles, diffractometer, stir bar and
        // disease models that the renderers registered below depend on.
        ModEntityModelLayers.init();

        REGISTRY.tintSource("solution", SolutionTintSource.CODEC);
        REGISTRY.tintSource("crystal", CrystalTintSource.CODEC);
        REGISTRY.specialModel("diffractometer", DiffractometerModelRenderer.Unbaked.CODEC);
        // The diffractometer block also gets a special renderer instance, which links it to the
        // "diffractometer" special model codec registered just above.
        SpecialBlockRendererRegistry.register(ModBlocks.DIFFRACTOMETER, new DiffractometerModelRenderer.Unbaked(0, 0));

        ArmorRenderer.register(HazmatSuitArmorRenderer::new, ModItems.HAZMAT_SUIT);
        ArmorRenderer.register(GogglesArmorRenderer::new, ModItems.GOGGLES);

        // Each block entity type is bound to a renderer factory.
        class_5616.method_32144(ModBlockEntities.MICROSCOPE, MicroscopeBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.TEST_TUBE_RACK, TestTubeRackBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.BEAKER, BeakerBlockEntityRenderer::new);
        // The hotplate reuses the beaker renderer, so any change to BeakerBlockEntityRenderer
        // affects both blocks.
        class_5616.method_32144(ModBlockEntities.HOTPLATE, BeakerBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.DIFFRACTOMETER, DiffractometerBlockEntityRenderer::new);

        ParticleFactoryRegistry.getInstance().register(ModParticleTypes.BEAKER_BUBBLE, BeakerBubbleParticle.Factory::new);
        SpecialGuiElementRegistry.register(ctx -> new DiseaseModelGuiElementRenderer(ctx.vertexConsumers()));

        // All four blocks are placed in one shared render layer, so a new block with the same look
        // needs to be added to this list.
        BlockRenderLayerMap.putBlocks(class_11515.field_60926,
                ModBlocks.CULTURE_PLATE, ModBlocks.TEST_TUBE_RACK, ModBlocks.BEAKER, ModBlocks.HOTPLATE);


        // The thermometer is drawn after the crosshair and the tooltip HUD after the thermometer,
        // which layers the tooltip on top. Attaching TooltipHud relies on ThermometerHud.ID
        // already being attached.
        HudElementRegistry.attachElementAfter(VanillaHudElements.CROSSHAIR, ThermometerHud.ID, ThermometerHud.INSTANCE);
        HudElementRegistry.attachElementAfter(ThermometerHud.ID, TooltipHud.ID, TooltipHud.INSTANCE);

        // ThermometerHud also listens to world ticks, on top of the server payloads it gets
        // through ModClientNetworking.
        ClientTickEvents.END_WORLD_TICK.register(ThermometerHud.INSTANCE);
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, entityRenderer, registrationHelper, context) -> {
            // Only renderers that are instances of class_1007 get the pox feature; any other
            // entity renderer is left unchanged.
            if(entityRenderer instanceof class_1007<?> biped) {
                registrationHelper.register(new PoxFeatureRenderer(biped));
            }
        });

        DrawItemStackOverlayCallback.EVENT.register(BeakerOverlayRenderer.INSTANCE);

        // Returning null tells Fabric this callback doesn't handle the data, so other tooltip data
        // types fall through to other handlers.
        TooltipComponentCallback.EVENT.register(data -> {
            if(data instanceof MoleculeTooltipData(Molecule molecule)) {
                return new MoleculeTooltipComponent(molecule);
            }
            return null;
        });

        TooltipSubmenuHandlerInitializationCallback.EVENT.register(ctx -> {
            // The goggles submenu handler is built with the client taken from the callback
            // context.
            ctx.accept(new GogglesTooltipSubmenuHandler(ctx.client()));
        });

        // Ask the server to identify molecules in the targeted solution when the client's knowledge is out of sync
        ClientTickEvents.END_WORLD_TICK.register(world -> {
            class_746 player = class_310.method_1551().field_1724;
            // Knowledge is read from the local player, so there is nothing to check until one
            // exists.
            if(player == null) return;
            class_239 crosshairTarget = class_310.method_1551().field_1765;
            // Only block hits count; entity hits and misses end the check.
            if(!(crosshairTarget instanceof class_3965))
                return;
            class_3965 hit = (class_3965) crosshairTarget;
            class_2680 state = world.method_8320(hit.method_17777());
            class_2248 block = state.method_26204();
            if(!(block instanceof SolutionContainer))
                return;
            SolutionContainer solutionContainer = (SolutionContainer) block;
            // The block decides which solution the exact hit point refers to, for example one tube
            // in a rack. A null result means there is nothing to compare.
            SolutionComponent solution = solutionContainer.getSolutionAt(world, state, hit);
            if(solution == null)
                return;
            MoleculeKnowledgeComponent knowledge = MoleculeKnowledgeComponent.get(player);
            for(SolutionComponent.Contents content : solution.getContents()) {
                if(!(content instanceof SolutionComponent.MoleculeContents))
                    continue;
                SolutionComponent.MoleculeContents moleculeContents = (SolutionComponent.MoleculeContents) content;
                // Flags a mismatch in either direction. Example: a molecule with a name present
                // but a UUID missing from knowledge gives true != false, so a request is sent. A
                // known UUID shown without a name also triggers one.
                if(moleculeContents.name().isPresent() != knowledge.contains(moleculeContents.uuid())) {
                    // The hit position lets the server find the same solution. Returning after the
                    // first mismatch sends at most one payload per tick. It sends again on later
                    // ticks while the mismatch lasts.
                    ClientPlayNetworking.send(new IdentifyMoleculesC2SPayload(hit.method_17784()));
                    return;
                }
            }
        });
    }
}
