// Stand-in for Minecraft: net.minecraft.block.AbstractBlock (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import it.unimi.dsi.fastutil.objects.Reference2ObjectArrayMap;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 field_23155;
    protected final String field_54005;

    protected class_4970(class_2251 settings) {
        this.field_23155 = settings;
        class_5321<class_2248> key = Objects.requireNonNull(settings.registryKey, "Block id not set");
        this.field_54005 = class_156.method_646("block", key.method_29177());
    }

    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return RecordCodecBuilder.mapCodec(instance -> instance.group(
                MapCodec.unitCodec(class_2251.method_9637()).fieldOf("properties").forGetter((B block) -> block.field_23155)
        ).apply(instance, factory));
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    public abstract class_1792 method_8389();

    public String method_63499() {
        return field_54005;
    }

    /** getLootTableKey: blocks/<block path> */
    public final Optional<class_5321<class_52>> method_26162() {
        return Optional.of(class_5321.method_29179(class_7924.field_50079, field_23155.registryKey.method_29177().method_45138("blocks/")));
    }

    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_52423;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Collision always equals the outline here, even after method_22488; Minecraft gives an
        // empty collision shape to blocks without collision.
        return method_9530(state, world, pos, context);
    }

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return state;
    }

    protected class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state, boolean includeData) {
        return new class_1799(this.method_8389());
    }

    public static class class_2251 {
        class_5321<class_2248> registryKey;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.registryKey = key;
            return this;
        }

        /**
         * This and the setters below drop their argument, so only the registry key is kept;
         * Minecraft stores strength, luminance, map color, sounds and the rest.
         */
        public class_2251 method_9632(float strength) {
            return this;
        }

        public class_2251 method_9618() {
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            return this;
        }

        public class_2251 method_31710(class_3620 color) {
            return this;
        }

        public class_2251 method_50012(class_3619 behavior) {
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) {
            return this;
        }

        public class_2251 method_22488() {
            return this;
        }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Reference2ObjectArrayMap<class_2769<?>, Comparable<?>> entries, MapCodec<class_2680> codec) {
            super(block, entries, codec);
        }

        public class_2248 method_26204() {
            return this.field_24739;
        }

        protected abstract class_2680 method_26233();

        public boolean method_26215() {
            return this.field_24739 == class_2246.field_10124;
        }

        public boolean method_27852(class_2248 block) {
            return this.field_24739 == block;
        }

        public class_265 method_26172(class_1922 world, class_2338 pos, class_3726 context) {
            return this.field_24739.method_9530(method_26233(), world, pos, context);
        }

        public class_265 method_26220(class_1922 world, class_2338 pos) {
            return this.field_24739.method_9549(method_26233(), world, pos, class_3726.method_16194());
        }

        public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) {
            class_265 shape = method_26220(world, pos);
            if (shape.method_1110()) {
                return false;
            }
            class_238 box = shape.method_1107();
            // The direction is ignored and only the whole bounding box is tested, so a bottom slab
            // (box top at 0.5) gives false for every side; Minecraft tests the face on the given
            // side, where the slab's underside counts.
            return box.field_1323 <= 0 && box.field_1322 <= 0 && box.field_1321 <= 0 && box.field_1320 >= 1 && box.field_1325 >= 1 && box.field_1324 >= 1;
        }

        public boolean method_26184(class_4538 world, class_2338 pos) {
            return this.field_24739.method_9558(method_26233(), world, pos);
        }

        public class_2680 method_26191(class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
            return this.field_24739.method_9559(method_26233(), world, tickView, pos, direction, neighborPos, neighborState, random);
        }

        public class_1269 method_55780(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
            return this.field_24739.method_55765(stack, method_26233(), world, hit.method_17777(), player, hand, hit);
        }

        public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
            return this.field_24739.method_55766(method_26233(), world, hit.method_17777(), player, hit);
        }
    }
}
