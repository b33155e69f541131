// Stand-in for Minecraft: net.minecraft.text.MutableText (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

/** A literal string or a translation key with arguments, a style and siblings. */
public class class_5250 implements class_2561 {
    final String text;
    final boolean translatable;
    final String fallback;
    final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(String text, boolean translatable, String fallback, Object[] args) {
        this.text = text;
        this.translatable = translatable;
        this.fallback = fallback;
        this.args = args;
    }

    @Override
    public class_2583 method_10866() {
        return style;
    }

    @Override
    public List<class_2561> method_10855() {
        return siblings;
    }

    @Override
    public class_5250 method_27662() {
        return new class_5250(text, translatable, fallback, args);
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27693(String text) {
        return method_10852(class_2561.method_43470(text));
    }

    public class_5250 method_27692(class_124 formatting) {
        return method_10862(style.method_27706(formatting));
    }

    public class_5250 method_27695(class_124... formattings) {
        return method_10862(style.method_27705(formattings));
    }

    public class_5250 method_54663(int color) {
        return method_10862(style.method_36139(color));
    }

    @Override
    public <T> Optional<T> method_27658(class_5348.class_5246<T> visitor, class_2583 parent) {
        class_2583 own = style.method_27702(parent);
        Optional<T> result = translatable ? visitTranslated(visitor, own) : visitor.accept(own, text);
        if (result.isPresent()) return result;
        for (class_2561 sibling : siblings) {
            result = sibling.method_27658(visitor, own);
            if (result.isPresent()) return result;
        }
        return Optional.empty();
    }

    /** Splits the translated pattern at %s, %n$s and %% and visits the pieces and the arguments. */
    private <T> Optional<T> visitTranslated(class_5348.class_5246<T> visitor, class_2583 style) {
        class_2477 language = class_2477.method_10517();
        String pattern = language.method_48307(text, fallback != null ? fallback : text);
        StringBuilder literal = new StringBuilder();
        int next = 0;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c != '%' || i + 1 >= pattern.length()) {
                literal.append(c);
                continue;
            }
            int j = i + 1;
            while (j < pattern.length() && Character.isDigit(pattern.charAt(j))) j++;
            int index;
            if (j >= pattern.length()) {
                literal.append(c);
                continue;
            } else if (pattern.charAt(j) == '%' && j == i + 1) {
                literal.append('%');
                i = j;
                continue;
            } else if (pattern.charAt(j) == 's' && j == i + 1) {
                index = next++;
            } else if (j > i + 1 && pattern.startsWith("$s", j)) {
                index = Integer.parseInt(pattern.substring(i + 1, j)) - 1;
                j++;
            } else {
                // Any other specifier keeps its % as plain text in this stub, whereas the game
                // rejects such a pattern and shows it whole and unformatted.
                literal.append(c);
                continue;
            }
            Optional<T> result = flush(visitor, style, literal);
            if (result.isPresent()) return result;
            // An argument number outside the arguments, such as %0$s or %3$s with two arguments,
            // is skipped here, whereas the game shows the whole pattern unformatted.
            if (index >= 0 && index < args.length) {
                Object arg = args[index];
                result = arg instanceof class_2561 t ? t.method_27658(visitor, style) : visitor.accept(style, String.valueOf(arg));
                if (result.isPresent()) return result;
            }
            i = j;
        }
        return flush(visitor, style, literal);
    }

    private static <T> Optional<T> flush(class_5348.class_5246<T> visitor, class_2583 style, StringBuilder literal) {
        if (literal.isEmpty()) return Optional.empty();
        String s = literal.toString();
        literal.setLength(0);
        return visitor.accept(style, s);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5250 t && text.equals(t.text) && translatable == t.translatable
                && Objects.equals(fallback, t.fallback) && Arrays.equals(args, t.args)
                && style.equals(t.style) && siblings.equals(t.siblings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, translatable, style, siblings);
    }

    @Override
    public String toString() {
        return getString();
    }
}
