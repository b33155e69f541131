// Stand-in for Minecraft: net.minecraft.client.model.ModelData (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.List;

public class class_5609 {
    private final class_5610 root = new class_5610(List.of(), class_5603.field_27701);

    public class_5610 method_32111() {
        return root;
    }
}
