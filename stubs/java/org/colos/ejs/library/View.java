// Stand-in for the Easy Java Simulations runtime: what a run host asks of a model's view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  Component getComponent(String name);
  ControlElement getConfigurableElement(String name);
  /** Copies the model into the view and refreshes every element. */
  void update();
  /** Restores the view's constant properties and starts the trails over. */
  void reset();
  /** Starts the trails over. */
  void initialize();
  void read();
  /** Copies one variable from the view into the model. */
  void read(String variable);
  /** Puts the model's variables into the view's table. */
  void propagateValues();
  /** Marks a variable as being edited in the view, so the model does not overwrite it. */
  void blockVariable(String variable);
}
