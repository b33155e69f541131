// Stand-in for Cardinal Components API: org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry, written for this project.
package org.ladysnake.cca.api.v3.entity;

import java.util.function.Function;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.internal.CardinalComponents;

public final class EntityComponentFactoryRegistry {
    /** Entities of the target class and its subclasses get the component. */
    public <C extends Component, E extends class_1297> void registerFor(Class<E> target, ComponentKey<? super C> key, Function<E, ? extends C> factory) {
        CardinalComponents.register(target, key, factory);
    }

    /** The stand-in never replaces a player entity on respawn, so the copy strategy is not needed. */
    public <C extends Component> void registerForPlayers(ComponentKey<? super C> key, Function<class_1657, ? extends C> factory, RespawnCopyStrategy respawnStrategy) {
        CardinalComponents.register(class_1657.class, key, factory);
    }
}
