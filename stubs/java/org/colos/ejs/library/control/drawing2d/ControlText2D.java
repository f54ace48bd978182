// Stand-in for the Easy Java Simulations 2D text element: a text drawn by the plain renderer.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {
  private final ElementText text;

  public ControlText2D() {
    this(new ElementText());
  }

  private ControlText2D(ElementText text) {
    super(text);
    this.text = text;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "text": text.setText(value.toString()); break;
      case "font": text.setFont(font(value)); break;
      default: super.apply(property, value);
    }
  }
}
