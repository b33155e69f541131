// Stand-in for Minecraft: net.minecraft.util.math.intprovider.IntProvider (yarn), for the mod's build and runs.
package net.minecraft;

public abstract class class_6017 {
    public abstract int method_35008(class_5819 random);

    public abstract int method_35009();

    public abstract int method_35011();
}
