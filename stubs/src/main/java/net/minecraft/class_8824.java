// Stand-in for Minecraft: net.minecraft.text.TextCodecs (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapLike;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Text as vanilla's component format: a string, a list, or a map with text/translate, style keys and extra. */
public class class_8824 {
    /**
     * This stub reads and writes only literal and translatable text with color, the five style
     * flags, a copy-to-clipboard click and a show-text hover, while Minecraft's codec also covers
     * keybind, score, selector and NBT content, more click and hover actions, and keys such as
     * font and insertion, which this stub drops on read and never writes.
     */
    public static final Codec<class_2561> field_46597 = new Codec<>() {
        @Override
        public <T> DataResult<T> encode(class_2561 input, DynamicOps<T> ops, T prefix) {
            return ops.mergeToPrimitive(prefix, write(input, ops));
        }

        @Override
        public <T> DataResult<Pair<class_2561, T>> decode(DynamicOps<T> ops, T input) {
            return read(ops, input).map(text -> Pair.of(text, ops.empty()));
        }
    };
    public static final class_9139<class_9129, class_2561> field_49666 = class_9135.method_56896(field_46597);

    private static <T> T write(class_2561 text, DynamicOps<T> ops) {
        // Any text that is not a class_5250 is written as a bare string, so its style and siblings
        // are lost, while Minecraft's codec writes every text's content and style.
        if (!(text instanceof class_5250 m)) return ops.createString(text.getString());
        class_2583 style = m.method_10866();
        if (!m.translatable && style.equals(class_2583.field_24360) && m.method_10855().isEmpty()) return ops.createString(m.text);
        Map<T, T> map = new LinkedHashMap<>();
        if (m.translatable) {
            map.put(ops.createString("translate"), ops.createString(m.text));
            if (m.fallback != null) map.put(ops.createString("fallback"), ops.createString(m.fallback));
            if (m.args.length > 0) {
                List<T> args = new ArrayList<>();
                for (Object arg : m.args) {
                    args.add(arg instanceof class_2561 t ? write(t, ops) : arg instanceof Number n ? ops.createNumeric(n)
                            : arg instanceof Boolean b ? ops.createBoolean(b) : ops.createString(String.valueOf(arg)));
                }
                map.put(ops.createString("with"), ops.createList(args.stream()));
            }
        } else {
            map.put(ops.createString("text"), ops.createString(m.text));
        }
        if (style.color != null) map.put(ops.createString("color"), ops.createString(colorName(style.color)));
        putFlag(map, ops, "bold", style.bold);
        putFlag(map, ops, "italic", style.italic);
        putFlag(map, ops, "underlined", style.underlined);
        putFlag(map, ops, "strikethrough", style.strikethrough);
        putFlag(map, ops, "obfuscated", style.obfuscated);
        if (style.clickEvent instanceof class_2558.class_10606(String value)) {
            map.put(ops.createString("click_event"), ops.createMap(Map.of(ops.createString("action"), ops.createString("copy_to_clipboard"),
                    ops.createString("value"), ops.createString(value))));
        }
        if (style.hoverEvent instanceof class_2568.class_10613(class_2561 value)) {
            map.put(ops.createString("hover_event"), ops.createMap(Map.of(ops.createString("action"), ops.createString("show_text"),
                    ops.createString("value"), write(value, ops))));
        }
        if (!m.method_10855().isEmpty()) {
            map.put(ops.createString("extra"), ops.createList(m.method_10855().stream().map(t -> write(t, ops))));
        }
        return ops.createMap(map);
    }

    private static <T> void putFlag(Map<T, T> map, DynamicOps<T> ops, String key, Boolean value) {
        if (value != null) map.put(ops.createString(key), ops.createBoolean(value));
    }

    private static String colorName(int rgb) {
        for (class_124 f : class_124.values()) {
            if (f.method_532() != null && f.method_532() == rgb) return f.method_537();
        }
        return String.format("#%06X", rgb);
    }

