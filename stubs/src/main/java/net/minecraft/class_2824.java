// Stand-in for Minecraft: net.minecraft.network.packet.c2s.play.PlayerInteractEntityC2SPacket (yarn), for the mod's build and runs.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** An interaction with (or an attack on) the entity with this id. */
public record class_2824(int entityId, boolean attack, class_1268 hand, boolean playerSneaking) {
    /** getEntity */
    public @Nullable class_1297 method_34206(class_3218 world) {
        return world.method_8469(entityId);
    }

    /** handle */
    public void method_34209(class_5908 handler) {
        if (attack) handler.method_34218();
        else handler.method_34219(hand);
    }

    public interface class_5908 {
        /** interact */
        void method_34219(class_1268 hand);

        /** attack */
        void method_34218();
    }
}
