// Stand-in for Minecraft: net.minecraft.client.gui.screen.ingame.HandledScreen (yarn), for the mod's build and runs.
package net.minecraft;

import com.welnoza.zine.client.gui.TooltipSubmenuHandlerInitializationCallback;
import java.util.ArrayList;
import java.util.List;
import org.jspecify.annotations.Nullable;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;
    protected final T field_2797;
    protected @Nullable class_1735 field_2787;
    private final List<class_9930> tooltipSubmenuHandlers = new ArrayList<>();

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    /** Vanilla adds the bundle handler; zine's hook then lets mods add theirs. */
    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
        tooltipSubmenuHandlers.clear();
        method_64529(new class_9929());
        TooltipSubmenuHandlerInitializationCallback.EVENT.invoker().onInitialize(
                new TooltipSubmenuHandlerInitializationCallback.Context(field_22787, this::method_64529));
    }

    public void method_64529(class_9930 handler) {
        tooltipSubmenuHandlers.add(handler);
    }

    @Override
    public final void method_25393() {
        super.method_25393();
        this.method_37432();
    }

    protected void method_37432() {
    }

    @Override
    public void method_25420(class_332 ctx, int mouseX, int mouseY, float deltaTicks) {
        super.method_25420(ctx, mouseX, mouseY, deltaTicks);
        method_2389(ctx, deltaTicks, mouseX, mouseY);
    }

    protected abstract void method_2389(class_332 ctx, float deltaTicks, int mouseX, int mouseY);

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float deltaTicks) {
        super.method_25394(ctx, mouseX, mouseY, deltaTicks);
        for (class_1735 slot : field_2797.field_7761) {
            ctx.method_51431(field_22793, slot.method_7677(), field_2776 + slot.field_7873, field_2800 + slot.field_7872);
        }
        field_2787 = getSlotAt(mouseX, mouseY);
        method_2380(ctx, mouseX, mouseY);
    }

    /** drawMouseoverTooltip: the hovered stack's whole tooltip */
    protected void method_2380(class_332 ctx, int x, int y) {
        // The tooltip shows even while the cursor holds a stack; Minecraft's screen shows it only
        // when the cursor stack is empty.
        if (field_2787 != null && !field_2787.method_7677().method_7960()) {
            class_1799 stack = field_2787.method_7677();
            List<class_2561> tooltip = stack.method_7950(class_1792.class_9635.method_59528(field_22787.field_1687), field_22787.field_1724, class_1836.field_41070);
            ctx.method_64038(field_22793, tooltip, stack.method_7909().method_32346(stack), x, y);
        }
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        if (field_2787 != null && !field_2787.method_7677().method_7960()) {
            for (class_9930 handler : tooltipSubmenuHandlers) {
                if (handler.method_61974(field_2787)
                        && handler.method_61973(horizontalAmount, verticalAmount, field_2787.field_7874, field_2787.method_7677())) {
                    return true;
                }
            }
        }
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    private @Nullable class_1735 getSlotAt(double mouseX, double mouseY) {
        for (class_1735 slot : field_2797.field_7761) {
            double slotX = field_2776 + slot.field_7873, slotY = field_2800 + slot.field_7872;
            // The hit box is exactly 16 pixels and disabled slots still count; Minecraft widens it
            // by one pixel on each side and skips disabled slots.
            if (mouseX >= slotX && mouseX < slotX + 16 && mouseY >= slotY && mouseY < slotY + 16) {
                return slot;
            }
        }
        return null;
    }
}
