// Stand-in for Minecraft: net.minecraft.client.world.ClientWorld (yarn), for the mod's build and runs.
package net.minecraft;

public class class_638 extends class_1937 {
    private final class_310 field_3729;
    private final class_269 scoreboard = new class_269();

    public class_638(class_310 client, class_5269 properties, class_5321<class_1937> registryRef, class_5455 registryManager,
            class_6880<class_2874> dimensionEntry, long seed) {
        super(properties, registryRef, registryManager, dimensionEntry, true, false, seed, 1000000);
        this.field_3729 = client;
    }

    @Override
    public class_269 method_8428() {
        return scoreboard;
    }
}
