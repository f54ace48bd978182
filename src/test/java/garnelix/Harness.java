package garnelix;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Starts the program as main does and works its window on the event thread, as a user would. */
final class Harness {
  private Harness() {
  }

  /**
   * Asserts the common initialization succeeded, then builds the model the same way main does.
   */
  static tal4 start(String... args) {
    assertTrue(tal4._common_initialization(args));
    return new tal4(args);
  }

  static void edt(Runnable action) {
    try {
      // Must not be called from the event thread. A failure inside the action fails the test, with
      // the cause kept.
      SwingUtilities.invokeAndWait(action);
    } catch (Exception exc) {
      throw new AssertionError(exc);
    }
  }

  /** Types the text into the field and presses Enter. */
  static void enter(JTextField field, String text) {
    edt(() -> {
      field.setText(text);
      // Fires the field's action listeners as Enter would.
      field.postActionEvent();
    });
  }

  /**
   * Polls every 20 ms and fails once 20 s have passed.
   */
  static void waitUntil(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 20000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) fail("timed out");
      try {
        Thread.sleep(20);
      } catch (InterruptedException exc) {
        throw new AssertionError(exc);
      }
    }
  }

  /** The option pane of the dialog with that title, once it shows. */
  static JOptionPane dialog(String title) {
    List<JOptionPane> panes = new ArrayList<>();
    // Windows are searched again on each poll until a dialog with that title shows.
    waitUntil(() -> {
      for (Window window : Window.getWindows()) {
        if (window.isShowing() && window instanceof JDialog && title.equals(((JDialog) window).getTitle())) {
          panes.addAll(find(window, JOptionPane.class));
        }
      }
      return !panes.isEmpty();
    });
    return panes.get(0);
  }

  /**
   * Searches depth first, so components nested at any level are found.
   */
  static <T> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) found.add(type.cast(component));
      if (component instanceof Container) found.addAll(find((Container) component, type));
    }
    return found;
  }

  /** Pauses the run and closes every window. */
  static void close(tal4 model) {
    edt(() -> {
      // Pauses before disposing, so no timer tick reaches a closed window.
      model._pause();
      for (Window window : Window.getWindows()) window.dispose();
    });
  }
}
