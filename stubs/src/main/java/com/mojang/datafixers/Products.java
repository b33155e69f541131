// Replacement for DataFixerUpper, written for this project: com.mojang.datafixers.Products.
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function4;
import com.mojang.datafixers.util.Function5;
import com.mojang.datafixers.util.Function7;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

/** The groups that RecordCodecBuilder.Instance.group returns; apply combines them with a constructor. */
public final class Products {
    @SuppressWarnings("unchecked")
    private static <T> T cast(Object value) {
        return (T) value;
    }

    /**
     * DFU's products are final classes that run from P1 to P16 and each have an and method to grow
     * the group; here they are records, P6 and those past P7 are absent, and none has and.
     */
    public record P1<F, T1>(App<F, T1> t1) {
        public <R> App<F, R> apply(Applicative<F, ?> instance, Function<T1, R> function) {
            return instance.ap(a -> function.apply(cast(a[0])), List.of(t1));
        }
    }

    public record P2<F, T1, T2>(App<F, T1> t1, App<F, T2> t2) {
        public <R> App<F, R> apply(Applicative<F, ?> instance, BiFunction<T1, T2, R> function) {
            return instance.ap(a -> function.apply(cast(a[0]), cast(a[1])), List.of(t1, t2));
        }
    }

    public record P3<F, T1, T2, T3>(App<F, T1> t1, App<F, T2> t2, App<F, T3> t3) {
        public <R> App<F, R> apply(Applicative<F, ?> instance, Function3<T1, T2, T3, R> function) {
            return instance.ap(a -> function.apply(cast(a[0]), cast(a[1]), cast(a[2])), List.of(t1, t2, t3));
        }
    }

    public record P4<F, T1, T2, T3, T4>(App<F, T1> t1, App<F, T2> t2, App<F, T3> t3, App<F, T4> t4) {
        public <R> App<F, R> apply(Applicative<F, ?> instance, Function4<T1, T2, T3, T4, R> function) {
            return instance.ap(a -> function.apply(cast(a[0]), cast(a[1]), cast(a[2]), cast(a[3])), List.of(t1, t2, t3, t4));
        }
    }

    public record P5<F, T1, T2, T3, T4, T5>(App<F, T1> t1, App<F, T2> t2, App<F, T3> t3, App<F, T4> t4, App<F, T5> t5) {
        public <R> App<F, R> apply(Applicative<F, ?> instance, Function5<T1, T2, T3, T4, T5, R> function) {
            return instance.ap(a -> function.apply(cast(a[0]), cast(a[1]), cast(a[2]), cast(a[3]), cast(a[4])), List.of(t1, t2, t3, t4, t5));
        }
    }

    public record P7<F, T1, T2, T3, T4, T5, T6, T7>(App<F, T1> t1, App<F, T2> t2, App<F, T3> t3, App<F, T4> t4, App<F, T5> t5, App<F, T6> t6, App<F, T7> t7) {
        public <R> App<F, R> apply(Applicative<F, ?> instance, Function7<T1, T2, T3, T4, T5, T6, T7, R> function) {
            return instance.ap(a -> function.apply(cast(a[0]), cast(a[1]), cast(a[2]), cast(a[3]), cast(a[4]), cast(a[5]), cast(a[6])), List.of(t1, t2, t3, t4, t5, t6, t7));
        }
    }
}
