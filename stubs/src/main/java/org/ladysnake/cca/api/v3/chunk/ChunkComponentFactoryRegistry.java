// Stand-in for Cardinal Components API: org.ladysnake.cca.api.v3.chunk.ChunkComponentFactoryRegistry, written for this project.
package org.ladysnake.cca.api.v3.chunk;

import java.util.function.Function;

import net.minecraft.class_2791;

import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.internal.CardinalComponents;

public final class ChunkComponentFactoryRegistry {
    /** Every chunk gets its own component. */
    public <C extends Component> void register(ComponentKey<? super C> key, Function<class_2791, ? extends C> factory) {
        CardinalComponents.register(class_2791.class, key, factory);
    }
}
