// Stand-in for Minecraft: net.minecraft.entity.passive.AnimalEntity (yarn), for the mod's build and runs.
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) {
        super(type, world);
    }

    /** breed: the child is a new entity of this one's type */
    public void method_24650(class_3218 world, class_1429 other) {
        class_1296 child = (class_1296) method_5864().method_5883(world, class_3730.field_16466);
        if (child != null) {
            child.method_5814(method_23317(), method_23318(), method_23321());
            world.method_30771(child);
        }
    }
}
