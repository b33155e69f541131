// Stand-in for Minecraft: net.minecraft.nbt.StringNbtReader (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads SNBT: compounds, lists, typed arrays (read as lists), quoted and plain strings, suffixed numbers. */
public class class_2522 {
    private static final Pattern NUMBER = Pattern.compile("([-+]?(?:[0-9]+\\.?|[0-9]*\\.[0-9]+)(?:[eE][-+]?[0-9]+)?)([bBsSlLfFdD]?)");
    private static final SimpleCommandExceptionType TRAILING = error("Unexpected trailing data");
    private static final SimpleCommandExceptionType EXPECTED_KEY = error("Expected key");
    private static final SimpleCommandExceptionType EXPECTED_VALUE = error("Expected value");
    private static final SimpleCommandExceptionType EXPECTED_COMPOUND = error("Expected compound tag");

    private static SimpleCommandExceptionType error(String message) {
        return new SimpleCommandExceptionType(class_2561.method_43470(message));
    }

    public static class_2487 method_10718(String snbt) throws CommandSyntaxException {
        StringReader reader = new StringReader(snbt);
        class_2487 compound = method_67310(reader);
        reader.skipWhitespace();
        if (reader.canRead()) throw TRAILING.createWithContext(reader);
        return compound;
    }

    public static class_2487 method_67310(StringReader reader) throws CommandSyntaxException {
        reader.skipWhitespace();
        if (!reader.canRead() || reader.peek() != '{') throw EXPECTED_COMPOUND.createWithContext(reader);
        return (class_2487) readElement(reader);
    }

    private static class_2520 readElement(StringReader reader) throws CommandSyntaxException {
        reader.skipWhitespace();
        if (!reader.canRead()) throw EXPECTED_VALUE.createWithContext(reader);
        char c = reader.peek();
        if (c == '{') {
            reader.skip();
            class_2487 compound = new class_2487();
            reader.skipWhitespace();
            while (reader.canRead() && reader.peek() != '}') {
                reader.skipWhitespace();
                String key = StringReader.isQuotedStringStart(reader.peek()) ? reader.readQuotedString() : reader.readUnquotedString();
                if (key.isEmpty()) throw EXPECTED_KEY.createWithContext(reader);
                reader.skipWhitespace();
                reader.expect(':');
                compound.method_10566(key, readElement(reader));
                if (!separator(reader)) break;
            }
            reader.skipWhitespace();
            reader.expect('}');
            return compound;
        }
        if (c == '[') {
            reader.skip();
            class_2499 list = new class_2499();
            char arrayType = 0;
            if (reader.canRead(2) && "BIL".indexOf(reader.peek()) >= 0 && reader.peek(1) == ';') {
                arrayType = reader.read();
                reader.skip();
            }
            reader.skipWhitespace();
            while (reader.canRead() && reader.peek() != ']') {
                class_2520 element = readElement(reader);
                if (arrayType != 0 && element instanceof class_2514 n) {
                    element = arrayType == 'B' ? class_2481.method_23233(n.method_10702().byteValue())
                            : arrayType == 'I' ? class_2497.method_23247(n.method_10701()) : class_2503.method_23251(n.method_10699());
                }
                list.add(element);
                if (!separator(reader)) break;
            }
            reader.skipWhitespace();
            reader.expect(']');
            return list;
        }
        if (StringReader.isQuotedStringStart(c)) return class_2519.method_23256(reader.readQuotedString());
        int start = reader.getCursor();
        String token = reader.readUnquotedString();
        if (token.isEmpty()) {
            reader.setCursor(start);
            throw EXPECTED_VALUE.createWithContext(reader);
        }
        return parsePlain(token);
    }

    private static boolean separator(StringReader reader) {
        reader.skipWhitespace();
        if (reader.canRead() && reader.peek() == ',') {
            reader.skip();
            reader.skipWhitespace();
            return true;
        }
        return false;
    }

    private static class_2520 parsePlain(String token) {
        if (token.equalsIgnoreCase("true")) return class_2481.method_23234(true);
        if (token.equalsIgnoreCase("false")) return class_2481.method_23234(false);
        // Only plain decimal numbers match this pattern, so a token in the game's newer number
        // forms (hexadecimal, binary or with underscores) becomes a string in this stub, where
        // Minecraft's reader reads it as a number.
        Matcher m = NUMBER.matcher(token);
        if (m.matches()) {
            String digits = m.group(1);
            try {
                switch (Character.toLowerCase(m.group(2).isEmpty() ? ' ' : m.group(2).charAt(0))) {
                    case 'b': return class_2481.method_23233(Byte.parseByte(digits));
                    case 's': return class_2516.method_23254(Short.parseShort(digits));
                    case 'l': return class_2503.method_23251(Long.parseLong(digits));
                    case 'f': return class_2494.method_23244(Float.parseFloat(digits));
                    case 'd': return class_2489.method_23241(Double.parseDouble(digits));
                    default:
                        if (digits.matches("[-+]?[0-9]+")) return class_2497.method_23247(Integer.parseInt(digits));
                        return class_2489.method_23241(Double.parseDouble(digits));
                }
            } catch (NumberFormatException ignored) {
                // out of range: kept as a string
            }
        }
        return class_2519.method_23256(token);
    }
}
