// Stand-in for the Easy Java Simulations two-state button: a JButton that shows imageOn and runs actionOn in
// its first state, imageOff and actionOff in its second. A click runs the current state's action and switches
// state; a bound variable (true: second state) sets the state from the model.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private Icon imageOn, imageOff;
  private Color backgroundOn, backgroundOff;
  private boolean second;

  public ControlTwoStateButton() {
    button.setMargin(new Insets(2, 2, 2, 2));
    button.addActionListener(event -> {
      String action = second ? "actionOff" : "actionOn";
      setState(!second);
      act(action);
    });
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "imageOn": imageOn = ResourceLoader.getImageIcon(value.toString()); break;
      case "imageOff": imageOff = ResourceLoader.getImageIcon(value.toString()); break;
      case "background": backgroundOn = color(value); break;
      case "backgroundOff": backgroundOff = color(value); break;
      case "variable": second = bool(value); break;
      default: super.apply(property, value); return;
    }
    setState(second);
  }

  private void setState(boolean secondState) {
    second = secondState;
    button.setIcon(second ? imageOff : imageOn);
    Color background = second ? backgroundOff : backgroundOn;
    if (background != null) button.setBackground(background);
  }
}
