/*
 * Runs a hotplate that holds a beaker, an item and a crystal slot, and moves the beaker's solution
 * through four timed processes: dissolving the held item in acid, reacting two molecules, boiling
 * off substances and concentrating a molecule into a crystal. Each tick, both sides call
 * updateProcess, which picks the applicable Process, resets progress when the choice changes, and
 * advances progress while the block state meets that process's conditions. On the server, passing
 * 100 calls Process.finish, which rewrites the solution and slots and then syncs. The client uses
 * the same progress for rendering values, particles and looping sounds, and DATA_HELPER saves and
 * loads the slots, process and progress.
 */
package com.welnoza.minepathy.common.block.entity;

import com.welnoza.minepathy.common.block.HotplateBlock;
import com.welnoza.minepathy.common.cca.MoleculeStorageComponent;
import com.welnoza.minepathy.common.component.CrystalComponent;
import com.welnoza.minepathy.common.component.SolutionComponent;
import com.welnoza.minepathy.common.molecule.Molecule;
import com.welnoza.minepathy.common.molecule.Reactants;
import com.welnoza.minepathy.common.util.WorldExtensions;
import com.welnoza.minepathy.core.ModBlockEntities;
import com.welnoza.minepathy.core.ModBlocks;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModItems;
import com.welnoza.minepathy.core.ModParticleTypes;
import com.welnoza.minepathy.core.ModSounds;
import com.welnoza.minepathy.core.tag.ModItemTags;
import com.welnoza.zine.common.util.codec.DataHelper;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_124;
import net.minecraft.class_1264;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3532;
import net.minecraft.class_3542;
import net.minecraft.class_3965;
import net.minecraft.class_5250;
import net.minecraft.class_5819;
import net.minecraft.class_9334;
import net.minecraft.class_9381;

import org.jspecify.annotations.Nullable;

public class HotplateBlockEntity extends AbstractBeakerBlockEntity {
    /**
     * Persists the held stack and crystal stack (empty by default), the nullable current process,
     * and progress (default 0), written and read after the superclass data.
     */
    private static final DataHelper<HotplateBlockEntity> DATA_HELPER = DataHelper.builder()
            .field(class_1799.field_49266, "held_stack").apply(class_1799.field_8037, HotplateBlockEntity::getHeldStack, HotplateBlockEntity::setHeldStack)
            .field(class_1799.field_49266, "crystal").apply(class_1799.field_8037, HotplateBlockEntity::getCrystalStack, HotplateBlockEntity::setCrystalStack)
            .nullableField(Process.CODEC, "process").apply(HotplateBlockEntity::getProcess, HotplateBlockEntity::setProcess)
            .intField("progress").apply(0, HotplateBlockEntity::getProgress, HotplateBlockEntity::setProgress)
            .build();

    private class_1799 heldStack = class_1799.field_8037;
    private class_1799 crystalStack = class_1799.field_8037;
    private @Nullable Process process;
    private int progress;
    /**
     * Spin values are kept with their previous-tick copies so the renderer can interpolate between
     * ticks through getStirBarSpin and getStirSpeed.
     */
    private float spin, lastSpin, spinSpeed, lastSpinSpeed;
    /**
     * Each flag holds whether that sound's condition was true on the previous client tick, so
     * updateSound starts a sound only when its condition turns true.
     */
    private boolean playingBoilingSound, playingDissolvingSound, playingStirringSound;

