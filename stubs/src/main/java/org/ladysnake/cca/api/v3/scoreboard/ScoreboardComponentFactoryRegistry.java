// Stand-in for Cardinal Components API: org.ladysnake.cca.api.v3.scoreboard.ScoreboardComponentFactoryRegistry, written for this project.
package org.ladysnake.cca.api.v3.scoreboard;

import java.util.function.BiFunction;

import net.minecraft.class_269;
import net.minecraft.class_2995;
import net.minecraft.server.MinecraftServer;

import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.internal.CardinalComponents;

public final class ScoreboardComponentFactoryRegistry {
    /** The factory gets the scoreboard and, for the server's scoreboard, the server (else null). */
    public <C extends Component> void registerScoreboardComponent(ComponentKey<? super C> key, BiFunction<class_269, MinecraftServer, ? extends C> factory) {
        CardinalComponents.register(class_269.class, key,
                (class_269 scoreboard) -> factory.apply(scoreboard, scoreboard instanceof class_2995 server ? server.getServer() : null));
    }
}
