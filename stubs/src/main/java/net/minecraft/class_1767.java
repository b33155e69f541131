// Stand-in for Minecraft: net.minecraft.util.DyeColor (yarn), for the mod's build and runs.
package net.minecraft;

/**
 * Keeps each dye's name and opaque entity color alone; the game's enum adds map and firework
 * colors.
 */
public enum class_1767 implements class_3542 {
    field_7952("white", 0xF9FFFE),
    field_7946("orange", 0xF9801D),
    field_7958("magenta", 0xC74EBD),
    field_7951("light_blue", 0x3AB3DA),
    field_7947("yellow", 0xFED83D),
    field_7961("lime", 0x80C71F),
    field_7954("pink", 0xF38BAA),
    field_7944("gray", 0x474F52),
    field_7967("light_gray", 0x9D9D97),
    field_7955("cyan", 0x169C9C),
    field_7945("purple", 0x8932B8),
    field_7966("blue", 0x3C44AA),
    field_7957("brown", 0x835432),
    field_7942("green", 0x5E7C16),
    field_7964("red", 0xB02E26),
    field_7963("black", 0x1D1D21);

    private final String name;
    private final int entityColor;

    class_1767(String name, int color) {
        this.name = name;
        this.entityColor = 0xFF000000 | color;
    }

    public int method_7787() {
        return entityColor;
    }

    @Override
    public String method_15434() {
        return name;
    }
}
