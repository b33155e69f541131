// Stand-in for Minecraft: net.minecraft.util.shape.VoxelShape (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.List;

/** A union of boxes (block units); collision and ray casting are not rebuilt. */
public class class_265 {
    final List<class_238> boxes;

    class_265(List<class_238> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public boolean method_1110() {
        return boxes.isEmpty();
    }

    public class_265 method_1096(double x, double y, double z) {
        return new class_265(boxes.stream().map(b -> b.method_989(x, y, z)).toList());
    }

    public class_238 method_1107() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        double minX = 1e9, minY = 1e9, minZ = 1e9, maxX = -1e9, maxY = -1e9, maxZ = -1e9;
        for (class_238 b : boxes) {
            minX = Math.min(minX, b.field_1323);
            minY = Math.min(minY, b.field_1322);
            minZ = Math.min(minZ, b.field_1321);
            maxX = Math.max(maxX, b.field_1320);
            maxY = Math.max(maxY, b.field_1325);
            maxZ = Math.max(maxZ, b.field_1324);
        }
        return new class_238(minX, minY, minZ, maxX, maxY, maxZ);
    }
}
