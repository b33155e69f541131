// Stand-in for Minecraft: net.minecraft.client.util.math.MatrixStack (yarn), for the mod's build and runs.
// Keeps the position matrices (nothing reads normals: no lighting is computed).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionfc;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        stack.add(new class_4665(new Matrix4f()));
    }

    public void method_22904(double x, double y, double z) {
        method_46416((float) x, (float) y, (float) z);
    }

    public void method_46416(float x, float y, float z) {
        stack.getLast().field_20865.translate(x, y, z);
    }

    public void method_22905(float x, float y, float z) {
        stack.getLast().field_20865.scale(x, y, z);
    }

    public void method_22907(Quaternionfc rotation) {
        stack.getLast().field_20865.rotate(rotation);
    }

    public void method_22903() {
        stack.addLast(new class_4665(new Matrix4f(stack.getLast().field_20865)));
    }

    public void method_22909() {
        stack.removeLast();
    }

    public class_4665 method_23760() {
        return stack.getLast();
    }

    /** MatrixStack$Entry */
    public static final class class_4665 {
        final Matrix4f field_20865;

        class_4665(Matrix4f position) {
            this.field_20865 = position;
        }

        /**
         * Offers no normal-matrix getter, unlike Minecraft's entry, which also offers
         * getNormalMatrix.
         */
        public Matrix4f method_23761() {
            return field_20865;
        }
    }
}
