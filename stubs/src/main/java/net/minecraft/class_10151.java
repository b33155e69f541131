// Stand-in for Minecraft: net.minecraft.client.gl.ShaderLoader (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Set;

public class class_10151 {
    private final class_279 postEffect = new class_279();

    public class_279 method_62941(class_2960 id, Set<class_2960> availableExternalTargets) {
        return postEffect;
    }
}
