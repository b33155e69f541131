// Stand-in for Minecraft: net.minecraft.entity.passive.AbstractHorseEntity (yarn), for the mod's build and runs.
package net.minecraft;

/** A horse with its item inventory: a sneaking player using a tamed horse opens it (no riding in the stand-in). */
public abstract class class_1496 extends class_1429 {
    private final class_1277 field_6962 = new class_1277(16); // items
    private boolean tame;

    protected class_1496(class_1299<? extends class_1496> type, class_1937 world) {
        super(type, world);
    }

    /** isTame */
    public boolean method_6727() {
        return tame;
    }

    /** setTame */
    public void method_6766(boolean tame) {
        this.tame = tame;
    }

    /** interact */
    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        if (!method_6727() || !player.method_21823()) return super.method_5688(player, hand);
        method_6722(player);
        return class_1269.field_5812;
    }

    /** openInventory */
    public void method_6722(class_1657 player) {
        if (player instanceof class_3222 serverPlayer) serverPlayer.method_6986(this, field_6962);
    }
}
