// Stand-in for Minecraft: net.minecraft.client.render.item.model.ItemModel (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_10439 {
    /** ItemModel$Unbaked: an item model definition as the data generator builds it. */
    interface class_10441 {
    }
}
