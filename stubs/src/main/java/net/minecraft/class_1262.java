// Stand-in for Minecraft: net.minecraft.inventory.Inventories (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.List;

public class class_1262 {
    private record Entry(int slot, class_1799 stack) {
    }

    private static final Codec<List<Entry>> CODEC = RecordCodecBuilder.<Entry>create(instance -> instance.group(
            Codec.INT.fieldOf("Slot").forGetter(Entry::slot),
            class_1799.field_24671.fieldOf("item").forGetter(Entry::stack)
    ).apply(instance, Entry::new)).listOf();

    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && !stacks.get(slot).method_7960() && amount > 0
                ? stacks.get(slot).method_7971(amount) : class_1799.field_8037;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }

    public static void method_5427(class_11372 view, class_2371<class_1799> stacks, boolean setIfEmpty) {
        List<Entry> entries = new ArrayList<>();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (!stacks.get(slot).method_7960()) {
                entries.add(new Entry(slot, stacks.get(slot)));
            }
        }
        // Minecraft also removes an existing "Items" entry when nothing is written and setIfEmpty
        // is false; here the view is left as it was.
        if (!entries.isEmpty() || setIfEmpty) {
            view.method_71468("Items", CODEC, entries);
        }
    }

    public static void method_5429(class_11368 view, class_2371<class_1799> stacks) {
        view.method_71426("Items", CODEC).ifPresent(entries -> entries.forEach(entry -> {
            if (entry.slot() >= 0 && entry.slot() < stacks.size()) {
                stacks.set(entry.slot(), entry.stack());
            }
        }));
    }
}
