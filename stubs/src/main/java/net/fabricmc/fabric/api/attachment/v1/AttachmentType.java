// Stand-in for Fabric API: net.fabricmc.fabric.api.attachment.v1.AttachmentType, written for this project.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;

import net.minecraft.class_2960;

import org.jspecify.annotations.Nullable;

/** A persistent type is saved with its holder through persistenceCodec. */
public record AttachmentType<A>(class_2960 identifier, @Nullable Codec<A> persistenceCodec) {
}
