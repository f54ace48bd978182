// Stand-in for the Easy Java Simulations 2D trail element: at each update its trail takes the point
// (inputX, inputY); it starts over when the view is initialized or reset.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement2D {
  private final ElementTrail trail;
  private double inputX, inputY;

  public ControlTrail2D() {
    this(new ElementTrail());
  }

  private ControlTrail2D(ElementTrail trail) {
    super(trail);
    this.trail = trail;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "inputX": inputX = number(value); break;
      case "inputY": inputY = number(value); break;
      case "norepeat": trail.setNoRepeat(bool(value)); break;
      default: super.apply(property, value);
    }
  }

  @Override
  protected void updated() {
    trail.addPoint(inputX, inputY);
  }

  @Override
  protected void initialize() {
    trail.clear();
  }
}
