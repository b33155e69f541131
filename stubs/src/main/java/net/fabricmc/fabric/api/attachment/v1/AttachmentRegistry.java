// Stand-in for Fabric API: net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry, written for this project.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;

import net.minecraft.class_2960;

/** The stand-in saves no entities, so the codec is not needed. */
public final class AttachmentRegistry {
    public static <A> AttachmentType<A> createPersistent(class_2960 id, Codec<A> codec) {
        return new AttachmentType<>(id);
    }
}
