// Stand-in for Minecraft: net.minecraft.server.PlayerManager (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.jetbrains.annotations.Nullable;

/** The players on the server. */
public class class_3324 {
    private final List<class_3222> players = new CopyOnWriteArrayList<>();

    /** onPlayerConnect, reduced to: the player joins the list and its world */
    public void method_14570(class_3222 player) {
        players.add(player);
        player.method_51469().method_8649(player);
    }

    /** getPlayerList */
    public List<class_3222> method_14571() {
        return players;
    }

    /** getPlayer */
    public @Nullable class_3222 method_14566(String name) {
        for (class_3222 player : players) if (player.method_5477().getString().equalsIgnoreCase(name)) return player;
        return null;
    }
}
