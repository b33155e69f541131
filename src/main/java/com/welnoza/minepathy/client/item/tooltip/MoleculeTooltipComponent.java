/*
 * Tooltip component that draws a molecule as element icons placed on a hexagonal grid, joined by
 * single, double or triple bond sprites, with its attributes listed as text underneath.
 * zine$cacheDimensions must run before the size getters and drawing, because it builds the
 * screen-space nodes, the bounding offsets and the scale. Drawing puts bonds down first and
 * element icons second, so the icons cover the bond ends. The molecule is scaled down to fit
 * within MAX_WIDTH by MAX_HEIGHT, while attribute text is drawn unscaled and wraps at MAX_WIDTH.
 */
package com.welnoza.minepathy.client.item.tooltip;

import com.welnoza.minepathy.common.molecule.Molecule;
import com.welnoza.minepathy.core.Mod;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Iterator;
import java.util.List;

import net.minecraft.class_10799;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_5250;
import net.minecraft.class_5481;
import net.minecraft.class_5684;

public class MoleculeTooltipComponent implements class_5684 {
   private static final float OFFSET_X = 20.0F;
   /**
    * Row spacing of the hexagonal grid, OFFSET_X * sqrt(3) / 2, about 17.32, so diagonal
    * neighbours are as far apart as horizontal ones.
    */
   private static final float OFFSET_Y;
   private static final int ELEMENT_WIDTH = 10;
   private static final int ELEMENT_HEIGHT = 10;
   private static final int BOND_WIDTH = 15;
   private static final int BOND_HEIGHT = 5;
   /**
    * Indexed in the order left, down-left, down-right, matching the drawBond calls in the draw
    * method.
    */
   private static final float[] BOND_ROTATIONS;
   private static final int MAX_WIDTH = 129;
   private static final int MAX_HEIGHT = 96;
   private static final class_2960[] BOND_TEXTURES;
   private final Molecule molecule;
   private int width;
   private int height;
   private float minX;
   private float minY;
   private float scale;
   /**
    * Screen-space nodes filled by zine$cacheDimensions; empty until it runs.
    */
   private final List<Node> nodes;
   private final List<class_5481> attributeTexts;

   public MoleculeTooltipComponent(Molecule molecule) {
      this.molecule = molecule;
      this.nodes = new ObjectArrayList<>(this.molecule.getNodes().size());
      this.attributeTexts = new ObjectArrayList<>(this.molecule.getAttributes().size());
   }

   public void method_32666(class_327 textRenderer, int x, int y, int width, int height, class_332 ctx) {
      // With no nodes nothing is drawn, and the size cache is skipped too, so width and height
      // stay 0.
      if (!this.molecule.getNodes().isEmpty()) {
         // Scale wraps only the molecule; the pop before the text loop keeps attribute lines at
         // normal size.
         ctx.method_51448().pushMatrix().translate(x, y).scale(this.scale);
         Iterator<Node> nodeIterator = this.nodes.iterator();

         while(nodeIterator.hasNext()) {
            Node node = nodeIterator.next();
            // Subtracting the minimum moves the top-left-most node to the origin.
            ctx.method_51448().pushMatrix().translate(node.x - this.minX, node.y - this.minY);
            drawBond(node.bonds.left(), BOND_ROTATIONS[0], ctx);
            drawBond(node.bonds.downLeft(), BOND_ROTATIONS[1], ctx);
            drawBond(node.bonds.downRight(), BOND_ROTATIONS[2], ctx);
            ctx.method_51448().popMatrix();
         }

         // Second pass, so the element icons are drawn over every bond.
         nodeIterator = this.nodes.iterator();

         while(nodeIterator.hasNext()) {
            Node node = nodeIterator.next();
            ctx.method_51448().pushMatrix().translate(node.x - this.minX, node.y - this.minY);
            ctx.method_52706(class_10799.field_56883, node.texture, 0, 0, ELEMENT_WIDTH, ELEMENT_HEIGHT);
            ctx.method_51448().popMatrix();
         }

         ctx.method_51448().popMatrix();
         int size = this.attributeTexts.size();

         // attribute lines are stacked upwards from the bottom of the tooltip
         for(int i = 0; i < size; ++i) {
            // Lines are placed upward from the bottom of the height. With 2 lines and height H,
            // the last line starts at y+H-10 and the first at y+H-20.
            ctx.method_35720(textRenderer, this.attributeTexts.get(size - 1 - i), x, y - (i + 1) * 10 + this.height, -1);
         }

      }
   }

