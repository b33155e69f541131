// Stand-in for Minecraft: net.minecraft.client.render.DefaultFramebufferSet (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Set;

public final class class_9960 {
    public static final Set<class_2960> field_53902 = Set.of(class_2960.method_60656("main"));
}
