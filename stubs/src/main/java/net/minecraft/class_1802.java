// Stand-in for Minecraft: net.minecraft.item.Items (yarn), for the mod's build and runs.
package net.minecraft;

/**
 * Registers each listed item with plain settings, apart from a few with durability, food or potion
 * components. Blocks such as glass, sponge and torch go in as plain items without the block
 * prefix, so their translation keys start with item, whereas the game registers them as block
 * items whose keys start with block.
 */
public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792.class_1793());
    public static final class_1792 field_8051 = register("dead_bubble_coral", new class_1792.class_1793());
    public static final class_1792 field_8070 = register("ghast_tear", new class_1792.class_1793());
    public static final class_1792 field_8073 = register("rabbit_foot", new class_1792.class_1793());
    public static final class_1792 field_8089 = register("dead_bubble_coral_block", new class_1792.class_1793());
    public static final class_1792 field_8104 = register("horn_coral_block", new class_1792.class_1793());
    public static final class_1792 field_8135 = register("magma_cream", new class_1792.class_1793());
    public static final class_1792 field_8141 = register("glass_pane", new class_1792.class_1793());
    public static final class_1792 field_8158 = register("seagrass", new class_1792.class_1793());
    public static final class_1792 field_8160 = register("dead_fire_coral_block", new class_1792.class_1793());
    public static final class_1792 field_8161 = register("turtle_scute", new class_1792.class_1793());
    public static final class_1792 field_8214 = register("fire_coral_fan", new class_1792.class_1793());
    public static final class_1792 field_8237 = register("dead_brain_coral_block", new class_1792.class_1793());
    public static final class_1792 field_8245 = register("rabbit_hide", new class_1792.class_1793());
    public static final class_1792 field_8256 = register("tall_grass", new class_1792.class_1793());
    public static final class_1792 field_8269 = register("dead_horn_coral_fan", new class_1792.class_1793());
    public static final class_1792 field_8272 = register("dead_horn_coral", new class_1792.class_1793());
    public static final class_1792 field_8278 = register("fire_coral_block", new class_1792.class_1793());
    public static final class_1792 field_8280 = register("glass", new class_1792.class_1793());
    /**
     * Only its durability of 250 is set, whereas the game's iron sword also carries its attack
     * damage and speed and its tool and weapon components.
     */
    public static final class_1792 field_8371 = register("iron_sword", new class_1792.class_1793().method_7895(250));
    public static final class_1792 field_8351 = register("dead_tube_coral_fan", new class_1792.class_1793());
    public static final class_1792 field_8381 = register("dead_brain_coral", new class_1792.class_1793());
    public static final class_1792 field_8402 = register("tube_coral_block", new class_1792.class_1793());
    public static final class_1792 field_8407 = register("paper", new class_1792.class_1793());
    public static final class_1792 field_8428 = register("bowl", new class_1792.class_1793());
    public static final class_1792 field_8452 = register("bubble_coral_fan", new class_1792.class_1793());
    public static final class_1792 field_8462 = register("dead_bubble_coral_fan", new class_1792.class_1793());
    public static final class_1792 field_8469 = register("glass_bottle", new class_1792.class_1793());
    public static final class_1792 field_8471 = register("fern", new class_1792.class_1793());
    public static final class_1792 field_8474 = register("brain_coral_block", new class_1792.class_1793());
    public static final class_1792 field_8479 = register("sugar", new class_1792.class_1793());
    public static final class_1792 field_8506 = register("brown_mushroom_block", new class_1792.class_1793());
    public static final class_1792 field_8511 = register("rotten_flesh", food(4, 0.8F));
    public static final class_1792 field_8521 = register("tube_coral_fan", new class_1792.class_1793());
    public static final class_1792 field_8530 = register("redstone_torch", new class_1792.class_1793());
    public static final class_1792 field_8535 = register("sponge", new class_1792.class_1793());
    public static final class_1792 field_8538 = register("bubble_coral", new class_1792.class_1793());
    public static final class_1792 field_8546 = register("fire_coral", new class_1792.class_1793());
    public static final class_1792 field_8549 = register("dead_tube_coral", new class_1792.class_1793());
    public static final class_1792 field_8561 = register("large_fern", new class_1792.class_1793());
    public static final class_1792 field_8574 = register("potion", potion());
    public static final class_1792 field_8585 = register("dead_brain_coral_fan", new class_1792.class_1793());
    public static final class_1792 field_8600 = register("stick", new class_1792.class_1793());
    public static final class_1792 field_8602 = register("short_grass", new class_1792.class_1793());
    public static final class_1792 field_8614 = register("phantom_membrane", new class_1792.class_1793());
    public static final class_1792 field_8616 = register("brain_coral", new class_1792.class_1793());
    public static final class_1792 field_8618 = register("turtle_egg", new class_1792.class_1793());
    public static final class_1792 field_8628 = register("brain_coral_fan", new class_1792.class_1793());
    public static final class_1792 field_8648 = register("bamboo", new class_1792.class_1793());
    public static final class_1792 field_8677 = register("dead_fire_coral_fan", new class_1792.class_1793());
    public static final class_1792 field_8680 = register("spider_eye", food(2, 3.2F));
    public static final class_1792 field_8276 = register("string", new class_1792.class_1793());
    public static final class_1792 field_8682 = register("red_mushroom_block", new class_1792.class_1793());
    public static final class_1792 field_8689 = register("dead_bush", new class_1792.class_1793());
    public static final class_1792 field_8698 = register("dead_horn_coral_block", new class_1792.class_1793());
    public static final class_1792 field_8723 = register("horn_coral", new class_1792.class_1793());
    public static final class_1792 field_8777 = register("slime_ball", new class_1792.class_1793());
    public static final class_1792 field_8786 = register("cobweb", new class_1792.class_1793());
    public static final class_1792 field_8794 = register("ink_sac", new class_1792.class_1793());
    public static final class_1792 field_8810 = register("torch", new class_1792.class_1793());
    public static final class_1792 field_8817 = register("horn_coral_fan", new class_1792.class_1793());
    public static final class_1792 field_8830 = register("dead_fire_coral", new class_1792.class_1793());
    public static final class_1792 field_8847 = register("tube_coral", new class_1792.class_1793());
    public static final class_1792 field_8856 = register("dead_tube_coral_block", new class_1792.class_1793());
    public static final class_1792 field_8864 = register("nautilus_shell", new class_1792.class_1793());
    public static final class_1792 field_8883 = register("bubble_coral_block", new class_1792.class_1793());
    public static final class_1792 field_17498 = register("sea_pickle", new class_1792.class_1793());
    public static final class_1792 field_17521 = register("mushroom_stem", new class_1792.class_1793());
    public static final class_1792 field_17523 = register("vine", new class_1792.class_1793());
    public static final class_1792 field_17524 = register("lily_pad", new class_1792.class_1793());
    public static final class_1792 field_17532 = register("kelp", new class_1792.class_1793());
    public static final class_1792 field_19044 = register("white_wool", new class_1792.class_1793());
    public static final class_1792 field_20414 = register("honeycomb", new class_1792.class_1793());
    public static final class_1792 field_21987 = register("crimson_fungus", new class_1792.class_1793());
    public static final class_1792 field_21988 = register("warped_fungus", new class_1792.class_1793());
    public static final class_1792 field_21989 = register("crimson_roots", new class_1792.class_1793());
    public static final class_1792 field_21990 = register("warped_roots", new class_1792.class_1793());
    public static final class_1792 field_21991 = register("nether_sprouts", new class_1792.class_1793());
    public static final class_1792 field_21992 = register("weeping_vines", new class_1792.class_1793());
    public static final class_1792 field_22017 = register("shroomlight", new class_1792.class_1793());
    public static final class_1792 field_23070 = register("twisting_vines", new class_1792.class_1793());
    public static final class_1792 field_27039 = register("waxed_copper_block", new class_1792.class_1793());
    public static final class_1792 field_27071 = register("copper_block", new class_1792.class_1793());
    public static final class_1792 field_28101 = register("sculk_sensor", new class_1792.class_1793());
    public static final class_1792 field_28409 = register("glow_lichen", new class_1792.class_1793());
    public static final class_1792 field_28410 = register("glow_ink_sac", new class_1792.class_1793());
    public static final class_1792 field_28653 = register("moss_carpet", new class_1792.class_1793());
    public static final class_1792 field_28656 = register("hanging_roots", new class_1792.class_1793());
    public static final class_1792 field_28657 = register("big_dripleaf", new class_1792.class_1793());
    public static final class_1792 field_28658 = register("small_dripleaf", new class_1792.class_1793());
    public static final class_1792 field_37513 = register("mangrove_roots", new class_1792.class_1793());
    public static final class_1792 field_37523 = register("sculk", new class_1792.class_1793());
    public static final class_1792 field_37524 = register("sculk_vein", new class_1792.class_1793());
    public static final class_1792 field_37525 = register("sculk_catalyst", new class_1792.class_1793());
    public static final class_1792 field_37538 = register("sculk_shrieker", new class_1792.class_1793());
    public static final class_1792 field_37539 = register("ochre_froglight", new class_1792.class_1793());
    public static final class_1792 field_37540 = register("verdant_froglight", new class_1792.class_1793());
    public static final class_1792 field_37541 = register("pearlescent_froglight", new class_1792.class_1793());
    public static final class_1792 field_43193 = register("sniffer_egg", new class_1792.class_1793());
    public static final class_1792 field_47830 = register("armadillo_scute", new class_1792.class_1793());
    public static final class_1792 field_54608 = register("pale_moss_carpet", new class_1792.class_1793());
    public static final class_1792 field_54609 = register("pale_hanging_moss", new class_1792.class_1793());
    public static final class_1792 field_55037 = register("resin_clump", new class_1792.class_1793());
    public static final class_1792 field_55711 = register("leaf_litter", new class_1792.class_1793());
    public static final class_1792 field_56448 = register("bush", new class_1792.class_1793());
    public static final class_1792 field_56449 = register("firefly_bush", new class_1792.class_1793());
    public static final class_1792 field_56554 = register("short_dry_grass", new class_1792.class_1793());
    public static final class_1792 field_56555 = register("tall_dry_grass", new class_1792.class_1793());

    static {
        // The game's other items, as plain entries; the ones above stay as they are.
        for (String id : class_156.vanillaIds("item"))
            if (class_7923.field_41178.method_10223(class_2960.method_60656(id)).isEmpty()) register(id, new class_1792.class_1793());
    }

    /**
     * Pairs every food with the same consumable, so rotten flesh and the spider eye share it,
     * whereas in the game rotten flesh's consumable carries a chance of hunger and the spider
     * eye's gives poison.
     */
    private static class_1792.class_1793 food(int nutrition, float saturation) {
        return new class_1792.class_1793().method_57349(class_9334.field_50075, new class_4174(nutrition, saturation, false))
                .method_57349(class_9334.field_53964, class_10128.field_53739);
    }

    private static class_1792.class_1793 potion() {
        return new class_1792.class_1793().method_7889(1).method_57349(class_9334.field_49651, class_1844.field_49274)
                .method_57349(class_9334.field_53964, class_10128.field_53740)
                .method_57349(class_9334.field_53965, new class_10131(new class_1799(field_8469)));
    }

    private static class_1792 register(String id, class_1792.class_1793 settings) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60656(id));
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(settings.method_63686(key)));
    }
}
