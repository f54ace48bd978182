// Stand-in for the Easy Java Simulations 2D shape element: a shape drawn by the plain renderer.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement2D {
  public ControlShape2D() {
    super(new ElementShape());
  }
}
