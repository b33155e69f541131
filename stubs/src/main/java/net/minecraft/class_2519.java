// Stand-in for Minecraft: net.minecraft.nbt.NbtString (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Optional;

public final class class_2519 implements class_2520 {
    private final String value;

    private class_2519(String value) {
        this.value = value;
    }

    public static class_2519 method_23256(String value) {
        return new class_2519(value);
    }

    /** SNBT quoting: double quotes, with backslash escapes for the quote and the backslash. */
    public static String method_10706(String value) {
        // Always quotes with double quotes, while Minecraft's NbtString switches to single quotes
        // when the first quote character in the value is a double quote.
        StringBuilder sb = new StringBuilder("\"");
        for (char c : value.toCharArray()) {
            switch (c) {
                case '"', '\\' -> sb.append('\\').append(c);
                default -> sb.append(c);
            }
        }
        return sb.append('"').toString();
    }

    @Override
    public class_2520 method_10707() {
        return this;
    }

    @Override
    public Optional<String> method_68658() {
        return Optional.of(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2519 s && s.value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return method_10706(value);
    }
}
