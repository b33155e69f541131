// Stand-in for Fabric API: net.fabricmc.fabric.api.event.EventFactory, written for this project.
package net.fabricmc.fabric.api.event;

import java.util.function.Function;

public final class EventFactory {
    /** invokerFactory turns the current listeners into one object that calls them all. */
    public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
        return new Event<>(type, invokerFactory);
    }
}
