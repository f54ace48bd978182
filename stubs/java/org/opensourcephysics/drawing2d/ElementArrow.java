// Stand-in for the Open Source Physics 2D arrow: a segment with a head at its end.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Polygon;

public class ElementArrow extends ElementSegment {
  private static final double HEAD = 8;

  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    int x1 = panel.xToPixel(startX()), y1 = panel.yToPixel(startY());
    int x2 = panel.xToPixel(startX() + sizeX), y2 = panel.yToPixel(startY() + sizeY);
    double length = Math.hypot(x2 - x1, y2 - y1);
    if (length < 1) return;
    super.draw(g, panel);
    double ux = (x2 - x1) / length, uy = (y2 - y1) / length;
    Polygon head = new Polygon();
    head.addPoint(x2, y2);
    head.addPoint((int) Math.round(x2 - HEAD * ux - HEAD / 2 * uy), (int) Math.round(y2 - HEAD * uy + HEAD / 2 * ux));
    head.addPoint((int) Math.round(x2 - HEAD * ux + HEAD / 2 * uy), (int) Math.round(y2 - HEAD * uy - HEAD / 2 * ux));
    g.setColor(fillColor);
    g.fillPolygon(head);
  }
}
