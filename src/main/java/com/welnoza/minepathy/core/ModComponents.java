/*
 * Declares the component keys the mod attaches to players, mobs, dropped items, vehicles, block
 * entities, chunks and the scoreboard, and tells Cardinal Components which factory builds each
 * one. The keys are created when the class loads. The four initializer callbacks then bind each
 * key to the holders it applies to. Player components differ in how they survive respawn.
 */
package com.welnoza.minepathy.core;

import com.welnoza.minepathy.common.cca.DiseaseStorageComponent;
import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.cca.ImmunitiesComponent;
import com.welnoza.minepathy.common.cca.MoleculeKnowledgeComponent;
import com.welnoza.minepathy.common.cca.MoleculeStorageComponent;
import com.welnoza.minepathy.common.cca.vector.ChestBoatFoodVectorComponent;
import com.welnoza.minepathy.common.cca.vector.ContactVectorsComponent;
import com.welnoza.minepathy.common.cca.vector.ContainerFoodVectorComponent;
import com.welnoza.minepathy.common.cca.vector.HorseFoodVectorComponent;
import com.welnoza.minepathy.common.cca.vector.ItemFoodVectorComponent;
import com.welnoza.minepathy.common.cca.vector.MinecartFoodVectorComponent;
import com.welnoza.minepathy.common.cca.vector.MobVectorComponent;
import com.welnoza.minepathy.common.cca.vector.ShelfFoodVectorComponent;

import net.minecraft.class_10256;
import net.minecraft.class_11597;
import net.minecraft.class_1308;
import net.minecraft.class_1496;
import net.minecraft.class_1542;
import net.minecraft.class_1693;
import net.minecraft.class_2624;

import org.ladysnake.cca.api.v3.block.BlockComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.block.BlockComponentInitializer;
import org.ladysnake.cca.api.v3.chunk.ChunkComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.chunk.ChunkComponentInitializer;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;
import org.ladysnake.cca.api.v3.entity.RespawnCopyStrategy;
import org.ladysnake.cca.api.v3.scoreboard.ScoreboardComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.scoreboard.ScoreboardComponentInitializer;

public class ModComponents implements EntityComponentInitializer, ChunkComponentInitializer, ScoreboardComponentInitializer, BlockComponentInitializer {

    /**
     * getOrCreate ties each id to one component class, and code elsewhere reaches a holder's
     * component through these keys.
     */
    public static final ComponentKey<DiseasesComponent> DISEASES = ComponentRegistry.getOrCreate(Mod.id("diseases"), DiseasesComponent.class);
    public static final ComponentKey<ImmunitiesComponent> IMMUNITIES = ComponentRegistry.getOrCreate(Mod.id("immunities"), ImmunitiesComponent.class);
    public static final ComponentKey<MoleculeKnowledgeComponent> MOLECULE_KNOWLEDGE = ComponentRegistry.getOrCreate(Mod.id("molecule_knowledge"), MoleculeKnowledgeComponent.class);
    public static final ComponentKey<DiseaseStorageComponent> DISEASE_STORAGE = ComponentRegistry.getOrCreate(Mod.id("disease_storage"), DiseaseStorageComponent.class);
    public static final ComponentKey<MoleculeStorageComponent> MOLECULE_STORAGE = ComponentRegistry.getOrCreate(Mod.id("molecule_storage"), MoleculeStorageComponent.class);
    public static final ComponentKey<ContactVectorsComponent> CONTACT_VECTORS = ComponentRegistry.getOrCreate(Mod.id("contact_vectors"), ContactVectorsComponent.class);
    public static final ComponentKey<MobVectorComponent> MOB_VECTOR = ComponentRegistry.getOrCreate(Mod.id("mob_vector"), MobVectorComponent.class);
    public static final ComponentKey<ItemFoodVectorComponent> ITEM_FOOD_VECTOR = ComponentRegistry.getOrCreate(Mod.id("item_food_vector"), ItemFoodVectorComponent.class);
    public static final ComponentKey<ContainerFoodVectorComponent> CONTAINER_FOOD_VECTOR = ComponentRegistry.getOrCreate(Mod.id("container_food_vector"), ContainerFoodVectorComponent.class);
    public static final ComponentKey<ShelfFoodVectorComponent> SHELF_FOOD_VECTOR = ComponentRegistry.getOrCreate(Mod.id("shelf_food_vector"), ShelfFoodVectorComponent.class);
    public static final ComponentKey<HorseFoodVectorComponent> HORSE_FOOD_VECTOR = ComponentRegistry.getOrCreate(Mod.id("horse_food_vector"), HorseFoodVectorComponent.class);
    public static final ComponentKey<ChestBoatFoodVectorComponent> CHEST_BOAT_FOOD_VECTOR = ComponentRegistry.getOrCreate(Mod.id("chest_boat_food_vector"), ChestBoatFoodVectorComponent.class);
    public static final ComponentKey<MinecartFoodVectorComponent> MINECART_FOOD_VECTOR = ComponentRegistry.getOrCreate(Mod.id("minecart_food_vector"), MinecartFoodVectorComponent.class);

