// Stand-in for Minecraft: net.minecraft.command.permission.PermissionPredicate (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.function.Predicate;

/** A command requirement on the source's permissions. */
@FunctionalInterface
public interface class_12095 extends Predicate<class_2168> {
}
