/*
 * Drives the view's text fields and sliders on the event thread, as a user would. Each edit must
 * write the model, be clamped into its range and reinitialize the motion, so the derived fields
 * show the new start state. JUnit builds a new instance for each test, so every test gets its own
 * model, and the AfterEach hook closes it.
 */
package garnelix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class EditTest {
  private final tal4 model = Harness.start();
  private final tal4View view = model._view;

  @AfterEach
  void close() {
    Harness.close(model);
  }

  @Test
  void fieldsWriteTheModelClampAndReinitialize() {
    // With x0 = 2 and phase 1.5708 ≈ π/2, the body starts at 2·sin(π/2) = 2.000 with velocity
    // about 0.
    Harness.enter(view.field_fo, "1.5708");
    assertEquals("2.000", view.fieldx.getText());
    assertEquals(0, model.v, 1e-4);
    Harness.enter(view.field_fo, "0");
    // With phase 0, a start value of 3 gives velocity 3·2π/5 ≈ 3.770, and the slider follows the
    // field.
    Harness.enter(view.field_x0, "3");
    assertEquals("3.770", view.field_v.getText());
    assertEquals(3, view.slider_x0.getDoubleValue());
    // 9 lies above the range and is clamped to 5.000.
    Harness.enter(view.field_x0, "9");
    assertEquals("5.000", view.field_x0.getText());
    // 20 is clamped to 16. kk is this value times (2π/5)², so 4 gives 6.317 and 16 gives 25.266.
    Harness.enter(view.field, "20");
    assertEquals("16", view.field.getText());
    assertEquals("25.266", view.fieldkk.getText());
    // 50 is clamped to 40, and the period slider moves to 40 as well.
    Harness.enter(view.field_w, "50");
    assertEquals("40.000", view.field_w.getText());
    assertEquals(40, view.slider_per.getDoubleValue());
  }

  @Test
  void textThatIsNotANumberLeavesTheValue() {
    // Text that does not parse as a number leaves x0 at 2.0, and the field shows that value again.
    Harness.enter(view.field_x0, "abc");
    assertEquals(2.0, model.x0);
    assertEquals("2.000", view.field_x0.getText());
  }

  @Test
  void slidersPressAndDragReinitializeFromTheNewValue() {
    // A press comes before the value change, as it does with a real mouse drag.
    Harness.edt(() -> view.slider_fo.dispatchEvent(new MouseEvent(view.slider_fo, MouseEvent.MOUSE_PRESSED,
        System.currentTimeMillis(), 0, 0, 0, 1, false)));
    // This slider value must set the phase to π/2 and put the body back at 2.000.
    Harness.edt(() -> view.slider_fo.setValue(25000));
    assertEquals(Math.PI / 2, model.f0, 1e-9);
    assertEquals("1.571", view.field_fo.getText());
    assertEquals("2.000", view.fieldx.getText());
    // This slider value must set the period to 22, and w follows as 2π/22.
    Harness.edt(() -> view.slider_per.setValue(50000));
    assertEquals(22, model.per, 1e-9);
    assertEquals("22.000", view.field_w.getText());
    assertEquals(2 * Math.PI / 22, model.w, 1e-12);
  }
}
