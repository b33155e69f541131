// Stand-in for Minecraft: net.minecraft.client.option.GameOptions (yarn), for the mod's build and runs.
package net.minecraft;

public class class_315 {
    public final class_304 field_1822 = new class_304("key.inventory", 69);
}