    private static <T> DataResult<class_2561> read(DynamicOps<T> ops, T input) {
        DataResult<String> string = ops.getStringValue(input);
        if (string.isSuccess()) return DataResult.success(class_2561.method_43470(string.getOrThrow()));
        DataResult<MapLike<T>> mapResult = ops.getMap(input);
        if (mapResult.isError()) {
            return ops.getStream(input).flatMap(stream -> {
                class_5250 result = null;
                for (T element : stream.toList()) {
                    DataResult<class_2561> part = read(ops, element);
                    if (part.isError()) return part;
                    if (result == null) result = part.getOrThrow().method_27661();
                    else result.method_10852(part.getOrThrow());
                }
                return result == null ? DataResult.error(() -> "Empty text list") : DataResult.success(result);
            });
        }
        MapLike<T> map = mapResult.getOrThrow();
        class_5250 text;
        T translate = map.get("translate");
        if (translate != null) {
            List<Object> args = new ArrayList<>();
            T with = map.get("with");
            if (with != null) {
                for (T arg : ops.getStream(with).result().map(s -> s.toList()).orElse(List.of())) {
                    DataResult<Number> number = ops.getNumberValue(arg);
                    if (number.isSuccess() && ops.getStringValue(arg).isError()) {
                        args.add(number.getOrThrow());
                    } else {
                        DataResult<class_2561> argText = read(ops, arg);
                        if (argText.isError()) return argText;
                        args.add(argText.getOrThrow());
                    }
                }
            }
            T fallback = map.get("fallback");
            text = new class_5250(ops.getStringValue(translate).result().orElse(""), true,
                    fallback == null ? null : ops.getStringValue(fallback).result().orElse(null), args.toArray());
        } else {
            T literal = map.get("text");
            text = class_2561.method_43470(literal == null ? "" : ops.getStringValue(literal).result().orElse(""));
        }
        class_2583 style = class_2583.field_24360;
        T color = map.get("color");
        if (color != null) {
            String name = ops.getStringValue(color).result().orElse("");
            // Minecraft's codec reports a bad color as an error, but here an unknown name is
            // ignored and a malformed hex value throws from parseInt.
            class_124 formatting = class_124.method_533(name);
            if (formatting != null) style = style.method_10977(formatting);
            else if (name.startsWith("#")) style = style.method_36139(Integer.parseInt(name.substring(1), 16));
        }
        style = style.method_10982(flag(ops, map, "bold")).method_10978(flag(ops, map, "italic")).method_30938(flag(ops, map, "underlined"))
                .method_36140(flag(ops, map, "strikethrough")).method_36141(flag(ops, map, "obfuscated"));
        T click = map.get("click_event");
        if (click != null) {
            T value = ops.getMap(click).result().map(m -> m.get("value")).orElse(null);
            if (value != null) style = style.method_10958(new class_2558.class_10606(ops.getStringValue(value).result().orElse("")));
        }
        T hover = map.get("hover_event");
        if (hover != null) {
            T value = ops.getMap(hover).result().map(m -> m.get("value")).orElse(null);
            if (value != null) {
                DataResult<class_2561> hoverText = read(ops, value);
                if (hoverText.isError()) return hoverText;
                style = style.method_10949(new class_2568.class_10613(hoverText.getOrThrow()));
            }
        }
        text.method_10862(style);
        T extra = map.get("extra");
        if (extra != null) {
            for (T element : ops.getStream(extra).result().map(s -> s.toList()).orElse(List.of())) {
                DataResult<class_2561> sibling = read(ops, element);
                if (sibling.isError()) return sibling;
                text.method_10852(sibling.getOrThrow());
            }
        }
        return DataResult.success(text);
    }

    private static <T> Boolean flag(DynamicOps<T> ops, MapLike<T> map, String key) {
        T value = map.get(key);
        return value == null ? null : ops.getBooleanValue(value).result().orElse(null);
    }
}
