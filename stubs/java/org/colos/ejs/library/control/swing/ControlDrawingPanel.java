// Stand-in for the Easy Java Simulations drawing panel element: a DrawingPanel2D holding its child elements.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlElement {
  protected final DrawingPanel2D panel;

  public ControlDrawingPanel() {
    this(new DrawingPanel2D());
  }

  protected ControlDrawingPanel(DrawingPanel2D panel) {
    this.panel = panel;
  }

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child, String position) {
    panel.addElement((Element) child.getObject());
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "autoscaleX": panel.setAutoscaleX(bool(value)); break;
      case "autoscaleY": panel.setAutoscaleY(bool(value)); break;
      case "minimumX": panel.setMinimumX(number(value)); break;
      case "maximumX": panel.setMaximumX(number(value)); break;
      case "minimumY": panel.setMinimumY(number(value)); break;
      case "maximumY": panel.setMaximumY(number(value)); break;
      default: super.apply(property, value);
    }
  }

  @Override
  protected void updated() {
    panel.repaint();
  }
}
