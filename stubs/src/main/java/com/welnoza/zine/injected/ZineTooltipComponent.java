// Stand-in for zine: its hook on TooltipComponent (a Loom injected interface), written from the mod's calls.
package com.welnoza.zine.injected;

import net.minecraft.class_327;

public interface ZineTooltipComponent {
    /** Called on each component before it is measured or drawn. */
    default void zine$cacheDimensions(class_327 textRenderer) {
    }
}
