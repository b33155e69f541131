// Stand-in for Minecraft: net.minecraft.component.type.TooltipDisplayComponent (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Set;

public record class_10712(boolean comp_3629, Set<class_9331<?>> comp_3630) {
    public static final class_10712 field_56318 = new class_10712(false, Set.of());

    public boolean method_67214(class_9331<?> type) {
        return !this.comp_3629 && !this.comp_3630.contains(type);
    }
}
