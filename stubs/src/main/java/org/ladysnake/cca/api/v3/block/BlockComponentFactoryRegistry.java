// Stand-in for Cardinal Components API: org.ladysnake.cca.api.v3.block.BlockComponentFactoryRegistry, written for this project.
package org.ladysnake.cca.api.v3.block;

import java.util.function.Function;

import net.minecraft.class_2586;

import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.internal.CardinalComponents;

public final class BlockComponentFactoryRegistry {
    /** Block entities of the target class and its subclasses get the component. */
    public <C extends Component, B extends class_2586> void registerFor(Class<B> target, ComponentKey<? super C> key, Function<B, ? extends C> factory) {
        CardinalComponents.register(target, key, factory);
    }
}
