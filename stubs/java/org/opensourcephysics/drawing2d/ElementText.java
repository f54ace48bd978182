// Stand-in for the Open Source Physics 2D text: a string at (x,y), centred on it, starting at it (NORTH_EAST)
// or ending at it (EAST).
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class ElementText extends Element {
  private String text = "";
  private Font font;

  public void setText(String text) { this.text = text; }
  public void setFont(Font font) { this.font = font; }

  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    if (font != null) g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    int width = metrics.stringWidth(text), left = panel.xToPixel(x);
    if ("EAST".equals(position)) left -= width;
    else if (!"NORTH_EAST".equals(position)) left -= width / 2;
    g.drawString(text, left, panel.yToPixel(y) + metrics.getAscent() / 2);
  }
}
