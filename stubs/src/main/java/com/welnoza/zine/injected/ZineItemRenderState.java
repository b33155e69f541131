// Stand-in for zine: its accessor on ItemRenderState (a Loom injected interface), written from the mod's calls.
package com.welnoza.zine.injected;

import net.minecraft.class_10444;

public interface ZineItemRenderState {
    class_10444.class_10446[] zine$getLayers();
}
