// Stand-in for Minecraft: net.minecraft.server.network.ServerPlayNetworkHandler (yarn), for the mod's build and runs.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import java.util.function.Consumer;

/**
 * Handles a player's C2S packets; S2C packets go to packetSink, which the launcher connects to its client. A slot
 * update goes as its bytes, encoded through its packet codec here, for the client to decode.
 */
public class class_3244 {
    public class_3222 field_14140; // player
    public Consumer<Object> packetSink = packet -> {};

    public class_3244(class_3222 player) {
        this.field_14140 = player;
    }

    /** sendPacket */
    public void method_14364(class_2596<?> packet) {
        if (packet instanceof class_2653 slotUpdate) {
            ByteBuf buf = Unpooled.buffer();
            class_2653.field_47945.encode(new class_9129(buf, field_14140.method_51469().method_30349()), slotUpdate);
            packetSink.accept(ByteBufUtil.getBytes(buf));
        } else {
            packetSink.accept(packet);
        }
    }

    /** onPlayerInteractEntity */
    public void method_12005(class_2824 packet) {
        class_3218 world = field_14140.method_51469();
        class_1297 entity = packet.method_34206(world);
        field_14140.method_14234();
        field_14140.method_5660(packet.playerSneaking());
        if (entity == null || !field_14140.method_56094(entity, 3.0)) return;
        packet.method_34209(new class_2824.class_5908() {
            private void method_33897(class_1268 hand, class_5860 action) {
                class_1799 stack = field_14140.method_5998(hand);
                class_1799 copy = stack.method_7972();
                if (action.run(field_14140, entity, hand).method_23665())
                    class_174.field_24479.method_30097(field_14140, copy, entity);
            }

            @Override
            public void method_34219(class_1268 hand) {
                method_33897(hand, class_1657::method_7287);
            }

            @Override
            public void method_34218() {
                // Vanilla disconnects a player who attacks an item entity, an experience orb or
                // itself; this stub attacks any entity in reach.
                field_14140.method_7324(entity);
            }
        });
    }

    /** onPlayerInteractBlock */
    public void method_12046(class_2885 packet) {
        class_3218 world = field_14140.method_51469();
        class_1268 hand = packet.method_12546();
        class_1799 stack = field_14140.method_5998(hand);
        class_3965 hitResult = packet.method_12543();
        field_14140.method_14234();
        // Vanilla also sends updates of the clicked block and its neighbor back at once; this stub
        // sends none here.
        if (field_14140.method_56093(hitResult.method_17777(), 1.0))
            field_14140.field_13974.method_14262(field_14140, world, stack, hand, hitResult);
    }

    /** onPlayerInteractItem */
    public void method_12065(class_2886 packet) {
        class_3218 world = field_14140.method_51469();
        class_1268 hand = packet.method_12551();
        class_1799 stack = field_14140.method_5998(hand);
        field_14140.method_14234();
        if (!stack.method_7960()) field_14140.field_13974.method_14256(field_14140, world, stack, hand);
    }

    /** onPlayerInput */
    public void method_12067(class_2851 packet) {
        field_14140.method_14234();
        field_14140.method_5660(packet.comp_3139().comp_3164());
    }

    /** onUpdateSelectedSlot */
    public void method_12056(class_2868 packet) {
        int slot = packet.method_12442();
        // Vanilla logs a warning before ignoring an out-of-range slot; this stub ignores it
        // silently.
        if (slot < 0 || slot >= 9) return;
        if (field_14140.method_31548().method_67532() != slot && field_14140.method_6058() == class_1268.field_5808) field_14140.method_6021();
        field_14140.method_31548().method_61496(slot);
        field_14140.method_14234();
    }

    @FunctionalInterface
    interface class_5860 {
        class_1269 run(class_3222 player, class_1297 entity, class_1268 hand);
    }
}
