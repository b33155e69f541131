// Stand-in for zine: its method on Text (a Loom injected interface), written from the mod's calls.
package com.welnoza.zine.injected;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.ToIntFunction;

import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_5250;

public interface ZineText {
    /**
     * Splits this text at spaces and line breaks into lines no wider than {@code width} pixels, each
     * part keeping its style. Measured with the client's text renderer, else 6 pixels a character.
     */
    default List<class_2561> zine$wrap(int width) {
        class_310 client = class_310.method_1551();
        class_327 font = client == null ? null : client.field_1772;
        ToIntFunction<class_2561> measure = font != null ? font::method_27525 : text -> text.getString().length() * 6;
        List<class_2561> lines = new ArrayList<>();
        class_5250[] line = {class_2561.method_43473()};
        int[] lineWidth = {0};
        ((class_2561) this).method_27658((style, string) -> {
            for (String token : string.split("(?<=[ \n])")) {
                boolean breaks = token.endsWith("\n");
                String word = token.strip();
                int wordWidth = measure.applyAsInt(class_2561.method_43470(word).method_10862(style));
                if (lineWidth[0] > 0 && lineWidth[0] + wordWidth > width) {
                    lines.add(line[0]);
                    line[0] = class_2561.method_43473();
                    lineWidth[0] = 0;
                    token = token.stripLeading();
                }
                class_2561 part = class_2561.method_43470(breaks ? token.substring(0, token.length() - 1) : token).method_10862(style);
                line[0].method_10852(part);
                lineWidth[0] += measure.applyAsInt(part);
                if (breaks) {
                    lines.add(line[0]);
                    line[0] = class_2561.method_43473();
                    lineWidth[0] = 0;
                }
            }
            return Optional.empty();
        }, class_2583.field_24360);
        if (lineWidth[0] > 0 || lines.isEmpty()) lines.add(line[0]);
        return lines;
    }
}
