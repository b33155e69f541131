// Stand-in for Minecraft: net.minecraft.entity.EntityType (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;
import org.jetbrains.annotations.Nullable;

/** The vanilla types the stand-in can create, with their sizes; registered in Registries.ENTITY_TYPE. */
public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = register("player", null, 0.6F, 1.8F, 1.62F); // PLAYER
    public static final class_1299<class_1542> field_6052 = register("item", class_1542::new, 0.25F, 0.25F, 0.2125F); // ITEM
    public static final class_1299<class_1642> field_6051 = register("zombie", class_1642::new, 0.6F, 1.95F, 1.74F); // ZOMBIE
    public static final class_1299<class_1547> field_6137 = register("skeleton", (type, world) -> new class_1547(type, world) {}, 0.6F, 1.99F, 1.74F); // SKELETON
    public static final class_1299<class_1560> field_6091 = register("enderman", class_1560::new, 0.6F, 2.9F, 2.55F); // ENDERMAN
    public static final class_1299<class_1429> field_6093 = register("pig", (type, world) -> new class_1429(type, world) {}, 0.9F, 0.9F, 0.765F); // PIG
    public static final class_1299<class_1496> field_6139 = register("horse", (type, world) -> new class_1496(type, world) {}, 1.3964844F, 1.6F, 1.52F); // HORSE
    public static final class_1299<class_1684> field_6082 = register("ender_pearl", class_1684::new, 0.25F, 0.25F, 0.2125F); // ENDER_PEARL
    public static final class_1299<class_1693> field_6126 = register("chest_minecart", (type, world) -> new class_1693(type, world) {}, 0.98F, 0.7F, 0.595F); // CHEST_MINECART
    public static final class_1299<class_10256> field_54438 = register("oak_chest_boat", (type, world) -> new class_10256(type, world) {}, 1.375F, 0.5625F, 0.5625F); // OAK_CHEST_BOAT
    public static final Codec<class_1299<?>> field_57582 = class_7923.field_41177.method_39673(); // CODEC

    static {
        // The game's other entity types, as plain entries that create nothing; the ones above stay as they are.
        for (String id : class_156.vanillaIds("entity_type"))
            if (class_7923.field_41177.method_10223(class_2960.method_60656(id)).isEmpty()) register(id, null, 0F, 0F, 0F);
    }

    private final @Nullable class_4049<T> factory;
    private final float width;
    private final float height;
    private final float eyeHeight;

    private class_1299(@Nullable class_4049<T> factory, float width, float height, float eyeHeight) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
    }

    private static <T extends class_1297> class_1299<T> register(String id, @Nullable class_4049<T> factory, float width, float height, float eyeHeight) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(id), new class_1299<>(factory, width, height, eyeHeight));
    }

    /** create: null for types that cannot be created on their own (players) and for the plain entries */
    public @Nullable T method_5883(class_1937 world, class_3730 reason) {
        return factory == null ? null : factory.method_18596(this, world);
    }

    /** getWidth */
    public float method_17685() {
        return width;
    }

    /** getHeight */
    public float method_17686() {
        return height;
    }

    /** getDimensions().eyeHeight() */
    public float method_55832() {
        return eyeHeight;
    }

    /** getName */
    public class_2561 method_5897() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return class_2561.method_43471("entity." + id.method_12836() + "." + id.method_12832());
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T method_18596(class_1299<T> type, class_1937 world);
    }
}
