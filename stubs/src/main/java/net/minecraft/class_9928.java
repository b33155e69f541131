// Stand-in for Minecraft: net.minecraft.client.input.Scroller (yarn), for the mod's build and runs.
package net.minecraft;

import org.joml.Vector2i;

public class class_9928 {
    private double cumulHorizontal;
    private double cumulVertical;

    /** Adds the scroll amounts and returns the whole steps taken, keeping the remainder. */
    public Vector2i method_61971(double horizontal, double vertical) {
        if (cumulHorizontal != 0 && Math.signum(horizontal) != Math.signum(cumulHorizontal)) {
            cumulHorizontal = 0;
        }
        if (cumulVertical != 0 && Math.signum(vertical) != Math.signum(cumulVertical)) {
            cumulVertical = 0;
        }
        cumulHorizontal += horizontal;
        cumulVertical += vertical;
        int x = (int) cumulHorizontal;
        int y = (int) cumulVertical;
        cumulHorizontal -= x;
        cumulVertical -= y;
        return new Vector2i(x, y);
    }
}
