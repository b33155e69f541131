// Stand-in for Minecraft: net.minecraft.client.MinecraftClient (yarn), for the mod's build and runs.
// The in-process client: its world and player, GUI state, toasts, sounds (silent) and a task queue run on tick.
package net.minecraft;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.impl.client.ClientRegistrations;
import org.jspecify.annotations.Nullable;

public class class_310 implements Executor {
    static final int WIDTH = 480;
    static final int HEIGHT = 270;
    private static class_310 instance;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final class_757 field_1773;
    public final class_761 field_1769;
    public final class_329 field_1705;
    public final class_312 field_1729;
    public final class_309 field_1774;
    public @Nullable class_638 field_1687;
    public @Nullable class_746 field_1724;
    public @Nullable class_239 field_1765;
    public @Nullable class_437 field_1755;
    private final class_374 toastManager = new class_374(this);
    private final class_1144 soundManager = new class_1144();
    private final class_11697 atlasManager = new class_11697();
    private final class_10151 shaderLoader = new class_10151();
    private final class_276 framebuffer = new class_276();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private @Nullable class_5599 entityModels;

    public class_310() {
        instance = this;
        this.field_1773 = new class_757(this);
        this.field_1769 = new class_761(this);
        this.field_1705 = new class_329(this);
        this.field_1729 = new class_312(this);
        this.field_1774 = new class_309(this);
    }

    public static class_310 method_1551() {
        return instance;
    }

    @Override
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** One client tick: queued tasks (what the server sent), the crosshair target, the screen, the key bindings, entities, block entity tickers, Fabric's world tick event, ticking sounds. */
    public void method_1574() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
        field_1773.method_3190(1.0F);
        if (field_1755 != null) {
            field_1755.method_25393();
        }
        method_1508();
        if (field_1687 != null) {
            field_1687.method_18116();
            field_1687.method_18471();
            ClientTickEvents.END_WORLD_TICK.invoker().onEndTick(field_1687);
        }
        soundManager.method_18670();
    }

    /** handleInputEvents: the inventory key opens the player's inventory screen */
    private void method_1508() {
        while (field_1690.field_1822.method_1436()) {
            if (field_1724 != null) {
                method_1507(new class_490(field_1724));
            }
        }
    }

    /** A frame: the mouse turns the player, then the game renderer draws. */
    public void method_1523(boolean tick) {
        field_1729.method_1606(0.05);
        field_1773.method_3192(class_9779.field_51955, tick);
    }

    /** Joins the server's player: a client world over the server world's dimension and a client player of the same name and entity id. */
    public void standInJoin(class_1937 serverWorld, String playerName, int playerEntityId) {
        field_1687 = new class_638(this, serverWorld.field_9232, serverWorld.method_27983(), serverWorld.method_30349(),
                serverWorld.method_44013(), 0L);
        field_1724 = new class_746(field_1687, playerName);
        field_1724.method_5838(playerEntityId);
        field_1687.method_8649(field_1724);
    }

    public void method_1507(@Nullable class_437 screen) {
        this.field_1755 = screen;
        if (screen != null) {
            // Nothing is drawn, so the console shows which screen the client opened.
            System.out.println("[Client] screen: " + screen.getClass().getSimpleName());
            screen.method_25423(WIDTH, HEIGHT);
        }
    }

    public void method_1583() {
        if (field_1724 == null || field_1687 == null) {
            return;
        }
        for (class_1268 hand : class_1268.values()) {
            class_1799 stack = field_1724.method_5998(hand);
            if (!stack.method_7960()) {
                stack.method_7909().method_7836(field_1687, field_1724, hand);
                return;
            }
        }
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public class_374 method_1566() {
        return toastManager;
    }

    public class_276 method_1522() {
        return framebuffer;
    }

    public class_10151 method_62887() {
        return shaderLoader;
    }

    public class_11697 method_72703() {
        return atlasManager;
    }

    /** The model layers Fabric's registry holds, baked on first use. */
    public class_5599 method_31974() {
        if (entityModels == null) {
            Map<class_5601, class_5607> models = ClientRegistrations.MODEL_LAYERS.entrySet().stream()
                    .collect(Collectors.toMap(Map.Entry::getKey, entry -> entry.getValue().createModelData()));
            entityModels = new class_5599(models);
        }
        return entityModels;
    }
}
