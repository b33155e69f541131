// Stand-in for Fabric API: net.fabricmc.fabric.api.attachment.v1.AttachmentTarget, written for this project.
package net.fabricmc.fabric.api.attachment.v1;

import net.fabricmc.fabric.impl.attachment.AttachmentStore;

import org.jspecify.annotations.Nullable;

/** Injected on Entity; values live in AttachmentStore. */
public interface AttachmentTarget {
    default <A> A getAttachedOrElse(AttachmentType<A> type, A defaultValue) {
        A value = AttachmentStore.get(this, type);
        return value != null ? value : defaultValue;
    }

    /** Returns the previous value; null removes the attachment. */
    default <A> @Nullable A setAttached(AttachmentType<A> type, @Nullable A value) {
        return AttachmentStore.set(this, type, value);
    }
}
