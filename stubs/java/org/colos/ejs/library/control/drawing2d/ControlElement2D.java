// Stand-in for the Easy Java Simulations 2D drawing elements: the properties that every drawable has.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

public abstract class ControlElement2D extends ControlElement {
  private final Element element;

  protected ControlElement2D(Element element) {
    this.element = element;
  }

  @Override
  public Object getObject() { return element; }

  @Override
  protected void apply(String property, Object value) {
    // Only these nine properties apply here; the library's 2D elements also take interaction ones
    // such as pressAction.
    switch (property) {
      case "x": element.setX(number(value)); break;
      case "y": element.setY(number(value)); break;
      case "sizeX": element.setSizeX(number(value)); break;
      case "sizeY": element.setSizeY(number(value)); break;
      case "visible": element.setVisible(bool(value)); break;
      case "lineColor": element.setLineColor(color(value)); break;
      case "fillColor": element.setFillColor(color(value)); break;
      case "lineWidth": element.setLineWidth(number(value)); break;
      case "elementposition": element.setPosition(value.toString()); break;
      default:
    }
  }
}
