// Stand-in for Cardinal Components API: org.ladysnake.cca.api.v3.component.ComponentKey, written for this project.
package org.ladysnake.cca.api.v3.component;

import net.minecraft.class_2960;

import org.ladysnake.cca.internal.CardinalComponents;

public final class ComponentKey<C extends Component> {
    private final class_2960 id;
    private final Class<C> componentClass;

    ComponentKey(class_2960 id, Class<C> componentClass) {
        this.id = id;
        this.componentClass = componentClass;
    }

    public class_2960 getId() {
        return this.id;
    }

    /** The provider's component, created on first use; throws NoSuchElementException if none is registered for it. */
    public C get(Object provider) {
        return this.componentClass.cast(CardinalComponents.get(provider, this));
    }

    /** On the server: sends the component to the client copies of the provider (AutoSyncedComponent only). */
    public void sync(Object provider) {
        CardinalComponents.sync(provider, this);
    }
}
