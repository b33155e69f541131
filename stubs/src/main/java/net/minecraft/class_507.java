// Stand-in for Minecraft: net.minecraft.client.gui.screen.recipebook.RecipeBookWidget (yarn), for the mod's build and runs.
// The recipe book is not rebuilt.
package net.minecraft;

public class class_507<T extends class_1703> {
    public class_507(T handler) {
    }
}
