// Stand-in for Minecraft: net.minecraft.block.BlockWithEntity (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public abstract class class_2237 extends class_2248 implements class_2343 {
    protected class_2237(class_4970.class_2251 settings) {
        super(settings);
    }

    @SuppressWarnings("unchecked")
    protected static <E extends class_2586, A extends class_2586> @Nullable class_5558<A> method_31618(class_2591<A> givenType, class_2591<E> expectedType, class_5558<? super E> ticker) {
        return expectedType == givenType ? (class_5558<A>) ticker : null;
    }
}
