// Stand-in for Fabric API: net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry, written for this project.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;

import net.fabricmc.fabric.impl.attachment.AttachmentStore;
import net.minecraft.class_2960;

public final class AttachmentRegistry {
    public static <A> AttachmentType<A> createPersistent(class_2960 id, Codec<A> codec) {
        AttachmentType<A> type = new AttachmentType<>(id, codec);
        if (AttachmentStore.TYPES.putIfAbsent(id, type) != null) {
            throw new IllegalArgumentException("Attachment type already registered: " + id);
        }
        return type;
    }
}
