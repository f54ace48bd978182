// Stand-in for the Easy Java Simulations applet host. Browsers no longer run applets, so this is a plain panel
// built from the applet's parameters, into which a simulation's window can be moved.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.JPanel;

import org.colos.ejs.library.control.swing.ControlWindow;

public class LauncherApplet extends JPanel {
  private final Map<String,String> parameters;

  public LauncherApplet(Map<String,String> parameters) {
    super(new BorderLayout());
    this.parameters = parameters;
  }

  /** The applet parameter of that name, or null when it is not given. */
  public String getParameter(String name) {
    return parameters.get(name);
  }

  /** Moves the content of the model's window of that name into this panel; the window stays hidden. */
  public void captureWindow(Model model, String name) {
    ((ControlWindow) model._getView().getConfigurableElement(name)).captureInto(this);
  }
}
