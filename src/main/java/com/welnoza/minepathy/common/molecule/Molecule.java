/*
 * Models a molecule as a name, a color, a set of nodes on a skewed two-axis grid and a set of
 * attribute tags. Each node holds an element, a byte position and bond orders toward its left,
 * down-left and down-right neighbors; Offset lists all six neighbor directions. Data decoding
 * rejects any molecule with two nodes on the same position, and matches treats one molecule as a
 * pattern that another must contain. print draws the grid as text for tests.
 */
package com.welnoza.minepathy.common.molecule;

import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.Mod;
import com.welnoza.zine.common.util.network.PacketCodecUtil;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import it.unimi.dsi.fastutil.objects.ObjectArraySet;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_3542;
import net.minecraft.class_5699;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.jetbrains.annotations.VisibleForTesting;

public class Molecule {
    /**
     * Attributes default to an empty set when absent; after building, validate turns a duplicate
     * node position into a decode error.
     */
    public static final Codec<Molecule> CODEC = RecordCodecBuilder.<Molecule>create(i -> i.group(
            Codec.STRING.fieldOf("name").forGetter(Molecule::getName),
            class_5699.field_63682.fieldOf("color").forGetter(Molecule::getColor),
            ModUtil.linkedSetOf(Node.CODEC).fieldOf("nodes").forGetter(Molecule::getNodes),
            ModUtil.linkedSetOf(Attribute.CODEC).optionalFieldOf("attributes", Set.of()).forGetter(Molecule::getAttributes)
    ).apply(i, Molecule::new)).validate(Molecule::validate);
    /**
     * Network order is name, color, nodes, attributes; nodes and attributes are rebuilt as sets
     * through ModUtil.toLinkedSet().
     */
    public static final class_9139<ByteBuf, Molecule> PACKET_CODEC = class_9139.method_56905(
            class_9135.field_48554, Molecule::getName,
            class_9135.field_49675, Molecule::getColor,
            Node.PACKET_CODEC.method_56433(ModUtil.toLinkedSet()), Molecule::getNodes,
            Attribute.PACKET_CODEC.method_56433(ModUtil.toLinkedSet()), Molecule::getAttributes,
            Molecule::new
    );

    /**
     * Left non-final for setName; since equals and hashCode include the name, renaming a molecule
     * changes its hash.
     */
    private String name;
    private final int color;
    private final Set<Node> nodes;
    private final Set<Attribute> attributes;

    public Molecule(String name, int color, Set<Node> nodes, Set<Attribute> attributes) {
        this.name = name;
        this.color = color;
        this.nodes = nodes;
        this.attributes = attributes;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColor() {
        return this.color;
    }

    public Set<Node> getNodes() {
        return this.nodes;
    }

    public Set<Attribute> getAttributes() {
        return this.attributes;
    }

    public boolean hasAttribute(Attribute attribute) {
        return this.attributes.contains(attribute);
    }

    @VisibleForTesting
    public void print() {
        System.out.println(this.getName());
        if(!this.nodes.isEmpty()) {
            // Bounds start at zero rather than at the first node, so the drawing always spans the
            // origin even when every node lies on positive coordinates.
            byte minX = 0;
            byte minY = 0;
            byte maxX = 0;
            byte maxY = 0;

            for (Node node : this.nodes) {
                minX = node.x() < minX ? node.x() : minX;
                minY = node.y() < minY ? node.y() : minY;
                maxX = node.x() > maxX ? node.x() : maxX;
                maxY = node.y() > maxY ? node.y() : maxY;
            }

            // Each x step takes four columns (symbol plus three bond characters) and each y step
            // two rows (node row plus bond row); for x from 0 to 2 and y from 0 to 1 that gives
            // width 9 and height 3.
            int printWidth = (maxX - minX) * 4 + 1;
            int printHeight = (maxY - minY) * 2 + 1;
            StringBuilder[] builders = new StringBuilder[printHeight];
            for (int i = 0 ; i < printHeight ; i++) {
                // Row i gets i extra spaces because each row is shifted right by its row index, so
                // a node's down-left neighbor lands two columns left of it and its down-right
                // neighbor two columns right.
                builders[i] = new StringBuilder().append(" ".repeat(i + printWidth));
            }

            for (Node node : this.nodes) {
                // Example with minimum (0,0): a node at (1,1) lands on row 2, column 1*4 + 2 = 6.
                int y = (node.y() - minY) * 2;
                int x = (node.x() - minX) * 4 + y;

                StringBuilder builder = builders[y];
                builder.setCharAt(x, node.element.getSymbol());

                // Nodes on the last node row have no row below, so their down bonds are not drawn;
                // the x checks keep each bond character inside the row.
                if (y < printHeight - 1) {
                    StringBuilder downBuilder = builders[y + 1];
                    if (node.bonds.downLeft > 0 && x > 0) {
                        downBuilder.setCharAt(x - 1, getBondChar(node.bonds.downLeft, '/'));
                    }

                    if (node.bonds.downRight > 0 && x < downBuilder.length() - 1) {
                        downBuilder.setCharAt(x + 1, getBondChar(node.bonds.downRight, '\\'));
                    }
                }

                // A left bond fills the three columns between this node and its left neighbor; x >
                // 2 keeps those writes inside the row.
                if (node.bonds.left > 0 && x > 2) {
                    char bondChar = getBondChar(node.bonds.left, '-');

                    for (int i = 1; i <= 3; i++) {
                        builder.setCharAt(x - i, bondChar);
                    }
                }
            }

            for (StringBuilder builder : builders) {
                System.out.println(builder.toString());
            }
        }

        System.out.println(this.attributes);
    }

    /**
     * This molecule acts as the pattern: the argument matches when it has every attribute and
     * every node of this one, where nodes compare by element, position and bonds together; extra
     * nodes or attributes in the argument don't matter.
     */
    public boolean matches(Molecule molecule) {
        return molecule.getAttributes().containsAll(this.getAttributes())
            && molecule.getNodes().containsAll(this.getNodes());
    }

    private DataResult<Molecule> validate() {
        // ObjectArraySet checks membership by linear scan; add returns false on the second node
        // sharing a position, which ends validation with an error naming those coordinates.
        Set<Pos> positions = new ObjectArraySet<>();

        for(Node node : this.nodes) {
            if(!positions.add(node.pos)) {
                byte x = node.pos.x;
                byte y = node.pos.y;
                return DataResult.error(() -> "Duplicate pos in molecule: [" + x + ", " + y + "]");
            }
        }

        return DataResult.success(this);
    }

    private static char getBondChar(byte bond, char single) {
        // Bond order 2 draws '=', 3 draws '#', and any other value draws the single-bond character
        // passed in.
        return bond == 2 ? '=' : bond == 3 ? '#' : single;
    }

    public Molecule copy() {
        // The copy shares the same nodes and attributes set instances; only the name field is
        // independent, via setName.
        return new Molecule(this.name, this.color, this.nodes, this.attributes);
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof Molecule molecule) {
            return this.color == molecule.color && Objects.equals(this.name, molecule.name)
                    && Objects.equals(this.nodes, molecule.nodes)
                    && Objects.equals(this.attributes, molecule.attributes);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.color, this.nodes, this.attributes);
    }