   private static void drawBond(byte bond, float rotation, class_332 ctx) {
      // Values outside 1..3, including 0 for no bond, draw nothing; the value minus one picks the
      // texture.
      if (bond >= 1 && bond <= 3) {
         // Rotation pivots on the centre of the 10x10 element icon.
         ctx.method_51448().pushMatrix().translate(5.0F, 5.0F);
         if (rotation != 0.0F) {
            ctx.method_51448().rotate(rotation);
         }

         // After the -2.5 shift, the 15x5 sprite spans 17.5 to 2.5 pixels from the centre and is
         // centred on the bond line, so it bridges the gap to a neighbour 20 units away.
         ctx.method_51448().translate(-2.5F, -2.5F);
         ctx.method_52706(class_10799.field_56883, BOND_TEXTURES[bond - 1], -BOND_WIDTH, 0, BOND_WIDTH, BOND_HEIGHT);
         ctx.method_51448().popMatrix();
      }
   }

   public void zine$cacheDimensions(class_327 textRenderer) {
      if (!this.molecule.getNodes().isEmpty()) {
         // Bounds start at 0, so the grid origin always stays inside the box, even when every node
         // is on one side of it.
         float minX = 0.0F;
         float minY = 0.0F;
         float maxX = 0.0F;
         float maxY = 0.0F;
         // Cleared so that repeated calls rebuild the nodes rather than add to them.
         this.nodes.clear();
         Iterator<Molecule.Node> moleculeNodeIterator = this.molecule.getNodes().iterator();

         while(moleculeNodeIterator.hasNext()) {
            Molecule.Node moleculeNode = moleculeNodeIterator.next();
            Node node = new Node(moleculeNode);
            this.nodes.add(node);
            minX = Math.min(node.x, minX);
            minY = Math.min(node.y, minY);
            maxX = Math.max(node.x, maxX);
            maxY = Math.max(node.y, maxY);
         }

         // Node positions are top-left corners, so one element size is added to reach the far
         // edge.
         float moleculeWidth = maxX - minX + ELEMENT_WIDTH;
         float moleculeHeight = maxY - minY + ELEMENT_HEIGHT;
         this.width = Math.min(MAX_WIDTH, class_3532.method_15386(moleculeWidth));
         this.height = Math.min(MAX_HEIGHT, class_3532.method_15386(moleculeHeight));
         // Taking the smaller of the two ratios keeps the aspect ratio. A 200x50 molecule gives
         // width 129, height 50 and scale min(0.645, 1) = 0.645, then rounds up to 129x33.
         this.scale = Math.min(this.width / moleculeWidth, this.height / moleculeHeight);
         this.width = class_3532.method_15386(moleculeWidth * this.scale);
         this.height = class_3532.method_15386(moleculeHeight * this.scale);
         if (!this.molecule.getAttributes().isEmpty()) {
            class_5250 text = class_2561.method_43473().method_27692(class_124.field_1080);
            Iterator<Molecule.Attribute> it = this.molecule.getAttributes().iterator();

            while(it.hasNext()) {
               text.method_10852(class_2561.method_43471(it.next().getTranslationKey()));
               if (it.hasNext()) {
                  text.method_27693(", ");
               }
            }

            int textWidth = textRenderer.method_27525(text);
            this.attributeTexts.clear();
            // Text that fits stays on one line and may widen the tooltip; longer text wraps at
            // MAX_WIDTH and fixes the width there.
            if (textWidth <= MAX_WIDTH) {
               this.attributeTexts.add(text.method_30937());
               this.width = Math.max(this.width, textWidth);
            } else {
               this.attributeTexts.addAll(textRenderer.method_1728(text, MAX_WIDTH));
               this.width = MAX_WIDTH;
            }

            // 10 pixels per line, the same step the text loop in the draw method uses.
            this.height += this.attributeTexts.size() * 10;
         }

         // Stored after the loop for the per-node translation when drawing.
         this.minX = minX;
         this.minY = minY;
      }
   }

   public int method_32661(class_327 textRenderer) {
      return this.height;
   }

   public int method_32664(class_327 textRenderer) {
      return this.width;
   }

   static {
      OFFSET_Y = OFFSET_X * class_3532.method_15355(3.0F) * 0.5F;
      BOND_ROTATIONS = new float[]{0.0F, 5.2359877F, 4.1887903F};
      BOND_TEXTURES = new class_2960[]{Mod.id("molecule/single_bond"), Mod.id("molecule/double_bond"), Mod.id("molecule/triple_bond")};
   }

   static class Node {
      final class_2960 texture;
      final float x;
      final float y;
      final Molecule.Bonds bonds;

      // maps hexagonal grid coordinates to screen space
      Node(Molecule.Node node) {
         this.texture = node.element().getTexture();
         // Each row shifts half a column along x. Node (1, 2) lands at x = 20 * (1 + 1) = 40 and y
         // ≈ 34.64.
         this.x = OFFSET_X * (node.x() + node.y() * 0.5F);
         this.y = MoleculeTooltipComponent.OFFSET_Y * node.y();
         this.bonds = node.bonds();
      }
   }
}
