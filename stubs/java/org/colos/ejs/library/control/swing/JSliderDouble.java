// Stand-in for the Easy Java Simulations double slider: a JSlider over a range of doubles. It keeps the exact
// value it was given; a move of the knob sets the value of the new position.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int STEPS = 100000;
  private double minimum = 0, maximum = 1, value;

  public JSliderDouble() {
    super(0, STEPS, 0);
  }

  public double getDoubleValue() { return value; }

  public void setDoubleValue(double newValue) {
    value = newValue;
    super.setValue((int) Math.round((newValue - minimum) / (maximum - minimum) * STEPS));
  }

  public void setDoubleMinimum(double newMinimum) {
    minimum = newMinimum;
    setDoubleValue(value);
  }

  public void setDoubleMaximum(double newMaximum) {
    maximum = newMaximum;
    setDoubleValue(value);
  }

  @Override
  public void setValue(int position) {
    value = minimum + (maximum - minimum) * Math.max(0, Math.min(STEPS, position)) / STEPS;
    super.setValue(position);
  }
}