    /**
     * Element defaults to RED and bonds to NONE when missing from data; only pos is required.
     * Ordering compares position first, then element, then bonds.
     */
    public record Node(Element element, Pos pos, Bonds bonds) implements Comparable<Node> {
        public static final Codec<Node> CODEC = RecordCodecBuilder.create(i -> i.group(
            Element.CODEC.optionalFieldOf("element", Element.RED).forGetter(Node::element),
            Pos.CODEC.fieldOf("pos").forGetter(Node::pos),
            Bonds.CODEC.optionalFieldOf("bonds", Bonds.NONE).forGetter(Node::bonds)
        ).apply(i, Node::new));
        public static final class_9139<ByteBuf, Node> PACKET_CODEC = class_9139.method_56436(
            Element.PACKET_CODEC, Node::element,
            Pos.PACKET_CODEC, Node::pos,
            Bonds.PACKET_CODEC, Node::bonds,
            Node::new
        );
        public byte x() {
            return this.pos.x;
        }

        public byte y() {
            return this.pos.y;
        }

        @Override
        public int compareTo(Node node) {
            int pos = this.pos.compareTo(node.pos);
            if(pos != 0) return pos;
            int element = this.element.compareTo(node.element);
            return element == 0 ? this.bonds.compareTo(node.bonds) : element;
        }
    }

    public record Pos(byte x, byte y) implements Comparable<Pos> {
        public static final Pos ORIGIN = new Pos((byte) 0, (byte) 0);
        /**
         * Encoded as a two-byte list [x, y]; the decoded list passes through
         * class_156.method_33141 with size 2 before its first two entries become x and y.
         */
        public static final Codec<Pos> CODEC = Codec.BYTE.listOf().comapFlatMap(
                byteList -> class_156.method_33141(byteList, 2).map(coordinates ->
                        new Pos(coordinates.getFirst(), coordinates.get(1))),
                pos -> List.of(pos.x(), pos.y())
        );
        public static final class_9139<ByteBuf, Pos> PACKET_CODEC = class_9139.method_56435(
                class_9135.field_48548, Pos::x,
                class_9135.field_48548, Pos::y,
                Pos::new
        );

        public Pos offset(Offset offset) {
            // Byte arithmetic wraps: x = 127 with RIGHT gives -128.
            return new Pos((byte) (this.x + offset.x), (byte) (this.y + offset.y));
        }

        @Override
        public int compareTo(Pos pos) {
            int x = Byte.compare(this.x, pos.x);
            // Orders by x, then by y.
            return x == 0 ? Byte.compare(this.y, pos.y) : x;
        }
    }

