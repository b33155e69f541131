// Stand-in for Minecraft: net.minecraft.text.Text (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.brigadier.Message;
import com.welnoza.zine.injected.ZineText;
import java.util.List;
import java.util.Optional;

public interface class_2561 extends Message, class_5348, ZineText {
    class_2583 method_10866();

    List<class_2561> method_10855();

    class_5250 method_27662();

    default class_5250 method_27661() {
        class_5250 copy = method_27662().method_10862(method_10866());
        method_10855().forEach(copy::method_10852);
        return copy;
    }

    @Override
    default String getString() {
        return class_5348.super.getString();
    }

    @Override
    default <T> Optional<T> method_27657(class_5348.class_5245<T> visitor) {
        return method_27658((style, s) -> visitor.accept(s), class_2583.field_24360);
    }

    default class_5481 method_30937() {
        return class_2477.method_10517().method_30934(this);
    }

    static class_5250 method_43470(String string) {
        return new class_5250(string, false, null, new Object[0]);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(key, true, null, new Object[0]);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(key, true, null, args);
    }

    static class_5250 method_48321(String key, String fallback) {
        return new class_5250(key, true, fallback, new Object[0]);
    }

    static class_5250 method_54159(String key, Object... args) {
        Object[] strings = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            strings[i] = arg instanceof class_2561 || arg instanceof Number || arg instanceof Boolean || arg instanceof String ? arg : String.valueOf(arg);
        }
        return method_43469(key, strings);
    }

    static class_5250 method_43473() {
        return method_43470("");
    }
}
