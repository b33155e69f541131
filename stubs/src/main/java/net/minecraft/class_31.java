// Stand-in for Minecraft: net.minecraft.world.level.LevelProperties (yarn), for the mod's build and runs.
package net.minecraft;

public class class_31 implements class_5219, class_5268 {
    private final class_1928 gameRules = new class_1928();
    private final class_5285 generatorOptions;
    private long time;

    public class_31(long seed) {
        this.generatorOptions = new class_5285(seed);
    }

    @Override
    public class_1928 method_146() {
        return this.gameRules;
    }

    @Override
    public class_5285 method_28057() {
        return this.generatorOptions;
    }

    @Override
    public class_5268 method_27859() {
        return this;
    }

    @Override
    public long method_188() {
        return this.time;
    }

    @Override
    public void method_29034(long time) {
        this.time = time;
    }
}
