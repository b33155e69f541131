// Stand-in for Minecraft: net.minecraft.world.EntityView (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;
import org.jspecify.annotations.Nullable;

public interface class_1924 {
    List<class_1297> method_8333(@Nullable class_1297 except, class_238 box, Predicate<? super class_1297> predicate);

    <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate);

    List<? extends class_1657> method_18456();
}
