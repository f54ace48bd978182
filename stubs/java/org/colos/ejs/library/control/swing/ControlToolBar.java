// Stand-in for the Easy Java Simulations tool bar element: a JToolBar.
package org.colos.ejs.library.control.swing;

import javax.swing.JToolBar;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlToolBar extends ControlElement {
  private final JToolBar toolBar = new JToolBar();

  @Override
  public Object getObject() { return toolBar; }

  @Override
  protected void apply(String property, Object value) {
    if ("orientation".equals(property)) toolBar.setOrientation((Integer) constant(SwingConstants.class, value.toString()));
    else super.apply(property, value);
  }
}
