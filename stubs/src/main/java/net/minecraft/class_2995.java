// Stand-in for Minecraft: net.minecraft.scoreboard.ServerScoreboard (yarn), for the mod's build and runs.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2995 extends class_269 {
    private final MinecraftServer server;

    public class_2995(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }
}
