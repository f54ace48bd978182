// Stand-in for the Open Source Physics 2D drawing panel: a plain renderer that draws its elements in world
// coordinates (y up) over the range given; with autoscale on, the range also takes in every point of its
// trails.
package org.opensourcephysics.drawing2d;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  private final List<Element> elements = new ArrayList<>();
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private boolean autoscaleX, autoscaleY;
  /** Room around the drawing area, for the axes of a plot. */
  protected final Insets margin = new Insets(0, 0, 0, 0);
  /** The range in use while painting: minimum x, maximum x, minimum y, maximum y. */
  protected double[] range = new double[4];

  public DrawingPanel2D() {
    setPreferredSize(new Dimension(400, 150));
  }

  public void addElement(Element element) { elements.add(element); }

  public void setMinimumX(double value) { minimumX = value; }
  public void setMaximumX(double value) { maximumX = value; }
  public void setMinimumY(double value) { minimumY = value; }
  public void setMaximumY(double value) { maximumY = value; }
  public void setAutoscaleX(boolean autoscale) { autoscaleX = autoscale; }
  public void setAutoscaleY(boolean autoscale) { autoscaleY = autoscale; }

  /** The range drawn: minimum x, maximum x, minimum y, maximum y. */
  public double[] getRange() {
    double[] r = { minimumX, maximumX, minimumY, maximumY };
    for (Element element : elements) {
      if (!(element instanceof ElementTrail)) continue;
      for (double[] point : ((ElementTrail) element).points) {
        if (autoscaleX) { r[0] = Math.min(r[0], point[0]); r[1] = Math.max(r[1], point[0]); }
        if (autoscaleY) { r[2] = Math.min(r[2], point[1]); r[3] = Math.max(r[3], point[1]); }
      }
    }
    return r;
  }

  public int xToPixel(double x) {
    int width = getWidth() - margin.left - margin.right;
    return margin.left + (int) Math.round((x - range[0]) / (range[1] - range[0]) * width);
  }

  public int yToPixel(double y) {
    int height = getHeight() - margin.top - margin.bottom;
    return getHeight() - margin.bottom - (int) Math.round((y - range[2]) / (range[3] - range[2]) * height);
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    range = getRange();
    drawAxes(g);
    for (Element element : elements) element.paint(g, this);
    g.dispose();
  }

  /** A plain drawing panel has no axes. */
  protected void drawAxes(Graphics2D g) {
  }
}
