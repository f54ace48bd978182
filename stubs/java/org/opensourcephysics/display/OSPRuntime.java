// Stand-in for the Open Source Physics runtime settings: the look and feel, and whether the program runs
// inside a launcher (then closing its window must not end the JVM).
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  private static boolean launcherMode;

  /** Sets whether frames and dialogs are decorated by the look and feel, and the look and feel of that name
   *  or class name; an unknown name is reported on stderr and changes nothing. */
  public static void setLookAndFeel(boolean decorated, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorated);
    JDialog.setDefaultLookAndFeelDecorated(decorated);
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name) || info.getClassName().equals(name)) {
        try {
          UIManager.setLookAndFeel(info.getClassName());
          return;
        } catch (Exception exc) {
          break;
        }
      }
    }
    System.err.println("Look and feel not available: " + name);
  }

  public static void setLauncherMode(boolean mode) { launcherMode = mode; }

  public static boolean isLauncherMode() { return launcherMode; }
}
