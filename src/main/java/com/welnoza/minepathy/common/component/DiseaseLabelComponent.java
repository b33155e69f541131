/*
 * Stores, per disease UUID, an optional colored name and a map from molecule attributes to
 * include, exclude or none states, and renders the names as a wrapped tooltip. `updateNames` and
 * `updateAttributes` each rebuild the entry list from a given UUID list. Both drop UUIDs the
 * disease storage no longer returns and carry over the other half of any existing entry, so names
 * and attribute findings are gathered separately. The result keeps the order of the passed UUID
 * list, not the old entry order.
 */
package com.welnoza.minepathy.common.component;

import com.welnoza.minepathy.common.cca.DiseaseStorageComponent;
import com.welnoza.minepathy.common.disease.Disease;
import com.welnoza.minepathy.common.molecule.Molecule;
import com.welnoza.zine.common.util.network.PacketCodecUtil;
import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3542;
import net.minecraft.class_4844;
import net.minecraft.class_5250;
import net.minecraft.class_8824;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9299;
import net.minecraft.class_9473;

import org.jspecify.annotations.Nullable;

public record DiseaseLabelComponent(List<Entry> entries) implements class_9299 {

	public static final DiseaseLabelComponent EMPTY = new DiseaseLabelComponent(List.of());
	public static final Codec<DiseaseLabelComponent> CODEC = Entry.CODEC.listOf().xmap(DiseaseLabelComponent::new, DiseaseLabelComponent::entries);
	public static final class_9139<class_9129, DiseaseLabelComponent> PACKET_CODEC = Entry.PACKET_CODEC.method_56433(class_9135.method_56363()).method_56432(DiseaseLabelComponent::new, DiseaseLabelComponent::entries);
	private static final class_2561 SEPARATOR = class_2561.method_43470(", ").method_27692(class_124.field_1080);

