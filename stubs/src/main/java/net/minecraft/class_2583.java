// Stand-in for Minecraft: net.minecraft.text.Style (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Objects;

public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, null, null, null, null, null, null, null);

    /**
     * Only a color, five flags and two events are kept, while Minecraft's Style also carries a
     * font and an insertion string, which nothing here can set or compare.
     */
    final Integer color;
    final Boolean bold;
    final Boolean italic;
    final Boolean underlined;
    final Boolean strikethrough;
    final Boolean obfuscated;
    final class_2558 clickEvent;
    final class_2568 hoverEvent;

    class_2583(Integer color, Boolean bold, Boolean italic, Boolean underlined, Boolean strikethrough, Boolean obfuscated,
               class_2558 clickEvent, class_2568 hoverEvent) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
        this.underlined = underlined;
        this.strikethrough = strikethrough;
        this.obfuscated = obfuscated;
        this.clickEvent = clickEvent;
        this.hoverEvent = hoverEvent;
    }

    public class_2583 method_36139(int rgb) {
        return new class_2583(rgb & 0xFFFFFF, bold, italic, underlined, strikethrough, obfuscated, clickEvent, hoverEvent);
    }

    public class_2583 method_10977(class_124 formatting) {
        Integer value = formatting == null ? null : formatting.method_532();
        return new class_2583(value, bold, italic, underlined, strikethrough, obfuscated, clickEvent, hoverEvent);
    }

    public class_2583 method_10982(Boolean value) {
        return new class_2583(color, value, italic, underlined, strikethrough, obfuscated, clickEvent, hoverEvent);
    }

    public class_2583 method_10978(Boolean value) {
        return new class_2583(color, bold, value, underlined, strikethrough, obfuscated, clickEvent, hoverEvent);
    }

    public class_2583 method_30938(Boolean value) {
        return new class_2583(color, bold, italic, value, strikethrough, obfuscated, clickEvent, hoverEvent);
    }

    public class_2583 method_36140(Boolean value) {
        return new class_2583(color, bold, italic, underlined, value, obfuscated, clickEvent, hoverEvent);
    }

    public class_2583 method_36141(Boolean value) {
        return new class_2583(color, bold, italic, underlined, strikethrough, value, clickEvent, hoverEvent);
    }

    public class_2583 method_10958(class_2558 event) {
        return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated, event, hoverEvent);
    }

    public class_2583 method_10949(class_2568 event) {
        return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated, clickEvent, event);
    }

    public class_2583 method_27706(class_124 formatting) {
        return switch (formatting) {
            case field_1051 -> method_36141(true);
            case field_1067 -> method_10982(true);
            case field_1055 -> method_36140(true);
            case field_1073 -> method_30938(true);
            case field_1056 -> method_10978(true);
            case field_1070 -> field_24360;
            default -> method_10977(formatting);
        };
    }

    public class_2583 method_27705(class_124... formattings) {
        class_2583 style = this;
        for (class_124 f : formattings) style = style.method_27706(f);
        return style;
    }

    /** Fills every unset property from the parent. */
    public class_2583 method_27702(class_2583 parent) {
        if (this == field_24360) return parent;
        if (parent == field_24360) return this;
        return new class_2583(color != null ? color : parent.color, bold != null ? bold : parent.bold,
                italic != null ? italic : parent.italic, underlined != null ? underlined : parent.underlined,
                strikethrough != null ? strikethrough : parent.strikethrough, obfuscated != null ? obfuscated : parent.obfuscated,
                clickEvent != null ? clickEvent : parent.clickEvent, hoverEvent != null ? hoverEvent : parent.hoverEvent);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2583 s && Objects.equals(color, s.color) && Objects.equals(bold, s.bold)
                && Objects.equals(italic, s.italic) && Objects.equals(underlined, s.underlined)
                && Objects.equals(strikethrough, s.strikethrough) && Objects.equals(obfuscated, s.obfuscated)
                && Objects.equals(clickEvent, s.clickEvent) && Objects.equals(hoverEvent, s.hoverEvent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, bold, italic, underlined, strikethrough, obfuscated, clickEvent, hoverEvent);
    }
}
