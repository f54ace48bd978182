// Stand-in for the Easy Java Simulations slider element: a JSliderDouble bound to a variable. A press blocks
// the variable and runs the press action; each move writes the variable and runs the drag action.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  /** True while the model sets the slider, so that is not taken as the user's move. */
  private boolean fromModel;

  public ControlSlider() {
    slider.addMouseListener(new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        if (!slider.isEnabled()) return;
        block();
        act("pressaction");
      }
    });
    slider.addChangeListener(event -> {
      if (fromModel) return;
      write(slider.getDoubleValue());
      act("dragaction");
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String property, Object value) {
    fromModel = true;
    try {
      switch (property) {
        case "variable": case "value": slider.setDoubleValue(number(value)); break;
        case "minimum": slider.setDoubleMinimum(number(value)); break;
        case "maximum": slider.setDoubleMaximum(number(value)); break;
        default: super.apply(property, value);
      }
    } finally {
      fromModel = false;
    }
  }
}
