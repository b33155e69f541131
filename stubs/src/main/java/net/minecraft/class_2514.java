// Stand-in for Minecraft: net.minecraft.nbt.AbstractNbtNumber (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Optional;

public abstract class class_2514 implements class_2520 {
    private final Number value;
    private final byte type;
    private final String suffix;

    class_2514(Number value, int type, String suffix) {
        this.value = value;
        this.type = (byte) type;
        this.suffix = suffix;
    }

    public Number method_10702() {
        return value;
    }

    public int method_10701() {
        // Truncates toward zero, so a double tag holding -1.5 gives -1, while Minecraft's double
        // and float tags floor it to -2.
        return value.intValue();
    }

    public long method_10699() {
        return value.longValue();
    }

    @Override
    public class_2520 method_10707() {
        return this;
    }

    @Override
    public Optional<Number> method_68659() {
        return Optional.of(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2514 n && n.type == type && n.value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode() * 31 + type;
    }

    @Override
    public String toString() {
        return value + suffix;
    }
}