    public HotplateBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.HOTPLATE, pos, state);
    }

    /**
     * The server only advances the process; finishing it and syncing happen inside updateProcess.
     */
    public static void serverTick(class_1937 world, class_2338 pos, class_2680 state, HotplateBlockEntity entity) {
        entity.updateProcess(false);
    }

    public static void clientTick(class_1937 world, class_2338 pos, class_2680 state, HotplateBlockEntity entity) {
        class_5819 random = world.method_8409();
        // Progress is read before the update so that a rise during this tick can trigger a
        // particle.
        int lastProgress = entity.progress;
        entity.updateProcess(true);
        // Spawns a particle on about a quarter of the ticks that advanced progress, at a random
        // spot in the central quarter of the block.
        if(entity.progress > lastProgress && random.method_43057() < 0.25F) {
            world.method_8406(class_2398.field_46911, pos.method_10263() + 0.375F + random.method_43057() * 0.25F, pos.method_10264() + 0.81875F, pos.method_10260() + 0.375F + random.method_43057() * 0.25F, 0, 0, 0);
        }
        entity.lastSpin = entity.spin;
        entity.lastSpinSpeed = entity.spinSpeed;
        boolean isSpinning = state.method_11654(HotplateBlock.HAS_BEAKER) && state.method_11654(HotplateBlock.STIR_BAR_ON);
        // Lerp with delta 0.1 moves the speed a tenth of the way toward its target each tick, so
        // the bar eases up and down; starting at 0 with target T, it reaches 0.1T after one tick
        // and 0.19T after two.
        entity.spinSpeed = class_3532.method_16439(0.1F, entity.spinSpeed, isSpinning ? class_3532.field_29844 : 0);
        entity.spin += entity.spinSpeed;
        if(entity.isHeating() && entity.getSolution() != null) {
            // Bubble height follows the liquid level, mapped from 0 to 1 onto 0.3225 to 0.775 of
            // the block.
            world.method_8406(class_9381.method_58256(ModParticleTypes.BEAKER_BUBBLE, entity.getSolution().getColor()), pos.method_10263() + 0.375F + random.method_43057() * 0.25F, pos.method_10264() + class_3532.method_16439(entity.getLevel(), 0.3225F, 0.775F), pos.method_10260() + 0.375F + random.method_43057() * 0.25F, 0, 0, 0);
        }
        entity.playingBoilingSound = entity.updateSound(world, entity.playingBoilingSound, ModSounds.BLOCK_HOTPLATE_BOILING, HotplateBlockEntity::shouldPlayBoilingSound);
        entity.playingDissolvingSound = entity.updateSound(world, entity.playingDissolvingSound, ModSounds.BLOCK_HOTPLATE_DISSOLVING, HotplateBlockEntity::shouldPlayDissolvingSound);
        entity.playingStirringSound = entity.updateSound(world, entity.playingStirringSound, ModSounds.BLOCK_HOTPLATE_STIRRING, HotplateBlockEntity::shouldPlayStirringSound);
    }

    /**
     * The client calls this with true; it clamps progress instead of finishing, so only the server
     * changes the solution.
     */
    private void updateProcess(boolean client) {
        Process process = Process.find(this);
        // Any change of process, including to or from null, restarts progress at 0 without
        // progressing in that tick.
        if(process != this.process) {
            this.process = process;
            this.setProgress(0);
        } else if(this.process != null && this.process.canProgress(this, null)) {
            ++this.progress;
            // Progress counts up from 0, so finishing happens on the 101st progressing tick, when
            // progress reaches 101.
            if(this.progress > 100) {
                if(client) {
                    // Holding the client at 100 keeps the display full until the server's finish
                    // and sync arrive.
                    this.progress = 100;
                } else {
                    this.progress = 0;
                    this.process.finish(this);

                    // Sends the new solution, slots and reset progress to clients after finish has
                    // changed them.
                    this.sync();
                }
            }
        }
    }

    private boolean shouldPlayBoilingSound() {
        return this.getSolution() != null && this.isHeating() && this.hasBeaker();
    }

    private boolean shouldPlayDissolvingSound() {
        // Requires at least 50 acid and an active stirring beaker, matching the dissolving
        // requirements that canProgress checks.
        return this.process == Process.DISSOLVING && this.getSolution() != null && !this.getHeldStack().method_7960() && this.shouldPlayStirringSound() && this.contains(SolutionComponent.Substance.ACID, 50);
    }

    private boolean shouldPlayStirringSound() {
        return this.hasBeaker() && isStirring();
    }

    /**
     * Returns the current result so that the caller stores it as the next tick's playing flag. The
     * predicate is passed along with the sound so that the world extension receives the same
     * condition.
     */
    private boolean updateSound(class_1937 world, boolean playing, class_3414 soundEvent, Predicate<HotplateBlockEntity> predicate) {
        boolean shouldPlay = predicate.test(this);
        if(!playing && shouldPlay) ((WorldExtensions) world).minepathy$playSoundFromBlockEntity(soundEvent, this, predicate);
        return shouldPlay;
    }

    public float getStirBarSpin(float tickProgress) {
        return class_3532.method_16439(tickProgress, this.lastSpin, this.spin);
    }

    public float getStirSpeed(float tickProgress) {
        return class_3532.method_16439(tickProgress, this.lastSpinSpeed, this.spinSpeed);
    }

    public boolean hasStirBar() {
        return method_11010().method_11654(HotplateBlock.HAS_BEAKER);
    }

    public boolean hasBeaker() {
        return method_11010().method_11654(HotplateBlock.HAS_BEAKER);
    }

    public boolean isLookingAtBeaker(class_3965 hitResult) {
        return HotplateBlock.getTargetPart(method_11010(), hitResult) == HotplateBlock.TargetPart.BEAKER;
    }

    /**
     * While a process runs, the base level is adjusted to show liquid leaving. For CONCENTRATING
     * the whole level shrinks linearly, so level 0.8 at progress 25 gives 0.6.
     */
    public float getLevel() {
        float level = super.getLevel();
        if(this.process == Process.CONCENTRATING) return level * (1 - (float) this.progress / 100);
        else if(this.process == Process.BOILING && this.getSolution() != null) {
            int substanceVolume = 0;
            for(SolutionComponent.Contents contents : this.getSolution().getContents()) {
                if(!(contents instanceof SolutionComponent.SubstanceContents)) continue;
                substanceVolume += contents.volume();
            }
            return level - ((float) substanceVolume / getMaxVolume()) * ((float) this.progress / 100);
        }
        return level;
    }

    public float getHeldItemScale() {
        // The dissolving item shrinks as progress rises, so progress 40 gives scale 0.6.
        if(this.process == Process.DISSOLVING) return 1 - (float) this.progress / 100;
        return 1;
    }

    public boolean isHeating() {
        return method_11010().method_11654(HotplateBlock.HEATING_ON);
    }

    public boolean isStirring() {
        return method_11010().method_11654(HotplateBlock.STIR_BAR_ON);
    }

    @Override
    public boolean canUse(class_1799 stack) {
        // Organic matter is accepted only while the held slot is empty; anything else falls back
        // to the beaker rules in the superclass.
        if(stack.method_31573(ModItemTags.ORGANIC_MATTER) && this.getHeldStack().method_7960()) return true;
        return super.canUse(stack);
    }

    public float getYOffset() {
        return 0.3125F;
    }

    /**
     * The stack carries the current solution component, which may be null. The further component
     * is set to 1 only when a solution is present.
     */
    public class_1799 createBeakerStack() {
        class_1799 stack = new class_1799(ModBlocks.BEAKER);
        stack.method_57379(ModDataComponentTypes.SOLUTION, this.getSolution());
        if(this.getSolution() != null) stack.method_57379(class_9334.field_50071, 1);
        return stack;
    }

    /**
     * On removal, drops a beaker only if the old state had one, then the crystal and held stacks
     * if they are non-empty, all at the block position.
     */
    public void method_66473(class_2338 pos, class_2680 oldState) {
        if(this.field_11863 == null) return;
        if(oldState.method_11654(HotplateBlock.HAS_BEAKER)) class_1264.method_5449(field_11863, pos.method_10263(), pos.method_10264(), pos.method_10260(), this.createBeakerStack());
        if(!this.getCrystalStack().method_7960()) class_1264.method_5449(this.field_11863, pos.method_10263(), pos.method_10264(), pos.method_10260(), this.getCrystalStack());
        if(!this.getHeldStack().method_7960()) class_1264.method_5449(this.field_11863, pos.method_10263(), pos.method_10264(), pos.method_10260(), this.getHeldStack());
    }

    public void setHeldStack(class_1799 heldStack) {
        this.heldStack = heldStack;
    }

    public class_1799 getHeldStack() {
        return this.heldStack;
    }

    public void setCrystalStack(class_1799 crystalStack) {
        this.crystalStack = crystalStack;
    }

    public class_1799 getCrystalStack() {
        return this.crystalStack;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return this.progress;
    }

    public @Nullable Process getProcess() {
        return this.process;
    }

    public void setProcess(@Nullable Process process) {
        this.process = process;
    }

    /**
     * A missing solution counts as not containing anything.
     */
    public boolean contains(SolutionComponent.Substance substance, int minVolume) {
        return this.getSolution() != null && this.getSolution().contains(substance, minVolume);
    }

    public boolean contains(UUID uuid, int minVolume) {
        return this.getSolution() != null && this.getSolution().contains(uuid, minVolume);
    }

    /**
     * A missing solution counts as zero molecules, which makes DISSOLVING applicable when an item
     * is held.
     */
    public int getMoleculeCount() {
        return this.getSolution() == null ? 0 : this.getSolution().getMoleculeCount();
    }

    /**
     * Superclass data is written first, and the hotplate fields are added to the same view.
     */
    protected void method_11007(class_11372 view) {
        super.method_11007(view);
        DATA_HELPER.write(view, this);
    }

    protected void method_11014(class_11368 view) {
        super.method_11014(view);
        DATA_HELPER.read(view, this);
    }

    /**
     * Constant order matters: find falls back to the first applicable constant in this order.
     */
    public enum Process implements class_3542 {
        DISSOLVING("dissolving"),
        REACTING("reacting"),
        BOILING("boiling"),
        CONCENTRATING("concentrating");

        public static final Process[] VALUES = Process.values();
        /**
         * Encodes each constant by the name returned from method_15434.
         */
        public static final Codec<Process> CODEC = class_3542.method_28140(Process::values);

        private static final class_2583 STYLE = class_2583.field_24360.method_27706(class_124.field_1061);
        private static final class_2561 TURN_HEATING_ON = text("turn_heating_on").method_10862(Process.STYLE);
        private static final class_2561 TURN_HEATING_OFF = text("turn_heating_off").method_10862(Process.STYLE);
        private static final class_2561 TURN_STIRRING_ON = text("turn_stirring_on").method_10862(Process.STYLE);
        private static final class_2561 TURN_STIRRING_OFF = text("turn_stirring_off").method_10862(Process.STYLE);
        /**
         * Shows 50 units of acid, the same amount that canProgress requires and that finish
         * consumes when dissolving.
         */
        private static final class_2561 ACID_REQUIREMENT_TEXT = class_2561.method_43469("tooltip.minepathy.solution.contents", class_2561.method_43470(String.valueOf(50)).method_27692(class_124.field_1068), class_2561.method_43471(SolutionComponent.Substance.ACID.getTranslationKey()).method_54663(SolutionComponent.Substance.ACID.getColor()));
        private static final String REQUIREMENT_TRANSLATION_KEY = "process.minepathy.requirement";

        private final String name;
        private final String translationKey;

        Process(String name) {
            this.name = name;
            this.translationKey = "process.minepathy." + this.name;
        }

        /**
         * Keeps the current process while it stays applicable, so overlapping conditions don't
         * switch it. For example, two molecules plus acid match both REACTING and BOILING; an
         * entity already boiling stays BOILING, while one with no process picks REACTING because
         * it comes first.
         */
        public static @Nullable Process find(HotplateBlockEntity entity) {
            Process currentProcess = entity.getProcess();
            if(currentProcess != null && currentProcess.isApplicable(entity)) return currentProcess;
            for(Process process : VALUES) {
                if(currentProcess == process) continue;
                if(process.isApplicable(entity)) return process;
            }
            return null;
        }

        /**
         * DISSOLVING is the only case that needs a held item. The other three need an empty slot
         * and differ by molecule count and by whether any acid is present.
         */
        public boolean isApplicable(HotplateBlockEntity entity) {
            class_1799 stack = entity.getHeldStack();
            int moleculeCount = entity.getMoleculeCount();
            boolean containsAcid = entity.contains(SolutionComponent.Substance.ACID, 1);
            return switch(this) {
                case DISSOLVING -> !stack.method_7960() && moleculeCount == 0;
                case REACTING -> stack.method_7960() && moleculeCount == 2;
                case BOILING -> stack.method_7960() && containsAcid;
                case CONCENTRATING -> stack.method_7960() && !containsAcid && moleculeCount == 1;
            };
        }

        /**
         * Reports whether the block state allows this process to advance, and sends one warning
         * per unmet condition to warnings when it isn't null.
         */
        public boolean canProgress(HotplateBlockEntity entity, Consumer<Supplier<class_2561>> warnings) {
            boolean canProgress = true;
            switch(this) {
                case DISSOLVING -> {
                    canProgress = Process.validate(!entity.isHeating(), warnings, Process.TURN_HEATING_OFF);
                    // The validate call sits on the left of the && so it is always evaluated, and
                    // every unmet condition adds its warning, not just the first.
                    canProgress = Process.validate(entity.isStirring(), warnings, Process.TURN_STIRRING_ON) && canProgress;
                    canProgress = Process.validate(entity.contains(SolutionComponent.Substance.ACID, 50), warnings, () -> class_2561.method_43469(Process.REQUIREMENT_TRANSLATION_KEY, Process.ACID_REQUIREMENT_TEXT).method_10862(Process.STYLE)) && canProgress;
                }
                case REACTING -> {
                    canProgress = Process.validate(!entity.isHeating(), warnings, Process.TURN_HEATING_OFF);
                    canProgress = Process.validate(entity.isStirring(), warnings, Process.TURN_STIRRING_ON) && canProgress;
                }
                case BOILING -> canProgress = Process.validate(entity.isHeating(), warnings, Process.TURN_HEATING_ON);
                case CONCENTRATING -> {
                    canProgress = Process.validate(entity.isHeating(), warnings, Process.TURN_HEATING_ON);
                    canProgress = Process.validate(!entity.isStirring(), warnings, Process.TURN_STIRRING_OFF) && canProgress;
                }
                default -> {}
            }
            return canProgress;
        }

        public class_2561 getTitle(HotplateBlockEntity entity) {
            // Builds the title from the process translation key, with arguments chosen per process
            // and the progress percentage last.
            return class_2561.method_43469(this.getTranslationKey(), this.getTitleArgs(entity, Process.getProgressText(entity)));
        }

        private Object[] getTitleArgs(HotplateBlockEntity entity, class_2561 progressText) {
            return switch(this) {
                case DISSOLVING -> new Object[] { entity.getHeldStack().method_7964(), progressText };
                // Names the first two molecule contents in solution order, using "?" for each one
                // that is missing.
                case REACTING -> {
                    if(entity.getSolution() != null) {
                        SolutionComponent.MoleculeContents first = null, second = null;
                        for(SolutionComponent.Contents contents : entity.getSolution().getContents()) {
                            if(!(contents instanceof SolutionComponent.MoleculeContents moleculeContents)) continue;
                            if(first != null) {
                                second = moleculeContents;
                                break;
                            }
                            first = moleculeContents;
                        }
                        yield new Object[] { first == null ? "?" : first.getText().method_54663(first.color()), second == null ? "?" : second.getText().method_54663(second.color()), progressText };
                    } else {
                        yield new Object[] { "?", "?", progressText };
                    }
                }
                case BOILING -> {
                    // Names the first substance, in Substance.VALUES order, that has at least 1
                    // volume.
                    for(SolutionComponent.Substance substance : SolutionComponent.Substance.VALUES) {
                        if(entity.contains(substance, 1)) yield new Object[] { class_2561.method_43471(substance.getTranslationKey()).method_54663(substance.getColor()), progressText };
                    }
                    yield new Object[] { "?", progressText };
                }
                case CONCENTRATING -> {
                    if(entity.getSolution() != null) {
                        for(SolutionComponent.Contents contents : entity.getSolution().getContents()) {
                            if(contents instanceof SolutionComponent.MoleculeContents moleculeContents) yield new Object[] { moleculeContents.getText().method_54663(moleculeContents.color()), progressText };
                        }
                    }
                    yield new Object[] { "?", progressText };
                }
            };
        }

        /**
         * Supplies the serialized name used by CODEC.
         */
        public String method_15434() {
            return this.name;
        }

        public String getTranslationKey() {
            return this.translationKey;
        }

        private static class_5250 text(String key) {
            return class_2561.method_43471("process.minepathy." + key);
        }

        /**
         * A failed condition queues the warning lazily as a supplier, so the text is built only if
         * the sink requests it.
         */
        private static boolean validate(boolean condition, Consumer<Supplier<class_2561>> warnings, Supplier<class_2561> warning) {
            if(!condition && warnings != null) warnings.accept(warning);
            return condition;
        }

        private static boolean validate(boolean condition, Consumer<Supplier<class_2561>> warnings, class_2561 warning) {
            return Process.validate(condition, warnings, () -> warning);
        }

        private static class_2561 getProgressText(HotplateBlockEntity entity) {
            // The clamp keeps the shown value within 0 to 100. Zero uses a different colour from
            // any progress above it.
            int progress = class_3532.method_15340(entity.getProgress(), 0, 100);
            return class_2561.method_43470(progress + "%").method_27692(progress == 0 ? class_124.field_1062 : class_124.field_1075);
        }

        /**
         * Rebuilds the solution from a new contents list and replaces it at the end. It does
         * nothing when there is no solution or world.
         */
        public void finish(HotplateBlockEntity entity) {
            SolutionComponent solution = entity.getSolution();
            class_1937 world = entity.method_10997();
            if(solution == null || world == null) return;
            MoleculeStorageComponent storage = MoleculeStorageComponent.get(world);
            List<SolutionComponent.Contents> contents = new ObjectArrayList<>();
            switch(this) {
                case DISSOLVING -> {
                    // The held item is cleared once its molecule UUID is obtained.
                    UUID uuid = storage.getOrCreateUUID(entity.getHeldStack().method_7909());
                    Molecule molecule = storage.get(uuid);
                    entity.setHeldStack(class_1799.field_8037);
                    if(molecule == null) break;
                    for(SolutionComponent.Contents content : solution.getContents()) {
                        // Each acid entry loses 50 and is dropped when 50 or less remains, so acid
                        // at 120 becomes 70 and acid at 50 disappears.
                        if(content.has(SolutionComponent.Substance.ACID)) {
                            if(content.volume() > 50) contents.add(content.withVolume(content.volume() - 50));
                        } else if(uuid != null && content.has(uuid)) {
                            contents.add(content.withVolume(content.volume() + 50));
                            uuid = null;
                        } else {
                            contents.add(content);
                        }
                    }
                    if(uuid != null) contents.add(new SolutionComponent.MoleculeContents(uuid, Optional.empty(), molecule.getColor(), 50));
                } case REACTING -> {
                    UUID first = null, second = null;
                    int volume = 0;
                    for(SolutionComponent.Contents content : solution.getContents()) {
                        if(!(content instanceof SolutionComponent.MoleculeContents moleculeContents)) continue;
                        if(first != null) {
                            second = moleculeContents.uuid();
                            // The reacting volume is the smaller of the first two molecule
                            // volumes.
                            volume = Math.min(volume, moleculeContents.volume());
                            break;
                        } else {
                            first = moleculeContents.uuid();
                            volume = moleculeContents.volume();
                        }
                    }
                    UUID uuid = null;
                    if(first != null && second != null) {
                        uuid = storage.getOrCreateUUID(new Reactants(first, second));
                        Molecule molecule = storage.get(uuid);
                        if(molecule == null) break;
                        for(SolutionComponent.Contents content : solution.getContents()) {
                            if(first != null && content.has(first)) {
                                // Each reactant loses the reacting volume and is dropped when
                                // nothing would remain. For example, A at 100 and B at 60 leave A
                                // at 40, drop B, and add 120 of the product.
                                if(content.volume() > volume) contents.add(content.withVolume(content.volume() - volume));
                                first = null;
                            } else if(second != null && content.has(second)) {
                                if(content.volume() > volume) contents.add(content.withVolume(content.volume() - volume));
                                second = null;
                            } else {
                                contents.add(content);
                            }
                        }
                        contents.add(new SolutionComponent.MoleculeContents(uuid, Optional.empty(), molecule.getColor(), volume * 2));
                    }
                } case BOILING -> {
                    // Boiling keeps only molecule entries, removing every substance, including the
                    // acid.
                    for(SolutionComponent.Contents content : solution.getContents()) {
                        if(content instanceof SolutionComponent.MoleculeContents) contents.add(content);
                    }
                } case CONCENTRATING -> {
                    UUID uuid = null;
                    for(SolutionComponent.Contents content : solution.getContents()) {
                        // Only the first molecule entry is taken out to become the crystal; every
                        // other entry stays in the solution.
                        if(uuid == null && content instanceof SolutionComponent.MoleculeContents moleculeContents) {
                            uuid = moleculeContents.uuid();
                        } else {
                            contents.add(content);
                        }
                    }
                    Molecule molecule = storage.get(uuid);
                    if(molecule == null) break;
                    class_1799 crystalStack = new class_1799(ModItems.CRYSTAL);
                    crystalStack.method_57379(ModDataComponentTypes.CRYSTAL, CrystalComponent.of(uuid, storage, false));
                    // The new crystal replaces whatever stack was in the crystal slot.
                    entity.setCrystalStack(crystalStack);
                }
            }
            // An empty result clears the solution entirely; otherwise the solution gets an
            // unmodifiable copy of the list.
            entity.setSolution(contents.isEmpty() ? null : new SolutionComponent(List.copyOf(contents)));
        }
    }
}
