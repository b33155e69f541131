// Stand-in for Minecraft: net.minecraft.recipe.book.CraftingRecipeCategory (yarn), for the mod's build and runs.
package net.minecraft;

public enum class_7710 implements class_3542 {
    field_40250("equipment"),
    field_40251("misc");

    /** CODEC */
    public static final class_3542.class_7292<class_7710> field_40252 = class_3542.method_28140(class_7710::values);
    private final String id;

    class_7710(String id) {
        this.id = id;
    }

    @Override
    public String method_15434() {
        return this.id;
    }
}
