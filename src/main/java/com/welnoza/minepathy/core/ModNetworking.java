/*
 * Registers six server-to-client and three client-to-server play payload types with their codecs,
 * then installs a server receiver for each client-to-server payload. Codecs are registered before
 * the receivers, so each receiver binds to a known payload type. Each receiver first checks
 * client-sent values (name length, distance, slot index, height range) and returns silently when a
 * check fails. Only after those checks does it rename a disease, learn molecules and rewrite a
 * crystal or solution, or set a goggle height.
 */
package com.welnoza.minepathy.core;

import com.welnoza.minepathy.common.block.SolutionContainer;
import com.welnoza.minepathy.common.block.entity.MicroscopeBlockEntity;
import com.welnoza.minepathy.common.cca.DiseaseStorageComponent;
import com.welnoza.minepathy.common.cca.MoleculeKnowledgeComponent;
import com.welnoza.minepathy.common.cca.MoleculeStorageComponent;
import com.welnoza.minepathy.common.component.CrystalComponent;
import com.welnoza.minepathy.common.component.GoggleHeightComponent;
import com.welnoza.minepathy.common.component.SampleComponent;
import com.welnoza.minepathy.common.component.SolutionComponent;
import com.welnoza.minepathy.common.disease.Disease;
import com.welnoza.minepathy.common.network.IdentifyMoleculesC2SPayload;
import com.welnoza.minepathy.common.network.MicroscopeScreenS2CPayload;
import com.welnoza.minepathy.common.network.MoleculeToastS2CPayload;
import com.welnoza.minepathy.common.network.NameDiseaseC2SPayload;
import com.welnoza.minepathy.common.network.RecoveryToastS2CPayload;
import com.welnoza.minepathy.common.network.ResetAttackS2CPayload;
import com.welnoza.minepathy.common.network.SetGoggleHeightC2SPayload;
import com.welnoza.minepathy.common.network.SicknessToastS2CPayload;
import com.welnoza.minepathy.common.network.ThermometerS2CPayload;

import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_9129;

public interface ModNetworking {

	static void init() {
		initS2C(PayloadTypeRegistry.playS2C());
		initC2S(PayloadTypeRegistry.playC2S());
		registerServerReceivers();
	}

	private static void initS2C(PayloadTypeRegistry<class_9129> registration) {
		registration.register(MicroscopeScreenS2CPayload.ID, MicroscopeScreenS2CPayload.CODEC);
		registration.register(SicknessToastS2CPayload.ID, SicknessToastS2CPayload.CODEC);
		registration.register(RecoveryToastS2CPayload.ID, RecoveryToastS2CPayload.CODEC);
		registration.register(ThermometerS2CPayload.ID, ThermometerS2CPayload.CODEC);
		registration.register(ResetAttackS2CPayload.ID, ResetAttackS2CPayload.CODEC);
		registration.register(MoleculeToastS2CPayload.ID, MoleculeToastS2CPayload.CODEC);
	}

	private static void initC2S(PayloadTypeRegistry<class_9129> registration) {
		registration.register(NameDiseaseC2SPayload.ID, NameDiseaseC2SPayload.CODEC);
		registration.register(IdentifyMoleculesC2SPayload.ID, IdentifyMoleculesC2SPayload.CODEC);
		registration.register(SetGoggleHeightC2SPayload.ID, SetGoggleHeightC2SPayload.CODEC);
	}

