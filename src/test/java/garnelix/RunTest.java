/*
 * Presses play, step and reset and checks the motion against x = 2·sin(2π/5·t), with t advancing
 * 0.05 per step. The tests also cover the formatted fields, the automatic pause at t = 10, and
 * which controls stay usable while the run plays. Each test gets a fresh model, which is closed
 * after it.
 */
package garnelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class RunTest {
  private final tal4 model = Harness.start();
  private final tal4View view = model._view;

  @AfterEach
  void close() {
    Harness.close(model);
  }

  @Test
  void playMovesTheBodyAndPressingAgainPauses() {
    Harness.edt(view.play2::doClick);
    Harness.waitUntil(() -> model.t > 0.5);
    Harness.edt(view.play2::doClick);
    assertTrue(model._isPaused());
    double t = model.t;
    // A pause falls between frames, so t lies on a whole number of 0.05 steps.
    assertEquals(Math.round(t / 0.05) * 0.05, t, 1e-9);
    assertEquals(2 * Math.sin(2 * Math.PI / 5 * t), model.x, 1e-5);
    assertEquals(model._format(t, "0.000"), view.fieldx2.getText());
    assertEquals(model._format(model.x, "0.000"), view.fieldx.getText());
    // The acceleration field shows −w²·x.
    assertEquals(model._format(-model.w * model.w * model.x, "0.000"), view.field_a2.getText());
  }

  @Test
  void stepAdvancesOneModelStep() {
    Harness.edt(view.step::doClick);
    assertEquals("0.050", view.fieldx2.getText());
    // After one step t = 0.05, and x = 2·sin(2π/5·0.05) ≈ 0.126.
    assertEquals("0.126", view.fieldx.getText());
    assertTrue(model._isPaused());
  }

  @Test
  void resetPutsTheMotionBackToItsStart() {
    for (int i = 0; i < 5; i++) Harness.edt(view.step::doClick);
    Harness.edt(view.reset::doClick);
    assertEquals(0, model.t);
    assertEquals(0, model.x);
    // The start velocity 2·2π/5 ≈ 2.513 is restored as well.
    assertEquals("2.513", view.field_v.getText());
    assertEquals(1, view.trailx1.getNumberOfPoints());
  }

  @Test
  void theRunPausesEveryTwoPeriodsAndPlayGoesOn() {
    Harness.edt(() -> {
      // 199 steps bring t to 9.95, one step short of 10, or two periods of 5, where the run pauses
      // by itself.
      for (int i = 0; i < 199; i++) model._step();
    });
    Harness.edt(view.play2::doClick);
    Harness.waitUntil(model::_isPaused);
    assertEquals(10, model.t, 1e-9);
    Harness.edt(view.play2::doClick);
    // Play after that pause goes on past 10.2 rather than stopping again.
    Harness.waitUntil(() -> model.t > 10.2);
    assertTrue(model._simulation.isPlaying());
  }

  @Test
  void controlsAreEnabledOnlyWhilePaused() {
    Harness.edt(view.play2::doClick);
    // The step button is polled until it turns off, and only then are the other controls checked.
    Harness.waitUntil(() -> !view.step.isEnabled());
    assertFalse(view.reset.isEnabled());
    assertFalse(view.slider_fo.isEnabled());
    assertFalse(view.slider_x0.isEnabled());
    assertFalse(view.slider_per.isEnabled());
    assertFalse(view.field_fo.isEditable());
    assertFalse(view.field.isEditable());
    Harness.edt(view.play2::doClick);
    // After the second click the run is paused, so these checks need no polling.
    assertTrue(view.step.isEnabled());
    assertTrue(view.reset.isEnabled());
    assertTrue(view.slider_per.isEnabled());
    assertTrue(view.field_w.isEditable());
  }
}
