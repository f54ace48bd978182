// Stand-in for the Easy Java Simulations frame element: a JFrame, or a plain JPanel (no window, no exit) when
// the control was asked to build this window for another program.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlFrame extends ControlWindow {
  private JFrame frame;
  private Container content;

  @Override
  protected void attached() {
    if (control.isEmbedded(name)) content = new JPanel();
    else {
      frame = new JFrame();
      content = frame.getContentPane();
    }
  }

  @Override
  public Object getObject() { return frame != null ? frame : content; }

  @Override
  protected Container getContainer() { return content; }

  @Override
  protected void setShown(boolean shown) {
    if (frame != null) frame.setVisible(shown);
  }

  @Override
  public void captureInto(Container target) {
    super.captureInto(target);
    if (frame != null) frame.setContentPane(new JPanel());
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "layout": content.setLayout(layout(content, value.toString())); return;
      case "background": content.setBackground(color(value)); return;
      case "visible": visible = bool(value); showIfReady(); return;
      case "waitForReset": waitForReset = bool(value); return;
      default:
    }
    if (frame == null) {
      super.apply(property, value);
      return;
    }
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "image":
        ImageIcon icon = ResourceLoader.getImageIcon(value.toString());
        if (icon != null) frame.setIconImage(icon.getImage());
        break;
      case "size": int[] size = ints(value); frame.setSize(size[0], size[1]); break;
      case "location":
        int[] location = ints(value);
        Point origin = screenOrigin();
        frame.setLocation(origin.x + location[0], origin.y + location[1]);
        break;
      case "resizable": frame.setResizable(bool(value)); break;
      case "exit":
        if (bool(value)) frame.setDefaultCloseOperation(OSPRuntime.isLauncherMode() ? JFrame.DISPOSE_ON_CLOSE : JFrame.EXIT_ON_CLOSE);
        break;
      default:
    }
  }

  /** The corner of the default screen, when it exists; else of the main screen. */
  private static Point screenOrigin() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    return screen >= 0 && screen < screens.length ? screens[screen].getDefaultConfiguration().getBounds().getLocation() : new Point();
  }
}
