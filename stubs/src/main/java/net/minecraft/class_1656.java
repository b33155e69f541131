// Stand-in for Minecraft: net.minecraft.entity.player.PlayerAbilities (yarn), for the mod's build and runs.
package net.minecraft;

public class class_1656 {
    public boolean field_7480; // invulnerable
    public boolean field_7477; // creativeMode
}
