// Stand-in for Minecraft: net.minecraft.nbt.NbtCompound (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class class_2487 implements class_2520 {
    private static final Pattern SIMPLE_KEY = Pattern.compile("[A-Za-z0-9._+-]+");
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public class_2520 method_10566(String key, class_2520 element) {
        return entries.put(key, element);
    }

    public class_2520 method_10580(String key) {
        return entries.get(key);
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    public void method_10551(String key) {
        entries.remove(key);
    }

    public Set<String> method_10541() {
        return entries.keySet();
    }

    public boolean method_33133() {
        return entries.isEmpty();
    }

    public void method_10569(String key, int value) {
        method_10566(key, class_2497.method_23247(value));
    }

    public void method_10544(String key, long value) {
        method_10566(key, class_2503.method_23251(value));
    }

    public void method_10556(String key, boolean value) {
        method_10566(key, class_2481.method_23234(value));
    }

    public void method_10582(String key, String value) {
        method_10566(key, class_2519.method_23256(value));
    }

    public Optional<Integer> method_10550(String key) {
        return number(key).map(Number::intValue);
    }

    public int method_68083(String key, int fallback) {
        return method_10550(key).orElse(fallback);
    }

    public Optional<Long> method_10537(String key) {
        return number(key).map(Number::longValue);
    }

    public long method_68080(String key, long fallback) {
        return method_10537(key).orElse(fallback);
    }

    public Optional<Boolean> method_10577(String key) {
        return number(key).map(n -> n.byteValue() != 0);
    }

    public boolean method_68566(String key, boolean fallback) {
        return method_10577(key).orElse(fallback);
    }

    public Optional<String> method_10558(String key) {
        class_2520 element = entries.get(key);
        return element == null ? Optional.empty() : element.method_68658();
    }

    public String method_68564(String key, String fallback) {
        return method_10558(key).orElse(fallback);
    }

    public Optional<class_2487> method_10562(String key) {
        return entries.get(key) instanceof class_2487 c ? Optional.of(c) : Optional.empty();
    }

    public class_2487 method_68568(String key) {
        return method_10562(key).orElseGet(class_2487::new);
    }

    public Optional<class_2499> method_10554(String key) {
        return entries.get(key) instanceof class_2499 l ? Optional.of(l) : Optional.empty();
    }

    public class_2499 method_68569(String key) {
        return method_10554(key).orElseGet(class_2499::new);
    }

    public class_2487 method_10543(class_2487 source) {
        source.entries.forEach((k, v) -> entries.put(k, v.method_10707()));
        return this;
    }

    private Optional<Number> number(String key) {
        class_2520 element = entries.get(key);
        return element == null ? Optional.empty() : element.method_68659();
    }

    @Override
    public byte method_10711() {
        return 10;
    }

    public class_2487 method_10553() {
        return new class_2487().method_10543(this);
    }

    @Override
    public class_2487 method_10707() {
        return method_10553();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 c && c.entries.equals(entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return entries.entrySet().stream()
                .map(e -> (SIMPLE_KEY.matcher(e.getKey()).matches() ? e.getKey() : class_2519.method_10706(e.getKey())) + ":" + e.getValue())
                .collect(Collectors.joining(",", "{", "}"));
    }
}
