/*
 * Game tests that the mod came up: every mixin listed in the config under "mixins" and "client"
 * must be applied, and the player class, item registry, command tree and components must show that
 * the entrypoints ran. The item group must list its items in order, with its icon and name.
 */
package com.welnoza.minepathy.start;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnoza.minepathy.GameTest;
import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.util.ModServerPlayerEntity;
import com.welnoza.minepathy.core.ModBlocks;
import com.welnoza.minepathy.core.ModItemGroups;
import com.welnoza.minepathy.core.ModItems;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.ClassInfo;

class StartTest extends GameTest {
    @Test
    void modLoadsWithEntrypointsRunAndEveryMixinApplied() throws Exception {
        // Throws NullPointerException if minepathy.mixins.json is not on the test classpath, since
        // getResourceAsStream then returns null.
        JsonObject config = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/minepathy.mixins.json"))).getAsJsonObject();
        Set<String> expected = new TreeSet<>(), applied = new TreeSet<>();
        for (String side : new String[]{"mixins", "client"})
            config.getAsJsonArray(side).forEach(e -> expected.add("com.welnoza.minepathy.mixin." + e.getAsString()));
        for (String mixin : expected)
            ClassInfo.fromCache(mixin).getAppliedMixins().forEach(m -> applied.add(m.getClassName()));
        // The TreeSet drops duplicates, so this counts 50 distinct names across both arrays; the
        // next check needs ClassInfo to report each one as applied.
        assertEquals(50, expected.size());
        assertEquals(expected, applied);
        assertInstanceOf(ModServerPlayerEntity.class, player());
        assertSame(ModItems.CRYSTAL, class_7923.field_41178.method_63535(class_2960.method_60655("minepathy", "crystal")));
        assertNotNull(game.server.method_3734().method_9235().getRoot().getChild("minepathy"));
        assertNotNull(DiseasesComponent.get(player()));
    }

    @Test
    void itemGroupListsTheModsItemsAsTheCreativeInventoryReadsThem() {
        class_1761 group = ModItemGroups.ITEM_GROUP;
        // Entries are read only after method_47306 has run with a new class_1761.class_8128.
        group.method_47306(new class_1761.class_8128());
        List<class_1792> items = group.method_47313().stream().map(class_1799::method_7909).toList();
        assertEquals(16, items.size());
        // Of the 16 entries, only the first five are pinned in order.
        assertEquals(List.of(ModItems.SWAB, ModItems.SYRINGE, ModItems.THERMOMETER, ModItems.HAZMAT_SUIT, ModBlocks.CULTURE_PLATE.method_8389()), items.subList(0, 5));
        assertSame(ModItems.HAZMAT_SUIT, group.method_7747().method_7909());
        assertEquals("Minepathy", group.method_7737().getString());
    }
}
