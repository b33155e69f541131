// Stand-in for Minecraft: net.minecraft.entity.passive.AbstractHorseEntity (yarn), for the mod's build and runs.
package net.minecraft;

public abstract class class_1496 extends class_1429 {
    private final class_1277 field_6962 = new class_1277(16); // items

    protected class_1496(class_1299<? extends class_1496> type, class_1937 world) {
        super(type, world);
    }
}
