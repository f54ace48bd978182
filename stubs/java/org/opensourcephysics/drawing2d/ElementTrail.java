// Stand-in for the Open Source Physics 2D trail: a polyline that grows by one point at a time.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public class ElementTrail extends Element {
  final List<double[]> points = new ArrayList<>();
  private boolean noRepeat;

  public void setNoRepeat(boolean noRepeat) { this.noRepeat = noRepeat; }

  /** Adds the point, unless norepeat is on and it equals the last one. */
  public void addPoint(double px, double py) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (noRepeat && last != null && last[0] == px && last[1] == py) return;
    points.add(new double[] { px, py });
  }

  public void clear() { points.clear(); }

  public int getNumberOfPoints() { return points.size(); }

  public double[] getPoint(int index) { return points.get(index).clone(); }

  @Override
  protected void draw(Graphics2D g, DrawingPanel2D panel) {
    for (int i = 1; i < points.size(); i++) {
      double[] a = points.get(i - 1), b = points.get(i);
      g.drawLine(panel.xToPixel(a[0]), panel.yToPixel(a[1]), panel.xToPixel(b[0]), panel.yToPixel(b[1]));
    }
  }
}
