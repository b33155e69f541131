// Stand-in for Minecraft: net.minecraft.entity.projectile.ProjectileEntity (yarn), for the mod's build and runs.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** A projectile with an owner; flight is not simulated, onCollision is called by whoever decides it hit. */
public abstract class class_1676 extends class_1297 {
    private @Nullable class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    /** getOwner */
    public @Nullable class_1297 method_24921() {
        return owner;
    }

    /** setOwner */
    public void method_7432(@Nullable class_1297 owner) {
        this.owner = owner;
    }

    /** onCollision */
    protected void method_7488(class_239 hitResult) {
    }
}
