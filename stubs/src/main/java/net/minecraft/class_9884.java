// Stand-in for Minecraft: net.minecraft.screen.AbstractCraftingScreenHandler (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public abstract class class_9884 extends class_1703 {
    protected final class_8566 field_52568;
    protected final class_1731 field_52569 = new class_1731();

    protected class_9884(@Nullable class_3917<?> type, int syncId, int width, int height) {
        super(type, syncId);
        this.field_52568 = new class_1715(this, width, height);
    }
}