    public record Bonds(byte left, byte downLeft, byte downRight) implements Comparable<Bonds> {
        /**
         * Each bond order must lie in 0..3 when decoded from data.
         */
        private static final Function<Byte, DataResult<Byte>> VALIDATION_FUNCTION = Codec.checkRange((byte) 0, (byte) 3);
        public static final Bonds NONE = new Bonds((byte) 0, (byte) 0, (byte) 0);
        /**
         * Encoded as three bytes [left, downLeft, downRight].
         */
        public static final Codec<Bonds> CODEC = Codec.BYTE.validate(VALIDATION_FUNCTION).listOf().comapFlatMap(
                byteList -> class_156.method_33141(byteList, 3).map(bonds -> new Bonds(
                        bonds.getFirst(), bonds.get(1), bonds.get(2)
                )),
                bonds -> List.of(bonds.left(), bonds.downLeft(), bonds.downRight())
        );
        public static final class_9139<ByteBuf, Bonds> PACKET_CODEC = class_9139.method_56436(
                class_9135.field_48548, Bonds::left,
                class_9135.field_48548, Bonds::downLeft,
                class_9135.field_48548, Bonds::downRight,
                Bonds::new
        );

        public byte get(Offset offset) {
            // Only LEFT, DOWN_LEFT and DOWN_RIGHT are stored here; the other three directions
            // yield 0.
            return switch(offset) {
                case Offset.LEFT -> this.left;
                case Offset.DOWN_LEFT -> this.downLeft;
                case Offset.DOWN_RIGHT -> this.downRight;
                default -> (byte) 0;
            };
        }

        @Override
        public int compareTo(Bonds bonds) {
            int left = Byte.compare(this.left, bonds.left);
            if(left != 0) return left;
            int downLeft = Byte.compare(this.downLeft, bonds.downLeft);
            return downLeft == 0 ? Byte.compare(this.downRight, bonds.downRight) : downLeft;
        }
    }

    /**
     * Six neighbor directions as (x, y) steps; DOWN_RIGHT is (0, 1) and UP_LEFT (0, -1), matching
     * the skew used by print.
     */
    public enum Offset {
        LEFT(-1, 0),
        DOWN_LEFT(-1, 1),
        DOWN_RIGHT(0, 1),
        RIGHT(1, 0),
        UP_RIGHT(1, -1),
        UP_LEFT(0, -1);

        public static final Offset[] VALUES = values();
        public final byte x;
        public final byte y;

        Offset(int x, int y) {
            this.x = (byte) x;
            this.y = (byte) y;
        }

        public Offset getOpposite() {
            // Opposites sit three places apart in declaration order: LEFT and RIGHT, DOWN_LEFT and
            // UP_RIGHT, DOWN_RIGHT and UP_LEFT, so reordering the constants breaks this.
            return VALUES[(this.ordinal() + 3) % 6];
        }
    }

    /**
     * Each element carries a bond count, a chance value, a one-character symbol used by print, and
     * a texture id derived from its name.
     */
    public enum Element implements class_3542 {
        RED("red", 4, 0.90F, 'R'),
        ORANGE("orange", 5, 0.05F, 'O'),
        YELLOW("yellow", 1, 0.10F, 'Y'),
        GREEN("green", 3, 0.15F, 'G'),
        BLUE("blue", 2, 0.30F, 'B'),
        PURPLE("purple", 6, 0.01F, 'P');

        public static final Element[] VALUES = values();
        public static final Codec<Element> CODEC = class_3542.method_28140(Element::values);
        public static final class_9139<ByteBuf, Element> PACKET_CODEC = PacketCodecUtil.enumPacketCodec(Element.values());

        private final String name;
        private final int bondCount;
        private final class_2960 texture;
        private final float chance;
        private final char symbol;

        Element(String name, int bondCount, float chance, char symbol) {
            this.name = name;
            this.bondCount = bondCount;
            // For RED the texture id is Mod.id("molecule/red").
            this.texture = Mod.id("molecule/" + name);
            this.chance = chance;
            this.symbol = symbol;
        }

        public int getBondCount() {
            return this.bondCount;
        }

        public class_2960 getTexture() {
            return this.texture;
        }

        public float getChance() {
            return this.chance;
        }

        public char getSymbol() {
            return this.symbol;
        }

        @Override
        public String method_15434() {
            return this.name;
        }
    }

    public enum Attribute implements class_3542 {
        RING("ring"),
        RED_TAIL("red_tail"),
        PURPLE("purple"),
        LARGE("large"),
        RGB_GROUP("rgb_group"),
        TRIANGLE("triangle"),
        RHOMBUS("rhombus"),
        QUADRUPLE_NEIGHBORED("quadruple_neighbored"),
        TRIPLE_BOND("triple_bond"),
        YELLOW_ORANGE_GROUP("yellow_orange_group");

        public static final Attribute[] VALUES = values();
        public static final Codec<Attribute> CODEC = class_3542.method_28140(Attribute::values);
        public static final class_9139<ByteBuf, Attribute> PACKET_CODEC = PacketCodecUtil.enumPacketCodec(Attribute.values());

        private final String name;
        private final String translationKey;

        Attribute(String name) {
            this.name = name;
            // For RING this gives "molecule.attribute.minepathy.ring".
            this.translationKey = "molecule.attribute.minepathy." + name;
        }

        @Override
        public String method_15434() {
            return this.name;
        }

        public String getTranslationKey() {
            return this.translationKey;
        }
    }
}
