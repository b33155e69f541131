// Stand-in for Minecraft: net.minecraft.block.entity.BlockEntity (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;
import org.ladysnake.cca.internal.CardinalComponents;

public abstract class class_2586 {
    private final class_2591<?> type;
    protected @Nullable class_1937 field_11863;
    protected final class_2338 field_11867;
    protected boolean field_11865;
    private class_2680 cachedState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos.method_10062();
        this.cachedState = state;
    }

    public class_2591<?> method_11017() {
        return this.type;
    }

    public @Nullable class_1937 method_10997() {
        return this.field_11863;
    }

    public void method_31662(class_1937 world) {
        this.field_11863 = world;
    }

    public class_2338 method_11016() {
        return this.field_11867;
    }

    public class_2680 method_11010() {
        return this.cachedState;
    }

    public void method_31664(class_2680 state) {
        this.cachedState = state;
    }

    /**
     * Does nothing in this stub, unlike Minecraft, where marking a block entity dirty with a world
     * set tells that world the chunk has changed.
     */
    public void method_5431() {
    }

    public boolean method_11015() {
        return this.field_11865;
    }

    public void method_11012() {
        this.field_11865 = true;
    }

    protected void method_11014(class_11368 view) {
    }

    protected void method_11007(class_11372 view) {
    }

    public final void method_58690(class_11368 view) {
        this.method_11014(view);
        CardinalComponents.read(this, view);
    }

    public final class_2487 method_38244(class_7225.class_7874 registries) {
        class_11362 view = class_11362.method_71459(class_8942.field_60348, registries);
        this.method_11007(view);
        CardinalComponents.write(this, view);
        return view.method_71475();
    }

    public @Nullable class_2596<class_2602> method_38235() {
        return null;
    }

    public class_2487 method_16887(class_7225.class_7874 registries) {
        return new class_2487();
    }

    public void method_66473(class_2338 pos, class_2680 oldState) {
    }

    protected void method_57568(class_9473 components) {
    }

    protected void method_57567(class_9323.class_9324 builder) {
    }

    public void method_57569(class_11372 view) {
    }

    public final void method_58683(class_1799 stack) {
        this.method_57568(stack);
    }

    /** createComponentMap: the components this block entity gives its item */
    public final class_9323 method_57590() {
        class_9323.class_9324 builder = class_9323.method_57827();
        this.method_57567(builder);
        return builder.method_57838();
    }

    /**
     * Always the empty map in this stub, while Minecraft returns the components this block entity
     * has stored.
     */
    public class_9323 method_58693() {
        return class_9323.field_49584;
    }
}
