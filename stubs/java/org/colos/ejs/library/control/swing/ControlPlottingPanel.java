// Stand-in for the Easy Java Simulations plotting panel element: a PlottingPanel2D with its titles and the
// messages in its bottom corners.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() {
    super(new PlottingPanel2D());
  }

  @Override
  protected void apply(String property, Object value) {
    PlottingPanel2D plot = (PlottingPanel2D) panel;
    switch (property) {
      case "title": plot.setTitle(value.toString()); break;
      case "titleX": plot.setTitleX(value.toString()); break;
      case "titleY": plot.setTitleY(value.toString()); break;
      case "BLmessage": plot.setBLMessage(value.toString()); break;
      case "BRmessage": plot.setBRMessage(value.toString()); break;
      default: super.apply(property, value);
    }
  }
}
