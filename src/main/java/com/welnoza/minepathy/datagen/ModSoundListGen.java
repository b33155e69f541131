/*
 * Declares the sound-event entries for data generation by passing one builder per sound, or per
 * block group, to the consumer given to generate. The GLASSWARE group is built first with
 * BlockSoundEntriesBuilder, and two hotplate entries near the end point at events of that group
 * instead of their own variants. Every other entry is a SoundEntryBuilder chain: an optional
 * subtitle key, then exactly one of with(), withVariants(n) or withEvent(...), then
 * offerTo(consumer). Entries reach the consumer in the order they are written.
 */
package com.welnoza.minepathy.datagen;

import com.welnoza.minepathy.core.ModSounds;
import com.welnoza.zine.data.sound.BlockSoundEntriesBuilder;
import com.welnoza.zine.data.sound.SoundEntryBuilder;
import com.welnoza.zine.data.sound.SoundEntryConsumer;
import com.welnoza.zine.data.sound.SoundListProvider;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;

public class ModSoundListGen extends SoundListProvider {
    /**
     * Passes the data output straight to SoundListProvider and keeps no state of its own.
     */
    public ModSoundListGen(FabricDataOutput output) {
        super(output);
    }

    /**
     * The suppressed inspection covers the near-identical of/subtitle/withVariants/offerTo chains
     * below; each chain ends in its own offerTo call, so every sound is handed to consumer
     * separately.
     */
    @SuppressWarnings("DuplicatedCode")
    @Override
    protected void generate(SoundEntryConsumer consumer) {
        // Each Type gets a count of 4. PLACE is given BREAK as a second type, and HIT and FALL are
        // given STEP, so only BREAK and STEP are registered without a second type.
        BlockSoundEntriesBuilder.of(ModSounds.GLASSWARE)
                .withVariants(BlockSoundEntriesBuilder.Type.BREAK, 4)
                .withVariants(BlockSoundEntriesBuilder.Type.PLACE, BlockSoundEntriesBuilder.Type.BREAK, 4)
                .withVariants(BlockSoundEntriesBuilder.Type.STEP, 4)
                .withVariants(BlockSoundEntriesBuilder.Type.HIT, BlockSoundEntriesBuilder.Type.STEP, 4)
                .withVariants(BlockSoundEntriesBuilder.Type.FALL, BlockSoundEntriesBuilder.Type.STEP, 4)
                .offerTo(consumer);
        // Entity
        SoundEntryBuilder.of(ModSounds.ENTITY_PLAYER_SNEEZE)
                .subtitle("minepathy.entity.player.sneeze")
                .withVariants(3)
                .offerTo(consumer);
        // Item
        SoundEntryBuilder.of(ModSounds.ITEM_ARMOR_EQUIP_HAZMAT.comp_349())
                .subtitle("minepathy.item.armor.equip_hazmat")
                .with()
                .offerTo(consumer);
        // The count given to withVariants differs per sound (2 here, 3 or 4 elsewhere), while
        // with() takes no count at all; changing a count changes how many variants this builder is
        // asked to list.
        SoundEntryBuilder.of(ModSounds.ITEM_ARMOR_HAZMAT_BOUNCE)
                .subtitle("minepathy.item.armor.hazmat_bounce")
                .withVariants(2)
                .offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.ITEM_ARMOR_HAZMAT_TEAR)
                .subtitle("minepathy.item.armor.hazmat_tear")
                .with()
                .offerTo(consumer);
        // Like the hazmat equip entry above, this sound is reached through comp_349() before being
        // passed to of, whereas every other ModSounds value is passed directly.
        SoundEntryBuilder.of(ModSounds.ITEM_ARMOR_EQUIP_GOGGLES.comp_349())
                .subtitle("minepathy.item.armor.equip_goggles")
                .with()
                .offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.ITEM_SWAB_SAMPLE)
                .subtitle("minepathy.item.swab.sample")
                .withVariants(4)
                .offerTo(consumer);
        // This entry and the next have no subtitle call, unlike most item entries, so no subtitle
        // key is set for them.
        SoundEntryBuilder.of(ModSounds.ITEM_THERMOMETER_TICK)
                .with()
                .offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.ITEM_THERMOMETER_SICK)
                .with()
                .offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.ITEM_SYRINGE_FILL)
                .subtitle("minepathy.item.syringe.fill")
                .with()
                .offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.ITEM_SYRINGE_EMPTY)
                .subtitle("minepathy.item.syringe.empty")
                .with()
                .offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.ITEM_PIPETTE_DRAW)
                .subtitle("minepathy.item.pipette.draw")
                .withVariants(3)
                .offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.ITEM_PIPETTE_DISPENSE)
                .subtitle("minepathy.item.pipette.dispense")
                .withVariants(3)
                .offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.ITEM_AMPOULE_BREAK)
                .subtitle("minepathy.item.ampoule.break")
                .withVariants(3)
                .offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.ITEM_CRYSTAL_MOVE)
                .subtitle("minepathy.item.crystal.move")
                .withVariants(3)
                .offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.ITEM_DISINFECTING_WIPE_USE)
                .subtitle("minepathy.item.disinfecting_wipe.use")
                .withVariants(3)
                .offerTo(consumer);
        // Block
        SoundEntryBuilder.of(ModSounds.BLOCK_MICROSCOPE_MOVE_SLIDE)
                .subtitle("minepathy.block.microscope.move_slide")
                .withVariants(3)
                .offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.BLOCK_MICROSCOPE_PEEK)
                .subtitle("minepathy.block.microscope.peek")
                .withVariants(3)
                .offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.BLOCK_CULTURE_PLATE_SMEAR)
                .subtitle("minepathy.block.culture_plate.smear")
                .withVariants(3)
                .offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.BLOCK_CULTURE_PLATE_MUTATE)
                .subtitle("minepathy.block.culture_plate.mutate")
                .withVariants(3)
                .offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.BLOCK_CULTURE_PLATE_REACT)
                .subtitle("minepathy.block.culture_plate.react")
                .with()
                .offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.BLOCK_TEST_TUBE_RACK_INSERT)
                .subtitle("minepathy.block.test_tube_rack.insert")
                .withVariants(3)
                .offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.BLOCK_TEST_TUBE_RACK_REMOVE)
                .subtitle("minepathy.block.test_tube_rack.remove")
                .withVariants(3)
                .offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.BLOCK_TEST_TUBE_RACK_FILL)
                .subtitle("minepathy.block.test_tube_rack.fill")
                .withVariants(2)
                .offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.BLOCK_HOTPLATE_TOGGLE)
                .subtitle("minepathy.block.hotplate.toggle")
                .withVariants(3)
                .offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.BLOCK_HOTPLATE_ADD_ITEM)
                .subtitle("minepathy.block.hotplate.add_item")
                .withVariants(2)
                .offerTo(consumer);
        // withEvent takes the place of with()/withVariants and links this entry to an event from
        // the GLASSWARE group built at the top, so it depends on that group's events.
        SoundEntryBuilder.of(ModSounds.BLOCK_HOTPLATE_PLACE_BEAKER)
                .subtitle("minepathy.block.hotplate.place_beaker")
                .withEvent(ModSounds.GLASSWARE.method_10598())
                .offerTo(consumer);
        // Same pattern as the place-beaker entry, but linked to a different GLASSWARE event,
        // method_10596 rather than method_10598.
        SoundEntryBuilder.of(ModSounds.BLOCK_HOTPLATE_REMOVE_BEAKER)
                .subtitle("minepathy.block.hotplate.remove_beaker")
                .withEvent(ModSounds.GLASSWARE.method_10596())
                .offerTo(consumer);
        // This entry, the next two and the diffractometer entry use with() and no subtitle.
        SoundEntryBuilder.of(ModSounds.BLOCK_HOTPLATE_BOILING)
                .with()
                .offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.BLOCK_HOTPLATE_DISSOLVING)
                .with()
                .offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.BLOCK_HOTPLATE_STIRRING)
                .with()
                .offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.BLOCK_DIFFRACTOMETER_OPERATING)
                .with()
                .offerTo(consumer);
        // UI
        SoundEntryBuilder.of(ModSounds.UI_TOAST_SICKNESS)
                .with()
                .offerTo(consumer);
        // Both toast entries are built the same way: with() and no subtitle.
        SoundEntryBuilder.of(ModSounds.UI_TOAST_RECOVERY)
                .with()
                .offerTo(consumer);
    }
}
