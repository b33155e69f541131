// Stand-in for Minecraft: net.minecraft.client.Mouse (yarn), for the mod's build and runs.
// Cursor moves add up and are turned into the player's look change on the next update.
package net.minecraft;

public class class_312 {
    private final class_310 client;
    private double x;
    private double y;
    private double cursorDeltaX;
    private double cursorDeltaY;

    public class_312(class_310 client) {
        this.client = client;
    }

    public void method_1600(long window, double x, double y) {
        cursorDeltaX += x - this.x;
        cursorDeltaY += y - this.y;
        this.x = x;
        this.y = y;
    }

    public void method_1606(double timeDelta) {
        double deltaX = cursorDeltaX * 0.6;
        double deltaY = cursorDeltaY * 0.6;
        cursorDeltaX = 0;
        cursorDeltaY = 0;
        if (client.field_1724 != null && client.field_1755 == null) {
            client.field_1724.method_5872(deltaX, deltaY);
        }
    }

    /** onMouseScroll: an open screen takes it at the cursor */
    public void method_1598(long window, double horizontal, double vertical) {
        if (client.field_1755 != null) {
            client.field_1755.method_25401(x, y, horizontal, vertical);
        }
    }

    public double method_1603() {
        return x;
    }

    public double method_1604() {
        return y;
    }
}
