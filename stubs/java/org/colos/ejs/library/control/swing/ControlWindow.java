// Stand-in for the Easy Java Simulations windows: while windows are kept hidden none shows, and a window that
// waits for the first reset shows only after it.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden;
  private static final Set<ControlWindow> waiting = new LinkedHashSet<>();

  protected boolean visible = true, waitForReset;
  private boolean resetDone, captured;

  /** While true no window shows; setting it false shows those that are visible and waiting. */
  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    List<ControlWindow> ready = new ArrayList<>(waiting);
    waiting.clear();
    for (ControlWindow window : ready) window.showIfReady();
  }

  /** Moves this window's content into the container given; the window itself stays hidden from then on. */
  public void captureInto(Container target) {
    captured = true;
    target.add(getContainer());
    showIfReady();
  }

  protected void showIfReady() {
    boolean show = visible && !captured && (resetDone || !waitForReset);
    if (show && keepHidden) {
      waiting.add(this);
      show = false;
    }
    setShown(show);
  }

  protected abstract void setShown(boolean shown);

  @Override
  protected void reset() {
    super.reset();
    resetDone = true;
    showIfReady();
  }
}
