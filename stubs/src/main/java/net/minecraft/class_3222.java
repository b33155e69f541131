// Stand-in for Minecraft: net.minecraft.server.network.ServerPlayerEntity (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.List;
import java.util.OptionalInt;
import net.minecraft.server.MinecraftServer;
import org.jetbrains.annotations.Nullable;

/** The server's player: prints the messages it gets on System.out (the stand-in server's console). */
public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995; // server
    public class_3244 field_13987; // networkHandler
    public final class_3225 field_13974; // interactionManager
    private int screenHandlerSyncId;
    private final class_5916 screenHandlerSyncHandler = (handler, slot, stack) -> field_13987.method_14364(new class_2653(handler.field_7763, slot, stack));

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world, name);
        this.field_13995 = server;
        this.field_13974 = new class_3225(this);
        this.field_13987 = new class_3244(this);
        field_7498.method_34248(screenHandlerSyncHandler);
    }

    /** Ticks, then sends this player's client what changed: tracked attributes, then the slots of its screen handlers. */
    @Override
    public void method_5773() {
        super.method_5773();
        field_7493.method_7588(this);
        List<class_1324> attributes = takeTrackedChanges();
        if (!attributes.isEmpty()) field_13987.method_14364(new class_2781(method_5628(), attributes));
        field_7498.method_7623();
        if (field_7512 != field_7498) field_7512.method_7623();
    }

    /** getServerWorld */
    public class_3218 method_51469() {
        return (class_3218) method_73183();
    }

    /** getCommandSource: as this player, at operator level, answering into this player's chat */
    public class_2168 method_64396() {
        return new class_2168(message -> method_7353(message, false), method_73189(), method_51469(), 4, field_13995, this);
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println(message.getString());
    }

    /** updateLastActionTime: there is no idle kick in the stand-in */
    public void method_14234() {
    }

    /** dropSelectedItem */
    public boolean method_37413(boolean entireStack) {
        class_1799 stack = method_31548().method_37417(entireStack);
        return method_7329(stack, false, true) != null;
    }

    @Override
    public OptionalInt method_17355(@Nullable class_3908 factory) {
        if (factory == null) return OptionalInt.empty();
        if (field_7512 != field_7498) method_7346();
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        class_1703 handler = factory.createMenu(screenHandlerSyncId, method_31548(), this);
        if (handler == null) return OptionalInt.empty();
        handler.method_34248(screenHandlerSyncHandler);
        field_7512 = handler;
        return OptionalInt.of(screenHandlerSyncId);
    }

    /** openHorseInventory */
    public void method_6986(class_1496 horse, class_1263 inventory) {
        if (field_7512 != field_7498) method_7346();
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        field_7512 = new class_1724(screenHandlerSyncId, method_31548(), inventory, horse, 0);
    }

    /** closeHandledScreen */
    public void method_7346() {
        field_7512.method_7595(this);
        field_7512 = field_7498;
    }
}
