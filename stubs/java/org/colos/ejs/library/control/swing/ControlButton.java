// Stand-in for the Easy Java Simulations button element: a JButton whose click runs its action.
package org.colos.ejs.library.control.swing;

import java.awt.Insets;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.setMargin(new Insets(2, 2, 2, 2));
    button.addActionListener(event -> act("action"));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    if ("image".equals(property)) button.setIcon(ResourceLoader.getImageIcon(value.toString()));
    else super.apply(property, value);
  }
}
