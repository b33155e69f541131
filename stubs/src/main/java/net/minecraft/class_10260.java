// Stand-in for Minecraft: net.minecraft.client.gui.screen.ingame.RecipeBookScreen (yarn), for the mod's build and runs.
package net.minecraft;

public abstract class class_10260<T extends class_1703> extends class_465<T> {
    public class_10260(T handler, class_507<?> recipeBook, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }
}
