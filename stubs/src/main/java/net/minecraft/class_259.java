// Stand-in for Minecraft: net.minecraft.util.shape.VoxelShapes (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_259 {
    private static final class_265 EMPTY = new class_265(List.of());
    private static final class_265 FULL_CUBE = method_1081(0, 0, 0, 1, 1, 1);

    public static class_265 method_1073() {
        return EMPTY;
    }

    public static class_265 method_1077() {
        return FULL_CUBE;
    }

    /**
     * No check that each min is at most its max here, unlike Minecraft, which throws
     * IllegalArgumentException.
     */
    public static class_265 method_1081(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return method_1078(new class_238(minX, minY, minZ, maxX, maxY, maxZ));
    }

    public static class_265 method_1078(class_238 box) {
        return new class_265(List.of(box));
    }

    /**
     * Only appends both box lists, so overlaps and duplicates stay, where Minecraft merges and
     * simplifies the union.
     */
    public static class_265 method_1084(class_265 first, class_265 second) {
        List<class_238> boxes = new ArrayList<>(first.boxes);
        boxes.addAll(second.boxes);
        return new class_265(boxes);
    }

    public static class_265 method_17786(class_265 first, class_265... others) {
        class_265 shape = first;
        for (class_265 other : others) shape = method_1084(shape, other);
        return shape;
    }

    /** The shape as given faces north; east, south and west turn it clockwise about the block's center. */
    public static Map<class_2350, class_265> method_66501(class_265 northShape) {
        Map<class_2350, class_265> shapes = new EnumMap<>(class_2350.class);
        class_265 shape = northShape;
        for (class_2350 direction : new class_2350[]{class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039}) {
            shapes.put(direction, shape);
            shape = new class_265(shape.boxes.stream().map(b -> new class_238(1 - b.field_1321, b.field_1322, b.field_1323,
                    1 - b.field_1324, b.field_1325, b.field_1320)).toList());
        }
        return shapes;
    }
}
