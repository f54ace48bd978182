/*
 * Starts the program as main does and checks the first window. It must have its title, an 800×300
 * size and exit on close. The fields must hold the start values, the tabbed panel four tabs, and
 * the run must be paused.
 */
package garnelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

class StartTest {
  @Test
  void startOpensTheWindowWithTheStartValues() {
    tal4 model = Harness.start();
    tal4View view = model._view;
    JFrame frame = (JFrame) view.drawingFrame;
    assertTrue(frame.isShowing());
    assertEquals("Αρμονική Ταλάντωση", frame.getTitle());
    assertEquals(new Dimension(800, 300), frame.getSize());
    assertEquals(JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
    assertEquals("0.000", view.fieldx2.getText());
    assertEquals("0.000", view.fieldx.getText());
    // The start velocity is 2·2π/5 ≈ 2.513.
    assertEquals("2.513", view.field_v.getText());
    assertEquals("4", view.field.getText());
    // kk is 4·(2π/5)² ≈ 6.317.
    assertEquals("6.317", view.fieldkk.getText());
    assertEquals(4, view.tabbedPanel.getTabCount());
    assertTrue(model._isPaused());
    Harness.close(model);
  }
}