	@Override
	public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
		// Unnamed entries are skipped, so the key choice counts only named ones; three entries
		// with one unnamed pick the "multiple" key and list two names.
		List<class_2561> texts = this.entries.stream().map(entry -> entry.name.orElse(null)).filter(Objects::nonNull).toList();
		String translationKey = switch(texts.size()) {
			case 0 -> "tooltip.minepathy.disease_labels.empty";
			case 1 -> "tooltip.minepathy.disease_labels.single";
			default -> "tooltip.minepathy.disease_labels.multiple";
		};
		class_5250 text = class_2561.method_43473().method_10852(class_2561.method_43471(translationKey).method_27692(class_124.field_1080));
		// A separator goes only between names, so A, B and C render as "A, B, C" with nothing
		// trailing.
		for(int i = 0; i < texts.size(); i++) {
			text.method_10852(texts.get(i));
			if(i < texts.size() - 1) {
				text.method_10852(SEPARATOR);
			}
		}
		// The assembled text is split by `zine$wrap(192)` and each resulting piece is passed to
		// the consumer separately.
		text.zine$wrap(192).forEach(textConsumer);
	}

	/**
	 * Linear scan returning the first entry with an equal UUID, or null when none matches.
	 */
	public @Nullable Entry getEntry(UUID uuid) {
		for(Entry entry : this.entries) {
			if(entry.uuid.equals(uuid)) {
				return entry;
			}
		}
		return null;
	}

	/**
	 * Each name comes from the disease name colored by its appearance for that UUID; an existing
	 * entry's attributes are kept, otherwise an empty map.
	 */
	public DiseaseLabelComponent updateNames(List<UUID> uuids, DiseaseStorageComponent storage) {
		ImmutableList.Builder<Entry> entries = ImmutableList.builder();
		for(UUID uuid : uuids) {
			Disease disease = storage.get(uuid);
			if(disease == null) continue;
			Entry entry = this.getEntry(uuid);
			entries.add(new Entry(class_2561.method_43470(disease.getName()).method_54663(disease.getAppearance(uuid).color()), uuid, entry == null ? Map.of() : entry.attributes));
		}
		return new DiseaseLabelComponent(entries.build());
	}

	/**
	 * Previous states are copied first and then overwritten only for the molecule's attributes, so
	 * findings from earlier molecules accumulate. An entry that had no name gets none here.
	 */
	public DiseaseLabelComponent updateAttributes(List<UUID> uuids, DiseaseStorageComponent storage, Molecule molecule) {
		ImmutableList.Builder<Entry> entries = ImmutableList.builder();
		for(UUID uuid : uuids) {
			Disease disease = storage.get(uuid);
			if(disease == null) continue;
			Entry entry = this.getEntry(uuid);
			Map<Molecule.Attribute, State> attributes = new EnumMap<>(Molecule.Attribute.class);
			if(entry != null) attributes.putAll(entry.attributes);
			putAttributes(attributes, disease.getTreatment(uuid), molecule);
			if(entry == null) entries.add(new Entry(uuid, Map.copyOf(attributes)));
			else entries.add(new Entry(entry.name, uuid, Map.copyOf(attributes)));
		}
		return new DiseaseLabelComponent(entries.build());
	}

	/**
	 * An attribute missing from the treatment maps to `NONE`, true to `INCLUDE`, false to
	 * `EXCLUDE`; for a treatment of {A: true} and molecule attributes A and B, that gives A
	 * `INCLUDE` and B `NONE`.
	 */
	private static void putAttributes(Map<Molecule.Attribute, State> attributes, Disease.Treatment treatment, Molecule molecule) {
		for(Molecule.Attribute attribute : molecule.getAttributes()) {
			if(!treatment.attributes().containsKey(attribute)) {
				attributes.put(attribute, State.NONE);
			} else if(treatment.attributes().getBoolean(attribute)) {
				attributes.put(attribute, State.INCLUDE);
			} else {
				attributes.put(attribute, State.EXCLUDE);
			}
		}
	}

	public boolean isEmpty() {
		return this.entries.isEmpty();
	}

	/**
	 * Each state has a serialized name, a translation key built from it and a color value.
	 */
	public static enum State implements class_3542 {
		INCLUDE("include", 0x55ff55),
		EXCLUDE("exclude", 0xff5555),
		NONE("none", 0xffff55);

		public static final Codec<State> CODEC = class_3542.method_28140(State::values);
		public static final class_9139<ByteBuf, State> PACKET_CODEC = PacketCodecUtil.enumPacketCodec(State.values());
		private final String name;
		private final String translationKey;
		private final int color;

		private State(String name, int color) {
			this.name = name;
			// For example, `INCLUDE` gets "tooltip.minepathy.disease_labels.include".
			this.translationKey = "tooltip.minepathy.disease_labels." + this.name;
			this.color = color;
		}

		@Override
		public String method_15434() {
			return this.name;
		}

		public String getTranslationKey() {
			return this.translationKey;
		}

		public int getColor() {
			return this.color;
		}

	}

	/**
	 * One label per disease UUID: a name that may be absent until `updateNames` runs, and
	 * attribute states filled in by `updateAttributes`.
	 */
	public static record Entry(Optional<class_2561> name, UUID uuid, Map<Molecule.Attribute, State> attributes) {


		public Entry(class_2561 name, UUID uuid, Map<Molecule.Attribute, State> attributes) {
			this(Optional.of(name), uuid, attributes);
		}

		public Entry(UUID uuid, Map<Molecule.Attribute, State> attributes) {
			this(Optional.empty(), uuid, attributes);
		}

		/**
		 * Saved data may omit `name`, and a missing `attributes` field decodes as an empty map.
		 */
		public static final Codec<Entry> CODEC = RecordCodecBuilder.create(i -> i.group(
				class_8824.field_46597.optionalFieldOf("name").forGetter(Entry::name),
				class_4844.field_25122.fieldOf("uuid").forGetter(Entry::uuid),
				Codec.unboundedMap(Molecule.Attribute.CODEC, State.CODEC).optionalFieldOf("attributes", Map.of()).forGetter(Entry::attributes)
		).apply(i, Entry::new));
		/**
		 * The attribute map is rebuilt as a `HashMap` when read from the network.
		 */
		public static final class_9139<class_9129, Entry> PACKET_CODEC = class_9139.method_56436(
				class_8824.field_49666.method_56433(class_9135::method_56382), Entry::name,
				class_4844.field_48453, Entry::uuid,
				class_9135.method_56377(HashMap::new, Molecule.Attribute.PACKET_CODEC, State.PACKET_CODEC), Entry::attributes,
				Entry::new
		);

	}

}
