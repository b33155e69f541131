// Stand-in for Minecraft: net.minecraft.client.data.ModelSupplier (yarn), for the mod's build and runs.
package net.minecraft;

import com.google.gson.JsonElement;
import java.util.function.Supplier;

@FunctionalInterface
public interface class_4940 extends Supplier<JsonElement> {
}
