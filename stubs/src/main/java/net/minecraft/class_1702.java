// Stand-in for Minecraft: net.minecraft.entity.player.HungerManager (yarn), for the mod's build and runs.
package net.minecraft;

/** Food level (max 20) and saturation; regeneration when full and starvation when empty (nothing exhausts in the stand-in). */
public class class_1702 {
    private int field_7756 = 20; // foodLevel
    private float saturationLevel = 5.0F;
    private int foodTickTimer;

    /** addInternal */
    public void method_59684(int nutrition, float saturation) {
        field_7756 = Math.clamp(nutrition + field_7756, 0, 20);
        saturationLevel = Math.clamp(saturation + saturationLevel, 0.0F, (float) field_7756);
    }

    /** add */
    public void method_7585(int nutrition, float saturationModifier) {
        method_59684(nutrition, nutrition * saturationModifier * 2.0F);
    }

    /** eat */
    public void method_7579(class_4174 food) {
        method_59684(food.comp_2491(), food.comp_2492());
    }

    /** isNotFull */
    public boolean method_7587() {
        return field_7756 < 20;
    }

    /** update */
    public void method_7588(class_3222 player) {
        if (field_7756 >= 20 && player.method_7317()) {
            if (++foodTickTimer >= 80) {
                player.method_6025(1.0F);
                foodTickTimer = 0;
            }
        } else if (field_7756 <= 0) {
            if (++foodTickTimer >= 80) {
                player.method_64397(player.method_51469(), player.method_48923().method_48823(), 1.0F);
                foodTickTimer = 0;
            }
        } else {
            foodTickTimer = 0;
        }
    }

    /** getFoodLevel */
    public int method_7586() {
        return field_7756;
    }

    /** setFoodLevel */
    public void method_7580(int foodLevel) {
        field_7756 = foodLevel;
    }
}
