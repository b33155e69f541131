// Stand-in for Minecraft: net.minecraft.particle.ParticleTypes (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public class class_2398 {
    public static final class_2400 field_11203 = simple("poof");
    public static final class_2400 field_11211 = simple("happy_villager");
    public static final class_2400 field_11221 = simple("explosion_emitter");
    public static final class_2400 field_11234 = simple("sneeze");
    public static final class_2400 field_11251 = simple("smoke");
    public static final class_2400 field_46763 = simple("dust_plume");
    public static final class_2400 field_46911 = simple("white_smoke");
    public static final class_2396<class_11979> field_11245 = register("effect", type -> MapCodec.unit(class_11979.method_74419(type, -1, 1.0f)),
            type -> class_9139.method_56437((buf, effect) -> {
                buf.writeInt(effect.color());
                buf.writeFloat(effect.power());
            }, buf -> class_11979.method_74419(type, buf.readInt(), buf.readFloat())));

    private static class_2400 simple(String name) {
        return class_2378.method_10226(class_7923.field_41180, name, new class_2400(false));
    }

    /**
     * Both codec functions are ignored, so the type carries no codecs, unlike Minecraft's, which
     * serves them.
     */
    private static <T extends class_2394> class_2396<T> register(String name, Function<class_2396<T>, MapCodec<T>> codec,
            Function<class_2396<T>, class_9139<? super class_9129, T>> packetCodec) {
        return class_2378.method_10226(class_7923.field_41180, name, new class_2396<T>(false) {
        });
    }
}
