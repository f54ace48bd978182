// Stand-in for the Open Source Physics 2D shape: a filled ellipse of its size.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public class ElementShape extends Element {
  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    int left = panel.xToPixel(startX()), top = panel.yToPixel(startY() + sizeY);
    int width = panel.xToPixel(startX() + sizeX) - left, height = panel.yToPixel(startY()) - top;
    g.setColor(fillColor);
    g.fillOval(left, top, width, height);
    g.setColor(lineColor);
    g.drawOval(left, top, width, height);
  }
}
