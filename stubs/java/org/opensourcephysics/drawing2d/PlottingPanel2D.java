// Stand-in for the Open Source Physics 2D plotting panel: a drawing panel with a framed plot area, tick labels,
// a title, axis titles and two messages in its bottom corners.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PlottingPanel2D extends DrawingPanel2D {
  private static final DecimalFormat TICK = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.ROOT));
  private String title = "", titleX = "", titleY = "", messageBL = "", messageBR = "";

  public PlottingPanel2D() {
    margin.set(25, 55, 40, 15);
  }

  public void setTitle(String text) { title = text; }
  public void setTitleX(String text) { titleX = text; }
  public void setTitleY(String text) { titleY = text; }
  public void setBLMessage(String text) { messageBL = text; }
  public void setBRMessage(String text) { messageBR = text; }

  @Override
  protected void drawAxes(Graphics2D g) {
    int left = margin.left, right = getWidth() - margin.right, top = margin.top, bottom = getHeight() - margin.bottom;
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(Color.BLACK);
    g.drawRect(left, top, right - left, bottom - top);
    for (double value : ticks(range[0], range[1])) {
      int px = xToPixel(value);
      g.drawLine(px, bottom, px, bottom - 4);
      String label = TICK.format(value);
      g.drawString(label, px - metrics.stringWidth(label) / 2, bottom + metrics.getAscent() + 2);
    }
    for (double value : ticks(range[2], range[3])) {
      int py = yToPixel(value);
      g.drawLine(left, py, left + 4, py);
      String label = TICK.format(value);
      g.drawString(label, left - metrics.stringWidth(label) - 3, py + metrics.getAscent() / 2);
    }
    g.drawString(title, (left + right - metrics.stringWidth(title)) / 2, top - 8);
    g.drawString(titleX, (left + right - metrics.stringWidth(titleX)) / 2, getHeight() - 4);
    g.drawString(messageBL, left + 4, bottom - 6);
    g.drawString(messageBR, right - metrics.stringWidth(messageBR) - 4, bottom - 6);
    Graphics2D rotated = (Graphics2D) g.create();
    rotated.rotate(-Math.PI / 2);
    rotated.drawString(titleY, -(top + bottom + metrics.stringWidth(titleY)) / 2, metrics.getAscent());
    rotated.dispose();
  }

  /** Round values inside [min, max], about five to twelve of them. */
  private static double[] ticks(double min, double max) {
    double step = Math.pow(10, Math.floor(Math.log10((max - min) / 5)));
    if ((max - min) / step > 25) step *= 5;
    else if ((max - min) / step > 10) step *= 2;
    double first = Math.ceil(min / step) * step;
    int count = (int) Math.floor((max - first) / step + 1e-9) + 1;
    double[] values = new double[Math.max(count, 0)];
    for (int i = 0; i < values.length; i++) values[i] = first + i * step;
    return values;
  }
}
