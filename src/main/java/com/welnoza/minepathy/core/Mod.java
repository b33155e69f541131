/*
 * Acts as the mod's entry point, holding the shared namespace and the one ModRegistryHelper that
 * every registration in these files goes through. onInitialize loads each registry holder in a
 * fixed order so their static fields register at that moment. It then registers the disease
 * command argument and the command tree, and hooks three damage listeners into the server's
 * living-entity events.
 */
package com.welnoza.minepathy.core;

import com.welnoza.minepathy.common.command.DiseaseArgumentType;
import com.welnoza.minepathy.common.command.MinepathyCommand;
import com.welnoza.minepathy.common.disease.DiseaseMutator;
import com.welnoza.minepathy.common.event.DamageContactSpreadEvent;
import com.welnoza.minepathy.common.event.ExplosiveDamageEvent;
import com.welnoza.minepathy.common.event.HazmatDamageEvent;
import com.welnoza.minepathy.core.disease.ModDiseaseEffects;
import com.welnoza.minepathy.core.recipe.ModRecipeSerializers;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_2319;
import net.minecraft.class_2960;

public class Mod implements ModInitializer {
    /**
     * Namespace for every key made by id(), so all registered names share this one prefix.
     */
    public static final String ID = "minepathy";
    /**
     * Single shared helper: every holder interface's static fields call into it, so it must exist
     * before any of them load, which the static field of this class guarantees.
     */
    public static final ModRegistryHelper REGISTRY = new ModRegistryHelper();

    /**
     * Builds a key from ID and the given path, for example id("beaker") pairs "minepathy" with
     * "beaker"; all registration names below pass through here.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(ID, path);
    }

    @Override
    public void onInitialize() {
        // Each init call forces its class or interface to load, which runs its static field
        // initializers and so performs the registration. The order matters where fields read other
        // holders, such as ModBlockEntities using ModBlocks fields and blocks using
        // ModSounds.GLASSWARE.
        ModRegistries.init();
        ModSounds.init();
        ModEntityAttributes.init();
        ModDiseaseEffects.init();
        ModDataComponentTypes.init();
        ModConsumeEffects.init();
        ModBlocks.init();
        ModItems.init();
        ModParticleTypes.init();
        ModBlockEntities.init();
        ModItemGroups.init();
        ModRecipeSerializers.init();
        ModNetworking.init();
        ModGameRules.init();
        ModAttachmentTypes.init();
        DiseaseMutator.init();
        // The argument serializer must be registered so that commands using DiseaseArgumentType
        // can be sent to clients; the callback below only builds the command tree when commands
        // are registered later.
        REGISTRY.argumentSerializer("disease", DiseaseArgumentType.class,
                class_2319.method_41998(DiseaseArgumentType::disease));
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                MinepathyCommand.register(dispatcher, registryAccess));

        // Both AFTER_DAMAGE listeners run once damage has been applied, while the ALLOW_DAMAGE
        // listener can cancel the damage before it lands.
        ServerLivingEntityEvents.AFTER_DAMAGE.register(ExplosiveDamageEvent.INSTANCE);
        ServerLivingEntityEvents.AFTER_DAMAGE.register(DamageContactSpreadEvent.INSTANCE);
        ServerLivingEntityEvents.ALLOW_DAMAGE.register(HazmatDamageEvent.INSTANCE);
    }
}
