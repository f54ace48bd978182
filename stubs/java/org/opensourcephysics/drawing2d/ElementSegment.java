// Stand-in for the Open Source Physics 2D segment: a line from its start corner across its size.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public class ElementSegment extends Element {
  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    g.drawLine(panel.xToPixel(startX()), panel.yToPixel(startY()),
        panel.xToPixel(startX() + sizeX), panel.yToPixel(startY() + sizeY));
  }
}