    @Override
    public void registerChunkComponentFactories(ChunkComponentFactoryRegistry registry) {
        // Contact vectors are stored per chunk, so every loaded chunk gets its own
        // ContactVectorsComponent.
        registry.register(CONTACT_VECTORS, ContactVectorsComponent::new);
    }

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        // Diseases use LOSSLESS_ONLY, while immunities and molecule knowledge use CHARACTER. Under
        // CHARACTER the data is copied on more kinds of respawn, including death, than under
        // LOSSLESS_ONLY.
        registry.registerForPlayers(DISEASES, DiseasesComponent::new, RespawnCopyStrategy.LOSSLESS_ONLY);
        registry.registerForPlayers(IMMUNITIES, ImmunitiesComponent::new, RespawnCopyStrategy.CHARACTER);
        registry.registerForPlayers(MOLECULE_KNOWLEDGE, MoleculeKnowledgeComponent::new, RespawnCopyStrategy.CHARACTER);
        // registerFor applies to the given entity class and its subclasses, so every class_1308
        // instance carries a MobVectorComponent.
        registry.registerFor(class_1308.class, MOB_VECTOR, MobVectorComponent::new);
        // The food-vector components are split by holder type: dropped items, horses, chest boats
        // and minecarts each get their own implementation.
        registry.registerFor(class_1542.class, ITEM_FOOD_VECTOR, ItemFoodVectorComponent::new);
        registry.registerFor(class_1496.class, HORSE_FOOD_VECTOR, HorseFoodVectorComponent::new);
        registry.registerFor(class_10256.class, CHEST_BOAT_FOOD_VECTOR, ChestBoatFoodVectorComponent::new);
        registry.registerFor(class_1693.class, MINECART_FOOD_VECTOR, MinecartFoodVectorComponent::new);
    }

    @Override
    public void registerScoreboardComponentFactories(ScoreboardComponentFactoryRegistry registry) {
        // Scoreboard components exist once per scoreboard rather than per entity, so disease and
        // molecule storage are shared across the whole world.
        registry.registerScoreboardComponent(DISEASE_STORAGE, DiseaseStorageComponent::new);
        registry.registerScoreboardComponent(MOLECULE_STORAGE, MoleculeStorageComponent::new);
    }

    @Override
    public void registerBlockComponentFactories(BlockComponentFactoryRegistry registry) {
        // Block components attach to block entities of these classes and their subclasses, giving
        // containers and shelves their own food-vector storage.
        registry.registerFor(class_2624.class, CONTAINER_FOOD_VECTOR, ContainerFoodVectorComponent::new);
        registry.registerFor(class_11597.class, SHELF_FOOD_VECTOR, ShelfFoodVectorComponent::new);
    }
}
