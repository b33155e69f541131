// Stand-in for Minecraft: net.minecraft.command.argument.EntityAnchorArgumentType (yarn), for the mod's build and runs.
package net.minecraft;

/** Only the anchor enum is used (by Entity.lookAt). */
public class class_2183 {
    public enum class_2184 {
        field_9851; // EYES

        /** positionAt */
        public class_243 method_9302(class_1297 entity) {
            return entity.method_33571();
        }
    }
}
