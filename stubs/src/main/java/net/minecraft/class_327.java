// Stand-in for Minecraft: net.minecraft.client.font.TextRenderer (yarn), for the mod's build and runs.
// A fixed-width font: every character is 6 px wide, lines are 9 px high.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    private static final int CHAR_WIDTH = 6;
    public final int field_2000 = 9;

    public int method_1727(String text) {
        return text.codePointCount(0, text.length()) * CHAR_WIDTH;
    }

    public int method_27525(class_5348 text) {
        return method_1727(text.getString());
    }

    public int method_30880(class_5481 text) {
        int[] count = {0};
        text.accept((index, style, codePoint) -> {
            count[0]++;
            return true;
        });
        return count[0] * CHAR_WIDTH;
    }

    public class_5348 method_1714(class_5348 text, int width) {
        String string = text.getString();
        int chars = Math.max(0, width / CHAR_WIDTH);
        // Vanilla keeps the text's style when trimming; the trimmed result here is an unstyled
        // literal.
        return string.length() <= chars ? text : class_2561.method_43470(string.substring(0, chars));
    }

    /** Word-wraps at spaces and breaks at newlines; a single line keeps the text's style. */
    public List<class_5481> method_1728(class_5348 text, int width) {
        String string = text.getString();
        if (text instanceof class_2561 styled && !string.contains("\n") && method_1727(string) <= width) {
            return List.of(styled.method_30937());
        }
        List<class_5481> lines = new ArrayList<>();
        for (String paragraph : string.split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ", -1)) {
                // Vanilla splits a word wider than the line; here such a word stays whole on its
                // own overflowing line.
                if (!line.isEmpty() && method_1727(line + " " + word) > width) {
                    lines.add(class_2561.method_43470(line.toString()).method_30937());
                    line.setLength(0);
                } else if (!line.isEmpty()) {
                    line.append(' ');
                }
                line.append(word);
            }
            lines.add(class_2561.method_43470(line.toString()).method_30937());
        }
        return lines;
    }
}
