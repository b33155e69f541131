// Stand-in for Minecraft: net.minecraft.client.util.math.MatrixStack (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionfc;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        stack.add(new class_4665(new Matrix4f(), new Matrix3f()));
    }

    public void method_22904(double x, double y, double z) {
        method_46416((float) x, (float) y, (float) z);
    }

    public void method_46416(float x, float y, float z) {
        stack.getLast().field_20865.translate(x, y, z);
    }

    public void method_22905(float x, float y, float z) {
        class_4665 entry = stack.getLast();
        entry.field_20865.scale(x, y, z);
        if (x != y || y != z) {
            entry.field_20866.scale(1 / x, 1 / y, 1 / z);
        } else if (x < 0) {
            entry.field_20866.scale(-1);
        }
    }

    public void method_22907(Quaternionfc rotation) {
        class_4665 entry = stack.getLast();
        entry.field_20865.rotate(rotation);
        entry.field_20866.rotate(rotation);
    }

    public void method_22903() {
        class_4665 top = stack.getLast();
        stack.addLast(new class_4665(new Matrix4f(top.field_20865), new Matrix3f(top.field_20866)));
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
        final Matrix3f field_20866;

        class_4665(Matrix4f position, Matrix3f normal) {
            this.field_20865 = position;
            this.field_20866 = normal;
        }

        public Matrix4f method_23761() {
            return field_20865;
        }

        public Matrix3f method_23762() {
            return field_20866;
        }
    }
}
