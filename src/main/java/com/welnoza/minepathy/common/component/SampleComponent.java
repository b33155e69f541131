/*
 * Records a list of sampled UUIDs and where they came from: either a block at a position or a
 * named entity. The tooltip shows only the source. `of` builds a sample from a living entity,
 * choosing the UUID list by the entity's kind. The two extra constructors wrap a source into the
 * right side of the `Either`.
 */
package com.welnoza.minepathy.common.component;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.cca.vector.MobVectorComponent;
import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.class_124;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1836;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2564;
import net.minecraft.class_2583;
import net.minecraft.class_4844;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8824;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9299;
import net.minecraft.class_9473;

public record SampleComponent(List<UUID> sample, Either<BlockSource, NamedSource> source) implements class_9299 {

	/**
	 * A missing sample list decodes as empty, while the source is required; `Codec.either` tries
	 * the block form before the named form.
	 */
	public static final Codec<SampleComponent> CODEC = RecordCodecBuilder.create(i -> i.group(
			class_4844.field_25122.listOf().optionalFieldOf("sample", List.of()).forGetter(SampleComponent::sample),
			Codec.either(BlockSource.CODEC, NamedSource.CODEC).fieldOf("source").forGetter(SampleComponent::source)
	).apply(i, SampleComponent::new));
	public static final class_9139<class_9129, SampleComponent> PACKET_CODEC = class_9139.method_56435(
			class_4844.field_48453.method_56433(class_9135.method_56363()), SampleComponent::sample,
			class_9135.method_57995(BlockSource.PACKET_CODEC, NamedSource.PACKET_CODEC), SampleComponent::source,
			SampleComponent::new
	);

	public SampleComponent(List<UUID> sample, BlockSource blockSource) {
		this(sample, Either.left(blockSource));
	}

	public SampleComponent(List<UUID> sample, NamedSource namedSource) {
		this(sample, Either.right(namedSource));
	}

	/**
	 * A mob yields its single vector UUID, or nothing when that is null. A player yields the list
	 * from `collectLatentAndActive`, and any other entity an empty list. The source is always
	 * `NamedSource` with the entity's `method_5477` text.
	 */
	public static SampleComponent of(class_1309 entity) {
		List<UUID> sample;
		if(entity instanceof class_1308 mobEntity) {
			UUID uuid = MobVectorComponent.get(mobEntity).getUuid();
			sample = uuid == null ? List.of() : List.of(uuid);
		} else if(entity instanceof class_1657 playerEntity) {
			sample = DiseasesComponent.get(playerEntity).collectLatentAndActive();
		} else {
			sample = List.of();
		}
		return new SampleComponent(sample, new NamedSource(entity.method_5477()));
	}

	@Override
	public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
		// Both sides of the `Either` implement `class_9299`, so `unwrap` can hand the call to
		// whichever source is set.
		Either.unwrap(this.source).method_57409(context, textConsumer, type, components);
	}

	/**
	 * Source pointing at one block position, with the block recorded alongside.
	 */
	public static record BlockSource(class_2248 block, class_2338 pos) implements class_9299 {

		public static final Codec<BlockSource> CODEC = RecordCodecBuilder.create(i -> i.group(
				class_7923.field_41175.method_39673().optionalFieldOf("block", class_2246.field_10124).forGetter(BlockSource::block),
				class_2338.field_25064.fieldOf("pos").forGetter(BlockSource::pos)
		).apply(i, BlockSource::new));
		public static final class_9139<class_9129, BlockSource> PACKET_CODEC = class_9139.method_56435(
				class_9135.method_56365(class_7924.field_41254), BlockSource::block,
				class_2338.field_48404, BlockSource::pos,
				BlockSource::new
		);

		@Override
		public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
			// The translation gets four arguments: the block name built from the block and its
			// registry path, then x, y and z as separate texts. The whole line is wrapped with
			// `zine$wrap(192)` like the other tooltips here.
			class_2561.method_43469("tooltip.minepathy.sample.block", class_2561.method_48321(this.block.method_63499(), class_7923.field_41175.method_10221(this.block).method_12832()).method_27692(class_124.field_1075), class_2561.method_43470(String.valueOf(this.pos.method_10263())).method_27692(class_124.field_1068), class_2561.method_43470(String.valueOf(this.pos.method_10264())).method_27692(class_124.field_1068), class_2561.method_43470(String.valueOf(this.pos.method_10260())).method_27692(class_124.field_1068)).method_27692(class_124.field_1080).zine$wrap(192).forEach(textConsumer);
		}

	}

	/**
	 * Source identified only by a stored name text, as built by `of`.
	 */
	public static record NamedSource(class_2561 name) implements class_9299 {

		public static final Codec<NamedSource> CODEC = RecordCodecBuilder.create(i -> i.group(
				class_8824.field_46597.fieldOf("name").forGetter(NamedSource::name)
		).apply(i, NamedSource::new));
		public static final class_9139<class_9129, NamedSource> PACKET_CODEC = class_8824.field_49666.method_56432(NamedSource::new, NamedSource::name);

		@Override
		public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
			// The stored name is passed through `class_2564.method_75859` with a style before
			// filling the translation. The line is then wrapped at 192.
			class_2561.method_43469("tooltip.minepathy.sample.entity", class_2564.method_75859(this.name, class_2583.field_24360.method_27706(class_124.field_1075))).method_27692(class_124.field_1080).zine$wrap(192).forEach(textConsumer);
		}

	}

}
