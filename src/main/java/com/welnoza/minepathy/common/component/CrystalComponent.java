/*
 * Holds a crystal's molecule UUID, the molecule itself only when the player may see it, and a
 * display color. `of` builds a component from a player's molecule storage and a known flag.
 * `update` later re-reads that player's storage and knowledge to reveal or refresh the molecule.
 * `CODEC` persists the component and `PACKET_CODEC` syncs the same three fields.
 */
package com.welnoza.minepathy.common.component;

import com.welnoza.minepathy.common.cca.MoleculeKnowledgeComponent;
import com.welnoza.minepathy.common.cca.MoleculeStorageComponent;
import com.welnoza.minepathy.common.molecule.Molecule;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_3222;
import net.minecraft.class_4844;
import net.minecraft.class_5699;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * The `color` is -1 when the storage had no molecule for the UUID at creation; otherwise it is the
 * molecule's color, even when the molecule is hidden.
 */
public record CrystalComponent(Optional<Molecule> molecule, UUID uuid, int color) {

	public static final Codec<CrystalComponent> CODEC = RecordCodecBuilder.create(i -> i.group(
			Molecule.CODEC.optionalFieldOf("molecule").forGetter(CrystalComponent::molecule),
			class_4844.field_25122.fieldOf("uuid").forGetter(CrystalComponent::uuid),
			class_5699.field_63682.fieldOf("color").forGetter(CrystalComponent::color)
	).apply(i, CrystalComponent::new));
	public static final class_9139<ByteBuf, CrystalComponent> PACKET_CODEC = class_9139.method_56436(
			Molecule.PACKET_CODEC.method_56433(class_9135::method_56382), CrystalComponent::molecule,
			class_4844.field_48453, CrystalComponent::uuid,
			class_9135.field_49675, CrystalComponent::color,
			CrystalComponent::new
	);

	/**
	 * The molecule must be non-null, since `Optional.of` throws on null and the color is read from
	 * it.
	 */
	public CrystalComponent(Molecule molecule, UUID uuid) {
		this(Optional.of(molecule), uuid, molecule.getColor());
	}

	/**
	 * For example, a stored molecule with `known` false gives an empty molecule but its real
	 * color, so the crystal can be tinted without revealing details.
	 */
	public static CrystalComponent of(UUID uuid, MoleculeStorageComponent storage, boolean known) {
		Molecule molecule = storage.get(uuid);
		if(molecule == null) {
			return new CrystalComponent(Optional.empty(), uuid, -1);
		}
		return new CrystalComponent(known ? Optional.of(molecule.copy()) : Optional.empty(), uuid, molecule.getColor());
	}

	public CrystalComponent update(class_3222 player) {
		MoleculeStorageComponent storage = MoleculeStorageComponent.get(player);
		MoleculeKnowledgeComponent knowledge = MoleculeKnowledgeComponent.get(player);
		Molecule molecule = storage.get(uuid);
		// The stored molecule is refreshed if the component already revealed it or the player now
		// knows the UUID. A missing stored molecule returns this unchanged, keeping any older
		// copy.
		if(molecule != null && (this.molecule.isPresent() || knowledge.contains(uuid))) {
			return new CrystalComponent(Optional.of(molecule.copy()), uuid, molecule.getColor());
		}
		return this;
	}

}
