// Stand-in for Minecraft: net.minecraft.command.permission.PermissionCheck (yarn), for the mod's build and runs.
package net.minecraft;

/** A required permission level. */
public final class class_12090 {
    final int level;

    public class_12090(int level) {
        this.level = level;
    }
}
