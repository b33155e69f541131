/*
 * Declares one persistent Boolean attachment named chemistry_drops, saved with Codec.BOOL; the
 * empty init only forces the interface to load.
 */
package com.welnoza.minepathy.core;

import com.mojang.serialization.Codec;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public interface ModAttachmentTypes {
    AttachmentType<Boolean> CHEMISTRY_DROPS = AttachmentRegistry.createPersistent(Mod.id("chemistry_drops"), Codec.BOOL);

    static void init() {}
}