	private static void registerServerReceivers() {
		ServerPlayNetworking.registerGlobalReceiver(NameDiseaseC2SPayload.ID, (payload, context) -> {
			String name = payload.name();
			class_2338 pos = payload.microscopePos();
			class_3222 player = context.player();

			// Check if the disease name is too long or if the player is too far away
			if (name.length() > 50 || !player.method_56093(pos, 1d)) return;
			// Get the microscope block entity
			class_2586 be = player.method_51469().method_8321(pos);
			// A missing or different block entity fails the pattern match, so the request is
			// dropped.
			if (be instanceof MicroscopeBlockEntity microscope) {
				// Get the slide's sample
				UUID uuid = payload.uuid();
				// The slide may lack a SAMPLE component, which yields null and is rejected next.
				SampleComponent slideSample = microscope.getSlide().method_58694(ModDataComponentTypes.SAMPLE);
				// The uuid must be in this microscope's slide sample, so a client can only name
				// diseases on the slide it stands next to.
				if (slideSample == null || !slideSample.sample().contains(uuid)) return;
				// Looked up in the sender's own disease storage; an unknown uuid gives null and
				// nothing changes.
				Disease disease = DiseaseStorageComponent.get(player).get(uuid);
				if (disease != null) {
					disease.setName(name);
					// Runs after setName, so the label update sees the new name.
					microscope.updateSlideLabel();
				}
			}
		});

		ServerPlayNetworking.registerGlobalReceiver(IdentifyMoleculesC2SPayload.ID, (payload, context) -> {
			class_3222 player = context.player();
			// place() is an Either, so only one branch runs. Left is a slot id in the player's
			// open screen handler. Right is a position inside a block in the world.
			payload.place().ifLeft(id -> {
				class_1703 screenhandler = player.field_7512;
				// Checks the id with method_40442 before method_7611 reads the slot; an id that
				// fails the check ends handling.
				if(!screenhandler.method_40442(id)) return;
				class_1735 slot = screenhandler.method_7611(id);
				class_1799 stack = slot.method_7677();

				// A solution wins: the crystal path runs only when the stack has no SOLUTION
				// component.
				SolutionComponent solution = stack.method_58694(ModDataComponentTypes.SOLUTION);
				if(solution == null) {
					CrystalComponent crystal = stack.method_58694(ModDataComponentTypes.CRYSTAL);
					if(crystal == null) return;

					// Add the molecule to the player's knowledge if it is one that is in their storage
					if(MoleculeStorageComponent.get(player).contains(crystal.uuid())) {
						MoleculeKnowledgeComponent.get(player).learn(crystal.uuid());
					}

					// Update the crystal to a named state.
					CrystalComponent updatedCrystal = crystal.update(player);
					// The stack write and slot.method_7668 run only when update returned a value
					// not equal to the old one.
					if(!crystal.equals(updatedCrystal)) {
						stack.method_57379(ModDataComponentTypes.CRYSTAL, updatedCrystal);
						slot.method_7668();
					}
				} else {
					MoleculeKnowledgeComponent knowledge = MoleculeKnowledgeComponent.get(player);
					// This branch reads molecule storage from the player; the block branch below
					// reads it from the world.
					MoleculeStorageComponent storage = MoleculeStorageComponent.get(player);

					// Add any newly discovered molecules to the player's knowledge
					solution.forEachMolecule((contents) -> {
						// Only molecules that already have a name and are present in storage are
						// learned; unnamed ones are skipped.
						if(contents.name().isPresent() && storage.contains(contents.uuid())) {
							knowledge.learn(contents.uuid());
						}
					});

					// Update the solution to a named state.
					SolutionComponent updatedSolution = solution.update(player);
					if(!solution.equals(updatedSolution)) {
						stack.method_57379(ModDataComponentTypes.SOLUTION, updatedSolution);
						slot.method_7668();
					}
				}
			}).ifRight(pos -> {
				// Converted to a block position for lookups, while the exact pos is kept for
				// building the hit.
				class_2338 blockPos = class_2338.method_49638(pos);
				if(!player.method_56093(blockPos, 1d)) return;

				class_3218 world = player.method_51469();
				class_2680 state = world.method_8320(blockPos);
				class_2248 block = state.method_26204();
				// Blocks that do not implement SolutionContainer are ignored.
				if(block instanceof SolutionContainer container) {
					// The same hit goes to getSolutionAt and setSolutionAt, so reading and writing
					// address the same spot in the container.
					class_3965 hit = class_3965.method_17778(pos, player.method_5735(), blockPos);
					SolutionComponent solution = container.getSolutionAt(world, state, hit);
					if(solution == null) return;

					// Add new discovered molecules, if any
					MoleculeKnowledgeComponent knowledge = MoleculeKnowledgeComponent.get(player);
					MoleculeStorageComponent storage = MoleculeStorageComponent.get(world);
					solution.forEachMolecule((contents) -> {
						if(contents.name().isPresent() && storage.contains(contents.uuid())) {
							knowledge.learn(contents.uuid());
						}
					});

					// Update the solution to a named state.
					SolutionComponent updatedSolution = solution.update(player);
					// The container is only written back when update produced a different
					// solution.
					if(!solution.equals(updatedSolution)) {
						container.setSolutionAt(world, state, hit, updatedSolution);
					}
				}
			});
		});

		ServerPlayNetworking.registerGlobalReceiver(SetGoggleHeightC2SPayload.ID, (payload, context) -> {
			int height = payload.height();
			// Bounds are inclusive: a height equal to GoggleHeightComponent.MAX passes, while MAX
			// + 1 is rejected before any slot lookup.
			if(height < GoggleHeightComponent.MIN || height > GoggleHeightComponent.MAX) return;

			class_3222 player = context.player();
			class_1703 screenhandler = player.field_7512;
			if(!screenhandler.method_40442(payload.slot())) return;
			class_1735 slot = screenhandler.method_7611(payload.slot());

			// Only stacks that already carry GOGGLE_HEIGHT are changed, so a slot holding any
			// other item is left alone.
			if(slot.method_7677().method_57826(ModDataComponentTypes.GOGGLE_HEIGHT)) {
				slot.method_7677().method_57379(ModDataComponentTypes.GOGGLE_HEIGHT, new GoggleHeightComponent(height));
				slot.method_7668();
			}
		});
	}
}
