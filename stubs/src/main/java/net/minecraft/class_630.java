// Stand-in for Minecraft: net.minecraft.client.model.ModelPart (yarn), for the mod's build and runs.
// A real part tree (children, cuboids with textured quads, transforms); rendering itself is not rebuilt.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.Consumer;
import java.util.stream.Stream;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector3fc;

public final class class_630 {
    public float field_3657;
    public float field_3656;
    public float field_3655;
    public float field_3654;
    public float field_3675;
    public float field_3674;
    public boolean field_3665 = true;
    private final List<class_628> cuboids;
    public final Map<String, class_630> field_3661;
    private class_5603 defaultTransform = class_5603.field_27701;

    public class_630(List<class_628> cuboids, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.field_3661 = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = field_3661.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public boolean method_32087() {
        return cuboids.isEmpty();
    }

    public Stream<class_630> method_32088() {
        return Stream.concat(Stream.of(this), field_3661.values().stream().flatMap(class_630::method_32088));
    }

    public void method_41924(class_5603 transform) {
        this.defaultTransform = transform;
        method_41923();
    }

    public void method_41923() {
        setTransform(defaultTransform);
    }

    public void method_17138(class_630 other) {
        setTransform(class_5603.method_32091(other.field_3657, other.field_3656, other.field_3655, other.field_3654, other.field_3675, other.field_3674));
    }

    private void setTransform(class_5603 transform) {
        field_3657 = transform.pivotX;
        field_3656 = transform.pivotY;
        field_3655 = transform.pivotZ;
        field_3654 = transform.pitch;
        field_3675 = transform.yaw;
        field_3674 = transform.roll;
    }

    /**
     * Translates and then rotates in ZYX order as Minecraft does, but with no scale step, since
     * this stub keeps no x, y or z scale on a part.
     */
    public void method_22703(class_4587 matrices) {
        matrices.method_46416(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F);
        if (field_3654 != 0 || field_3675 != 0 || field_3674 != 0) {
            matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        }
    }

    public class_628 method_22700(class_5819 random) {
        return cuboids.get(random.method_43048(cuboids.size()));
    }

    public void method_72152(class_4587 matrices, Consumer<Vector3fc> consumer) {
        if (!field_3665) {
            return;
        }
        matrices.method_22903();
        method_22703(matrices);
        for (class_628 cuboid : cuboids) {
            for (class_593 quad : cuboid.field_3649) {
                for (class_618 vertex : quad.comp_3184()) {
                    Vector3f pos = new Vector3f(vertex.method_74250(), vertex.method_74251(), vertex.method_74252());
                    consumer.accept(matrices.method_23760().method_23761().transformPosition(pos));
                }
            }
        }
        for (class_630 child : field_3661.values()) {
            child.method_72152(matrices, consumer);
        }
        matrices.method_22909();
    }

    /** ModelPart$Cuboid: six quads laid out on the texture as vanilla does. */
    public static final class class_628 {
        public final class_593[] field_3649;

        /**
         * Takes one extra for all three axes and always builds all six faces, whereas Minecraft's
         * cuboid takes an extra per axis, a mirror flag and a set of faces to build.
         */
        public class_628(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ, float extra,
                float textureWidth, float textureHeight) {
            float x2 = x + sizeX + extra, y2 = y + sizeY + extra, z2 = z + sizeZ + extra;
            x -= extra;
            y -= extra;
            z -= extra;
            class_618 v1 = new class_618(new Vector3f(x, y, z), 0, 0);
            class_618 v2 = new class_618(new Vector3f(x2, y, z), 0, 8);
            class_618 v3 = new class_618(new Vector3f(x2, y2, z), 8, 8);
            class_618 v4 = new class_618(new Vector3f(x, y2, z), 8, 0);
            class_618 v5 = new class_618(new Vector3f(x, y, z2), 0, 0);
            class_618 v6 = new class_618(new Vector3f(x2, y, z2), 0, 8);
            class_618 v7 = new class_618(new Vector3f(x2, y2, z2), 8, 8);
            class_618 v8 = new class_618(new Vector3f(x, y2, z2), 8, 0);
            float j = u, k = u + sizeZ, l = u + sizeZ + sizeX, m = l + sizeX, n = l + sizeZ, o = n + sizeX;
            float p = v, q = v + sizeZ, r = v + sizeZ + sizeY;
            float w = textureWidth, h = textureHeight;
            field_3649 = new class_593[] {
                    class_593.of(new class_618[] {v6, v5, v1, v2}, k, p, l, q, w, h, 0, -1, 0),
                    class_593.of(new class_618[] {v3, v4, v8, v7}, l, q, m, p, w, h, 0, 1, 0),
                    class_593.of(new class_618[] {v1, v5, v8, v4}, j, q, k, r, w, h, -1, 0, 0),
                    class_593.of(new class_618[] {v2, v1, v4, v3}, k, q, l, r, w, h, 0, 0, -1),
                    class_593.of(new class_618[] {v6, v2, v3, v7}, l, q, n, r, w, h, 1, 0, 0),
                    class_593.of(new class_618[] {v5, v6, v7, v8}, n, q, o, r, w, h, 0, 0, 1)};
        }
    }

    /** ModelPart$Quad */
    public record class_593(class_618[] comp_3184, Vector3fc comp_3185) {
        static class_593 of(class_618[] vertices, float u1, float v1, float u2, float v2, float width, float height,
                float dx, float dy, float dz) {
            vertices[0] = vertices[0].remap(u2 / width, v1 / height);
            vertices[1] = vertices[1].remap(u1 / width, v1 / height);
            vertices[2] = vertices[2].remap(u1 / width, v2 / height);
            vertices[3] = vertices[3].remap(u2 / width, v2 / height);
            return new class_593(vertices, new Vector3f(dx, dy, dz));
        }
    }

    /** ModelPart$Vertex: position in model units (1/16 block), texture coordinates in 0..1. */
    public record class_618(Vector3fc comp_3186, float comp_3187, float comp_3188) {
        class_618 remap(float u, float v) {
            return new class_618(comp_3186, u, v);
        }

        public float method_74250() {
            return comp_3186.x() / 16.0F;
        }

        public float method_74251() {
            return comp_3186.y() / 16.0F;
        }

        public float method_74252() {
            return comp_3186.z() / 16.0F;
        }
    }
}
