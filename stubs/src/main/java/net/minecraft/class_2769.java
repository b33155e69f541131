// Stand-in for Minecraft: net.minecraft.state.property.Property (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;

    protected class_2769(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }

    public String method_11899() {
        return name;
    }

    public Class<T> method_11902() {
        return type;
    }

    public abstract List<T> method_11898();

    public abstract String method_11901(T value);

    public abstract Optional<T> method_11900(String name);

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof class_2769<?> p && name.equals(p.name) && type == p.type && method_11898().equals(p.method_11898());
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type, method_11898());
    }

    @Override
    public String toString() {
        // This stub always prints "Property{", whereas Minecraft's Property builds this text with
        // MoreObjects.toStringHelper(this), which starts with the subclass's simple name, such as
        // "BooleanProperty{".
        return "Property{name=" + name + ", clazz=" + type + ", values=" + method_11898() + "}";
    }
}
