/*
 * Grows a random molecule on a hexagonal grid outward from a red origin node, then freezes it into
 * a Molecule with a name, a color and derived attributes. A builder starts either from one red
 * node (reset) or from an existing Molecule. It keeps a map of placed nodes and a set of empty
 * candidate positions next to them. insertElements repeatedly picks a candidate weighted by its
 * neighbours' free bond capacity, draws an element from the remaining counts and bonds it to those
 * neighbours, while insert keeps both sides of every bond and the candidate set in step. build
 * collects the nodes, recomputes attributes and only then generates the name, which reads those
 * attributes.
 */
package com.welnoza.minepathy.common.molecule;

import com.welnoza.minepathy.common.cca.MoleculeStorageComponent;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModGameRules;

import it.unimi.dsi.fastutil.chars.CharArrayList;
import it.unimi.dsi.fastutil.chars.CharList;
import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectArraySet;
import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

import net.minecraft.class_156;
import net.minecraft.class_1792;
import net.minecraft.class_5819;
import net.minecraft.class_6012;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class MoleculeBuilder {
    /**
     * Upper bound on the node map size, checked before each placement attempt.
     */
    private static final int MAX_NODES = 128;

    private final MoleculeStorageComponent storage;
    private final class_5819 random;
    /**
     * Placed nodes keyed by grid position; each Node holds six bond slots indexed by Offset
     * ordinal.
     */
    private final Map<Molecule.Pos, Node> nodes = new Object2ObjectOpenHashMap<>();
    /**
     * Empty positions beside placed nodes that insertElements may fill; insert removes a filled
     * position and adds its empty neighbours.
     */
    private final Set<Molecule.Pos> available = new ObjectArraySet<>();
    /**
     * Filled from the source molecule by the second constructor, but calculateAttributes clears
     * and rebuilds it during build.
     */
    private final Set<Molecule.Attribute> attributes = new ObjectArraySet<>();

    /**
     * The random source is seeded from seed, so equal seeds and inputs give the same draws and
     * hence the same molecule.
     */
    public MoleculeBuilder(MoleculeStorageComponent storage, long seed) {
        this.storage = storage;
        this.random = class_5819.method_43049(seed);
        this.reset();
    }


    /**
     * Rebuilds an editable builder from an existing molecule; every node is created first so the
     * second pass can find each neighbour by position.
     */
    public MoleculeBuilder(MoleculeStorageComponent storage, Molecule molecule, long seed) {
        this.storage = storage;
        this.random = class_5819.method_43049(seed);

        for (Molecule.Node node : molecule.getNodes()) {
            this.nodes.putIfAbsent(node.pos(), new Node(node.element(), node.pos()));
        }

        // A Molecule node stores bonds only in these three directions (see Node.build), so each
        // bond is also written onto the neighbour in the opposite direction.
        Molecule.Offset[] offsets = new Molecule.Offset[]{
                Molecule.Offset.LEFT,
                Molecule.Offset.DOWN_LEFT,
                Molecule.Offset.DOWN_RIGHT
        };

        for (Molecule.Node node : molecule.getNodes()) {
            Node builderNode = this.nodes.get(node.pos());
            for (Molecule.Offset offset : offsets) {
                byte bond = node.bonds().get(offset);
                builderNode.setBond(offset, bond);
                Molecule.Pos neighborPos = node.pos().offset(offset);
                Node neighborNode = this.nodes.get(neighborPos);
                if (neighborNode != null) {
                    neighborNode.setBond(offset.getOpposite(), bond);
                } else {
                    // A missing neighbour becomes a growth candidate.
                    this.available.add(neighborPos);
                }
                // Empty positions in the three mirrored directions are growth candidates too.
                Molecule.Pos oppositePos = node.pos().offset(offset.getOpposite());
                if (!this.nodes.containsKey(oppositePos)) this.available.add(oppositePos);
            }
        }
        this.attributes.addAll(molecule.getAttributes());
    }

    /**
     * Places a node unless its position is taken, in which case nothing changes. Each existing
     * neighbour gets this node's bond value in its opposite slot, which also recomputes its free
     * bonds; each empty neighbour position becomes a candidate.
     */
    private void insert(Node node) {
        if(this.nodes.putIfAbsent(node.pos, node) == null) {
            this.available.remove(node.pos);
            for (Molecule.Offset offset : Molecule.Offset.VALUES) {
                Molecule.Pos pos = node.pos.offset(offset);
                Node neighbor = nodes.get(pos);
                if (neighbor != null) {
                    neighbor.setBond(offset.getOpposite(), node.bonds[offset.ordinal()]);
                } else {
                    this.available.add(pos);
                }
            }
        }
    }

    /**
     * For each element, runs max independent trials that succeed when a random draw falls below
     * the element's chance, so every count lies between 0 and max; with max 10 and chance 0.3,
     * about three successes are typical.
     */
    public int[] generateElementCounts(int max) {
        int[] counts = new int[Molecule.Element.VALUES.length];
        for(Molecule.Element element : Molecule.Element.VALUES) {
            int count = 0;
            for(int i = 0; i < max; i++) {
                if (this.random.method_43057() < element.getChance()) {
                    count++;
                }
            }
            counts[element.ordinal()] = count;
        }

        // Red is raised to at least three: a drawn 1 becomes 3, while 5 stays 5.
        counts[Molecule.Element.RED.ordinal()] = Math.max(3, counts[Molecule.Element.RED.ordinal()]);
        return counts;
    }

    /**
     * Tallies the current nodes by element ordinal.
     */
    public int[] getElementCounts() {
        int[] counts = new int[Molecule.Element.VALUES.length];
        for(Node node : this.nodes.values()) {
            counts[node.element.ordinal()]++;
        }
        return counts;
    }

    /**
     * Decrements the caller's counts array in place as elements are placed. The loop ends after
     * maxIterations passes, at MAX_NODES nodes, when the element pool reports empty, or when no
     * candidate has positive weight. Passes whose drawn element cannot bond still use up an
     * iteration.
     */
    public void insertElements(int[] counts, int maxIterations) {
        int i = 0;
        class_6012<Molecule.Element> elementPool = createElementPool(counts);
        while(i++ < maxIterations && this.nodes.size() < MAX_NODES && !elementPool.method_34993()) {
            // The position pool is rebuilt on every pass because weights depend on the current
            // nodes and on fresh random draws.
            class_6012.class_6006<Molecule.Pos> posPool = class_6012.method_66215();
            for(Molecule.Pos pos : this.available) {
                int weight = this.getWeight(pos);
                if(weight > 0) {
                    posPool.method_34975(pos, weight);
                }
            }

            Optional<Molecule.Pos> optional = posPool.method_34974().method_34992(this.random);
            // No candidate has positive weight, so no element can be attached anywhere.
            if(optional.isEmpty()) {
                return;
            }
            Molecule.Pos pos = optional.get();
            Molecule.Element element = elementPool.method_66216(this.random);
            int count = counts[element.ordinal()];
            if(count <= 0) continue;

            byte[] bonds = new byte[6];
            int bondCount = element.getBondCount();
            boolean shouldInsert = false;
            // Neighbours are visited in an order drawn from the random source, so the first
            // occupied neighbours tend to get most of the new node's capacity.
            for(Molecule.Offset offset : class_156.method_43253(Molecule.Offset.VALUES, this.random)) {
                Molecule.Pos neighborPos = pos.offset(offset);
                Node node = this.nodes.get(neighborPos);
                if(node != null && node.availableBonds > 0) {
                    float rand = this.random.method_43057();
                    // The bond order cap is 3 for draws below 0.1 (10%), 1 for draws from 0.1 to
                    // 0.325 (22.5%) and 2 otherwise (67.5%).
                    int maxBond = rand < 0.1f ? 3 : (rand < 0.325f ? 1 : 2);
                    // The bond is one plus a random draw bounded by the smaller of the new node's
                    // remaining capacity and the neighbour's free bonds, then capped by maxBond;
                    // for example, with capacity 4, a neighbour with 2 free, a draw giving 2 and a
                    // cap of 1, the bond is 1 and capacity drops to 3.
                    int bond = Math.min(maxBond, this.random.method_43048(Math.min(bondCount, node.availableBonds)) + 1);
                    bondCount -= bond;
                    bonds[offset.ordinal()] = (byte)bond;
                    shouldInsert = true;

                    // Stop once the new node's bond capacity is used up.
                    if(bondCount <= 0) {
                        break;
                    }
                }
            }

            // Only an element that formed at least one bond is placed, so each new node is bonded
            // into the structure; otherwise counts stay unchanged and a later pass draws again.
            if(shouldInsert) {
                counts[element.ordinal()]--;
                // Pool weights track the remaining counts, so an element whose count reaches zero
                // drops out.
                elementPool = createElementPool(counts);

                this.insert(new Node(element, pos, bonds));
            }
        }
    }

    /**
     * Sums the free bonds of occupied neighbours. If a neighbour already has a bond pointing
     * further in the same direction, meaning pos would line up with that neighbour and its
     * partner, the weight is 0 in 95% of draws, which drops the position from the pool.
     */
    private int getWeight(Molecule.Pos pos) {
        int weight = 0;

        for(Molecule.Offset offset : Molecule.Offset.VALUES) {
            Molecule.Pos neighborPos = pos.offset(offset);
            Node node = this.nodes.get(neighborPos);
            if(node != null) {
                if (node.bonds[offset.ordinal()] > 0 && this.random.method_43057() > 0.05f) {
                    return 0;
                }

                weight += node.availableBonds;
            }
        }

        return weight;
    }

    /**
     * Attributes are recomputed before generateName reads them; the color comes from one random
     * draw passed to ModUtil.getColor.
     */
    public Molecule build() {
        Set<Molecule.Node> nodeSet = new ObjectOpenHashSet<>();
        Set<Molecule.Pos> checked = new ObjectArraySet<>();

        // Nodes are collected from the origin; if no node sits at the origin, the node set is
        // empty.
        this.buildNode(Molecule.Pos.ORIGIN, nodeSet, checked);
        this.calculateAttributes();

        return new Molecule(
                this.generateName(),
                ModUtil.getColor(this.random.method_43057(), 0.5f),
                nodeSet,
                this.attributes
        );
    }

    /**
     * Depth-first walk over grid adjacency rather than bonds; checked stops any position from
     * being visited twice.
     */
    private void buildNode(Molecule.Pos pos, Set<Molecule.Node> nodeSet, Set<Molecule.Pos> checked) {
        checked.add(pos);
        Node node = this.nodes.get(pos);
        if(node != null) {
            nodeSet.add(node.build());
            for(Molecule.Offset offset : Molecule.Offset.VALUES) {
                Molecule.Pos neighborPos = pos.offset(offset);
                // Set.add returns true only the first time, so each neighbour is recursed into at
                // most once.
                if(checked.add(neighborPos)) {
                    buildNode(neighborPos, nodeSet, checked);
                }
            }
        }
    }

    public void calculateAttributes() {
        this.attributes.clear();

        // A ring is a walk of six bonded steps, taken in Offset.VALUES order, that returns to its
        // starting node.
        if(this.hasShape(Molecule.Offset.VALUES)) {
            this.attributes.add(Molecule.Attribute.RING);
        }
        if(this.hasRedTail()) {
            this.attributes.add(Molecule.Attribute.RED_TAIL);
        }
        if(this.anyNodeMatches(node -> node.element == Molecule.Element.PURPLE)) {
            this.attributes.add(Molecule.Attribute.PURPLE);
        }
        // Counts every node in the map, including any the build walk did not reach.
        if(this.nodes.size() >= 30) {
            this.attributes.add(Molecule.Attribute.LARGE);
        }
        if(this.hasRGBGroup()) {
            this.attributes.add(Molecule.Attribute.RGB_GROUP);
        }

        // Three-step closed walks in the two triangle orientations.
        Molecule.Offset[] upTriangle = new Molecule.Offset[]{Molecule.Offset.DOWN_RIGHT, Molecule.Offset.LEFT, Molecule.Offset.UP_RIGHT};
        Molecule.Offset[] downTriangle = new Molecule.Offset[]{Molecule.Offset.RIGHT, Molecule.Offset.DOWN_LEFT, Molecule.Offset.UP_LEFT};
        if(hasShape(upTriangle) || hasShape(downTriangle)) {
            this.attributes.add(Molecule.Attribute.TRIANGLE);
        }

        // Four-step closed walks in three rhombus orientations.
        Molecule.Offset[] verticalRhombus = new Molecule.Offset[]{Molecule.Offset.DOWN_RIGHT, Molecule.Offset.DOWN_LEFT, Molecule.Offset.UP_LEFT, Molecule.Offset.UP_RIGHT};
        Molecule.Offset[] rightRhombus = new Molecule.Offset[]{Molecule.Offset.RIGHT, Molecule.Offset.DOWN_LEFT, Molecule.Offset.LEFT, Molecule.Offset.UP_RIGHT};
        Molecule.Offset[] leftRhombus = new Molecule.Offset[]{Molecule.Offset.LEFT, Molecule.Offset.DOWN_RIGHT, Molecule.Offset.RIGHT, Molecule.Offset.UP_LEFT};
        if(hasShape(verticalRhombus) || hasShape(rightRhombus) || hasShape(leftRhombus)) {
            this.attributes.add(Molecule.Attribute.RHOMBUS);
        }

        // getNeighborCount counts bonded directions, not occupied cells.
        if (this.anyNodeMatches(node -> node.getNeighborCount() == 4)) {
            this.attributes.add(Molecule.Attribute.QUADRUPLE_NEIGHBORED);
        }
        if(this.hasTripleBond()) {
            this.attributes.add(Molecule.Attribute.TRIPLE_BOND);
        }
        if(this.hasYellowOrangeGroup()) {
            this.attributes.add(Molecule.Attribute.YELLOW_ORANGE_GROUP);
        }
    }

    /**
     * Matches a red node with exactly two bonds, one to a red end node with a single bond and one
     * to a red node with two bonds, so the chain has at least three reds.
     */
    private boolean hasRedTail() {
        return this.anyNodeMatches(node -> node.element == Molecule.Element.RED && node.getNeighborCount() == 2 && this.hasNeighbors(
                node,
                (neighborNode, offset) -> neighborNode.element == Molecule.Element.RED && neighborNode.getNeighborCount() == 1,
                (neighborNode, offset) -> neighborNode.element == Molecule.Element.RED && neighborNode.getNeighborCount() == 2
        ));
    }

    /**
     * A green node bonded to both a red and a blue neighbour.
     */
    private boolean hasRGBGroup() {
        return this.anyNodeMatches(node -> node.element == Molecule.Element.GREEN && this.hasNeighbors(
                node,
                (neighborNode, offset) -> neighborNode.element == Molecule.Element.RED,
                (neighborNode, offset) -> neighborNode.element == Molecule.Element.BLUE
        ));
    }

    /**
     * From each start node, follows the bond in each listed direction in turn; a missing bond or
     * node fails, and it matches only when the walk ends back on the start node.
     */
    private boolean hasShape(Molecule.Offset[] shape) {
        return this.anyNodeMatches(node -> {
            Node checkedNode = node;
            for (Molecule.Offset offset : shape) {
                if (checkedNode.hasBond(offset)) {
                    checkedNode = this.nodes.get(checkedNode.pos.offset(offset));
                } else {
                    checkedNode = null;
                    break;
                }
                if (checkedNode == null) {
                    break;
                }
            }
            return node == checkedNode;
        });
    }

    /**
     * True when any node has a bond of order 3 in any slot.
     */
    private boolean hasTripleBond() {
        return this.anyNodeMatches(node -> {
            for(byte bond : node.bonds) {
                if(bond == 3) {
                    return true;
                }
            }
            return false;
        });
    }

    private boolean hasYellowOrangeGroup() {
        return this.anyNodeMatches(node -> node.element == Molecule.Element.YELLOW && this.hasNeighbors(
                node,
                (neighborNode, offset) -> neighborNode.element == Molecule.Element.ORANGE
        ));
    }

    /**
     * Stops at the first matching node; map iteration order does not affect the boolean result.
     */
    private boolean anyNodeMatches(Predicate<Node> predicate) {
        for(Node node : this.nodes.values()) {
            if(predicate.test(node)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each bonded neighbour removes every predicate it satisfies, so one neighbour can meet
     * several predicates at once; with no predicates the result is true.
     */
    @SafeVarargs
    private boolean hasNeighbors(Node node, BiPredicate<Node, Molecule.Offset>... predicates) {
        List<BiPredicate<Node, Molecule.Offset>> predicateList = new ObjectArrayList<>(predicates);
        for (Molecule.Offset offset : Molecule.Offset.VALUES) {
            if (node.hasBond(offset)) {
                Node neighborNode = this.nodes.get(node.pos.offset(offset));
                if (neighborNode != null) {
                    if (predicateList.removeIf(predicate -> predicate.test(neighborNode, offset))) {
                        if (predicateList.isEmpty()) {
                            return true;
                        }
                    }
                }
            }
        }
        return predicateList.isEmpty();
    }

    /**
     * Must run after calculateAttributes, because group prefixes depend on attributes. Each group
     * found removes one of each of its elements from the tallies. The remaining elements appear in
     * random order as symbol plus subscript count, some wrapped in randomly closed brackets.
     */
    public String generateName() {
        StringBuilder builder = new StringBuilder();
        int[] counts = getElementCounts();
        if(this.attributes.contains(Molecule.Attribute.RGB_GROUP)) {
            counts[Molecule.Element.RED.ordinal()]--;
            counts[Molecule.Element.GREEN.ordinal()]--;
            counts[Molecule.Element.BLUE.ordinal()]--;
            builder.append("(RGB)");
        }
        if(this.attributes.contains(Molecule.Attribute.YELLOW_ORANGE_GROUP)) {
            counts[Molecule.Element.YELLOW.ordinal()]--;
            counts[Molecule.Element.ORANGE.ordinal()]--;
            builder.append("(YO)");
        }

        // Shifts ASCII digits onto the Unicode subscript digits
        int subscriptOffset = 0x2080 - '0';
        CharList closers = new CharArrayList();
        for(Molecule.Element element : class_156.method_43253(Molecule.Element.VALUES, this.random)) {
            int count = counts[element.ordinal()];
            if(count <= 0) continue;

            // Four of the draw values open a bracket whose closer is pushed onto a stack, so
            // brackets nest properly.
            switch (this.random.method_43048(16)) {
                case 0 -> {
                    builder.append('(');
                    closers.add(')');
                }
                case 1 -> {
                    builder.append('[');
                    closers.add(']');
                }
                case 2 -> {
                    builder.append('{');
                    closers.add('}');
                }
                case 3 -> {
                    builder.append('<');
                    closers.add('>');
                }
            }

            builder.append(element.getSymbol());

            if(count > 1) {
                String countString = String.valueOf(count);
                for (int j = 0; j < countString.length(); j++) {
                    builder.append((char)(countString.charAt(j) + subscriptOffset));
                }
            }

            // Closes open brackets while coin-flip draws come up true.
            while(!closers.isEmpty() && this.random.method_43056()) {
                builder.append(closers.removeLast().charValue());
            }
        }
        // Closes whatever is still open, so the brackets are always balanced.
        while(!closers.isEmpty()) {
            builder.append(closers.removeLast().charValue());
        }

        // The suffix is one past the stored molecule count, so with 4 stored molecules it is "-5".
        builder.append('-').append(this.storage.getMoleculeCount() + 1);
        return builder.toString();
    }

    /**
     * combine uses this total free capacity to decide whether the first molecule can take on the
     * second's elements.
     */
    public int getTotalAvailableBonds() {
        int total = 0;
        for (Node node : this.nodes.values()) {
            total += node.availableBonds;
        }
        return total;
    }

    /**
     * Leaves attributes untouched, since build rewrites them; the six positions around the origin
     * become the first candidates.
     */
    public void reset() {
        this.nodes.clear();
        this.available.clear();
        this.nodes.put(
                Molecule.Pos.ORIGIN,
                new Node(Molecule.Element.RED, Molecule.Pos.ORIGIN)
        );

        for (Molecule.Offset offset : Molecule.Offset.VALUES) {
            this.available.add(Molecule.Pos.ORIGIN.offset(offset));
        }
    }

    public static Molecule generate(MinecraftServer server, class_1792 item) {
        // The world seed is XORed with the hash of the identifier looked up for the item, so each
        // item maps to one fixed molecule per world.
        long seed = ModUtil.getSeed(server) ^ class_7923.field_41178.method_10221(item).hashCode();
        MoleculeBuilder builder = new MoleculeBuilder(MoleculeStorageComponent.get(server.method_3845()), seed);

        int maxCount = getMaxCount(server);
        int[] counts = builder.generateElementCounts(maxCount);
        // Allows eight placement attempts for each unit of the game rule count.
        builder.insertElements(counts, maxCount * 8);
        return builder.build();
    }

    /**
     * Grows the first molecule with the second's element counts when it has more than 3 free
     * bonds; otherwise starts over from a red origin using both molecules' combined counts.
     */
    public static Molecule combine(MinecraftServer server, Reactants reactants, Molecule first, Molecule second) {
        // XOR does not depend on order, so both reactant UUIDs contribute equally to the seed.
        long seed = ModUtil.getSeed(server) ^ ModUtil.toLong(reactants.first()) ^ ModUtil.toLong(reactants.second());
        MoleculeBuilder builder = new MoleculeBuilder(MoleculeStorageComponent.get(server.method_3845()), first, seed);

        int[] counts;
        int[] secondCounts = getElementCounts(second);
        if(builder.getTotalAvailableBonds() > 3) {
            counts = secondCounts;
        } else {
            builder.reset();
            int[] firstCounts = getElementCounts(first);
            counts = new int[Molecule.Element.VALUES.length];
            for(int i = 0; i < counts.length; i++) {
                counts[i] = firstCounts[i] + secondCounts[i];
            }

            // The reset builder already holds a red origin node
            counts[Molecule.Element.RED.ordinal()]--;
        }

        // The budget is eight attempts per element to place; counts summing to 10 allow 80 passes.
        int maxIterations = 0;
        for(int count : counts) {
            maxIterations += count;
        }

        builder.insertElements(counts, maxIterations * 8);
        return builder.build();
    }

    /**
     * Reads the generated element count game rule from the server's world properties.
     */
    private static int getMaxCount(MinecraftServer server) {
        return server.method_27728().method_146().method_76185(ModGameRules.GENERATED_MOLECULE_ELEMENT_COUNTS);
    }

    /**
     * Builds a weighted pool whose weights are the remaining counts; zero or negative counts are
     * left out, so an all-zero array yields an empty pool.
     */
    private static class_6012<Molecule.Element> createElementPool(int[] counts) {
        class_6012.class_6006<Molecule.Element> builder = class_6012.method_66215();
        for(Molecule.Element element : Molecule.Element.VALUES) {
            int count = counts[element.ordinal()];
            if(count > 0) {
                builder.method_34975(element, count);
            }
        }
        return builder.method_34974();
    }

    /**
     * Tallies a finished molecule's nodes by element ordinal.
     */
    private static int[] getElementCounts(Molecule molecule) {
        int[] counts = new int[Molecule.Element.VALUES.length];
        for(Molecule.Node node : molecule.getNodes()) {
            counts[node.element().ordinal()]++;
        }
        return counts;
    }

    /**
     * Mutable node used only by the builder; each bond slot holds a bond order, with 0 meaning no
     * bond.
     */
    static class Node {
        final Molecule.Element element;
        final Molecule.Pos pos;

        final byte[] bonds;

        /**
         * Element capacity minus the sum of all bond orders, recomputed after every bond change.
         */
        int availableBonds;

        /**
         * The bond array is stored rather than copied, so insertElements passes a fresh array for
         * each node.
         */
        Node(Molecule.Element element, Molecule.Pos pos, byte[] bonds) {
            this.element = element;
            this.pos = pos;
            this.bonds = bonds;

            this.calculateBonds();
        }

        Node(Molecule.Element element, Molecule.Pos pos) {
            this(element, pos, new byte[]{0, 0, 0, 0, 0, 0});
        }

        void setBond(Molecule.Offset offset, int bond) {
            this.bonds[offset.ordinal()] = (byte)bond;
            this.calculateBonds();
        }

        void calculateBonds() {
            this.availableBonds = this.element.getBondCount();
            for(byte b : this.bonds) {
                this.availableBonds -= b;
            }
        }

        boolean hasBond(Molecule.Offset offset) {
            return this.bonds[offset.ordinal()] > 0;
        }

        /**
         * For example, bonds of 2, 1, 0, 0, 0, 0 give a neighbour count of 2.
         */
        int getNeighborCount() {
            int count = 0;
            for (byte bond : this.bonds) {
                if (bond > 0) {
                    count++;
                }
            }

            return count;
        }

        /**
         * Keeps only three directions; the builder's molecule constructor restores the other three
         * from neighbours.
         */
        Molecule.Node build() {
            return new Molecule.Node(
                    this.element,
                    this.pos,
                    new Molecule.Bonds(
                            this.bonds[Molecule.Offset.LEFT.ordinal()],
                            this.bonds[Molecule.Offset.DOWN_LEFT.ordinal()],
                            this.bonds[Molecule.Offset.DOWN_RIGHT.ordinal()]
                    )
            );
        }
    }
}
