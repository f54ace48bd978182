// Stand-in for the Open Source Physics 2D elements: what every element of this plain renderer has. Positions
// and sizes are in world coordinates, y up.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

public abstract class Element {
  protected double x, y, sizeX, sizeY;
  protected boolean visible = true;
  protected Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  protected float lineWidth = 1;
  /** NORTH_EAST: from (x,y) to (x+sizeX, y+sizeY); CENTERED: centred on (x,y). */
  protected String position = "CENTERED";

  public void setX(double x) { this.x = x; }
  public void setY(double y) { this.y = y; }
  public void setSizeX(double sizeX) { this.sizeX = sizeX; }
  public void setSizeY(double sizeY) { this.sizeY = sizeY; }
  public void setVisible(boolean visible) { this.visible = visible; }
  public void setLineColor(Color color) { lineColor = color; }
  public void setFillColor(Color color) { fillColor = color; }
  public void setLineWidth(double width) { lineWidth = (float) width; }
  public void setPosition(String position) { this.position = position; }

  protected double startX() { return "NORTH_EAST".equals(position) ? x : x - sizeX / 2; }
  protected double startY() { return "NORTH_EAST".equals(position) ? y : y - sizeY / 2; }

  void paint(Graphics2D g, DrawingPanel2D panel) {
    if (!visible) return;
    g.setStroke(new BasicStroke(lineWidth));
    g.setColor(lineColor);
    draw(g, panel);
  }

  protected abstract void draw(Graphics2D g, DrawingPanel2D panel);
}
