/*
 * Checks the view's trails against the model. After a step, each trail holds a second point built
 * from the model's current time, position and energies, even though the view was refreshed twice.
 * After reset, each trail starts over with one point at the origin.
 */
package garnelix;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DrawingTest {
  @Test
  void trailsTakeTheModelsValuesEachFrameSkipARepeatAndStartOverOnReset() {
    tal4 model = Harness.start();
    tal4View view = model._view;
    assertEquals(1, view.trailx1.getNumberOfPoints());
    // A step refreshes the view twice, the second time with the same values.
    Harness.edt(view.step::doClick);
    assertEquals(2, view.trailx1.getNumberOfPoints());
    // The expected y values come from the model after the step: u = ½·kk·x² and k = ½·m·v². trailK
    // plots k against t, traila2 plots k + u against t, and trailUx plots u against x.
    double u = 0.5 * model.kk * model.x * model.x, k = 0.5 * model.m * model.v * model.v;
    assertArrayEquals(new double[] { model.t, model.x }, view.trailx1.getPoint(1));
    assertArrayEquals(new double[] { model.t, k }, view.trailK.getPoint(1));
    assertArrayEquals(new double[] { model.t, k + u }, view.traila2.getPoint(1));
    assertArrayEquals(new double[] { model.x, u }, view.trailUx.getPoint(1));
    Harness.edt(view.reset::doClick);
    assertEquals(1, view.trailx1.getNumberOfPoints());
    // The one point left after reset is (0, 0), the start time and the start position.
    assertArrayEquals(new double[] { 0, 0 }, view.trailx1.getPoint(0));
    Harness.close(model);
  }
}
