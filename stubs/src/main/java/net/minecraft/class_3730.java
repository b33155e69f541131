// Stand-in for Minecraft: net.minecraft.entity.SpawnReason (yarn), for the mod's build and runs.
package net.minecraft;

public enum class_3730 {
    field_16459, // NATURAL
    field_16469, // SPAWNER
    field_16474, // STRUCTURE
    field_16466, // BREEDING
    field_16467, // EVENT
    field_16468, // CONVERSION
    field_16473, // BUCKET
    field_16527, // PATROL
    field_47245, // TRIAL_SPAWNER
    field_52444, // LOAD
    field_52445 // DIMENSION_TRAVEL
}
