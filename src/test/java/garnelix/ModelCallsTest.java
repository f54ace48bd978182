/*
 * Calls the model's public methods directly rather than through its controls. The tests cover
 * choosing the ODE solver by name or class, the dialog on a solver error, turning pages on and
 * off, scheduling unknown conditions or events, finding HTML pages by locale, hosting the model
 * pane in another frame, start options and applet parameters. A test that builds a model keeps it
 * in the field, so the AfterEach hook pauses it and closes every window even when an assertion
 * fails.
 */
package garnelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.symplectic.VelocityVerlet;

class ModelCallsTest {
  /**
   * Stays null in tests that build no model this way, and close then skips it.
   */
  private tal4 model;

  @AfterEach
  void close() {
    if (model != null) Harness.close(model);
  }

  @Test
  void everySolverNameRunsTheMotionWithThatSolver() {
    model = Harness.start();
    // Name, class and how far from x = 2·sin(2π/5·t) the method may land at t = 1.
    String[][] solvers = { { "Euler", "rk.Euler", "0.1" }, { "Euler-Richardson", "rk.EulerRichardson", "0.005" },
        { "Verlet", "symplectic.VelocityVerlet", "0.005" }, { "RK4", "rk.RK4", "1e-4" },
        { "Bogacki", "rk.BogackiShampine23", "1e-4" }, { "Cash-Karp", "rk.CashKarp45", "1e-4" },
        { "Fehlberg 7/8", "rk.Fehlberg78", "1e-4" }, { "Fehlberg 8", "rk.Fehlberg8", "1e-4" },
        { "Dormand-Prince 5", "rk.Dopri5", "1e-4" }, { "Dormand-Prince 8", "rk.Dopri853", "1e-4" },
        { "Radau", "rk.Radau5", "1e-4" }, { "QSS", "qss.Qss3", "1e-4" } };
    // For each name the motion is reinitialized and stepped 20 times, which at 0.05 per step
    // reaches t = 1. There x is compared with 2·sin(2π/5) within that method's own tolerance, so
    // Euler may land 0.1 away but RK4 only 1e-4.
    for (String[] solver : solvers) {
      String className = "org.opensourcephysics.numerics." + solver[1];
      // _setSolverClass returns the full class name it chose.
      assertEquals(className, model._setSolverClass("Evol Page", solver[0]));
      Harness.edt(() -> {
        model._initialize();
        for (int i = 0; i < 20; i++) model._step();
      });
      // The page's event solver must now hold an instance of exactly that class.
      assertEquals(className, model._getEventSolver("Evol Page").getSolver().getClass().getName());
      assertEquals(1, model.t, 1e-9);
      assertEquals(2 * Math.sin(2 * Math.PI / 5), model.x, Double.parseDouble(solver[2]), className);
    }
  }

  @Test
  void unknownSolversAndOdesChangeNothing() {
    model = Harness.start();
    ODESolverInterpolator solver = model._getEventSolver("Evol Page").getSolver();
    // An unknown solver name returns null and leaves the same solver object in place.
    assertNull(model._setSolverClass("Evol Page", "Leapfrog"));
    assertSame(solver, model._getEventSolver("Evol Page").getSolver());
    // An unknown page also returns null. Its message is printed, not thrown, so the output is
    // captured to check it.
    String printed = printed(() -> assertNull(model._setSolverClass("Other Page", "RK4")));
    assertTrue(printed.contains("There is no ODE with this name Other Page"));
    assertNull(model._getODE("Other Page"));
    assertNull(model._getEventSolver("Other Page"));
    // A solver can also be given as a class.
    model._setSolverClass("Evol Page", VelocityVerlet.class);
    assertTrue(model._getODE("Evol Page").getEventSolver().getSolver() instanceof VelocityVerlet);
  }

  @Test
  void aSolverErrorAsksWhetherToGoOnAndCancelPauses() {
    model = Harness.start();
    // Play starts the timer, and setting x to NaN on the event thread makes the solver report an
    // error code and open the Error dialog.
    Harness.edt(model._view.play2::doClick);
    Harness.edt(() -> model.x = Double.NaN);
    JOptionPane pane = Harness.dialog(Simulation.getEjsString("Error"));
    assertEquals(Simulation.getEjsString("ODEError.Continue"), pane.getMessage());
    assertEquals(JOptionPane.YES_NO_CANCEL_OPTION, pane.getOptionType());
    assertTrue(model._getEventSolver("Evol Page").getErrorCode() != 0);
    // Choosing Cancel must pause the run. The pause is polled for, up to 20 s, rather than checked
    // at once.
    Harness.edt(() -> pane.setValue(JOptionPane.CANCEL_OPTION));
    Harness.waitUntil(model::_isPaused);
  }

  @Test
  void pagesSwitchTheirPartOfTheModel() {
    model = Harness.start();
    // RunTest shows that 199 steps followed by play pause at t = 10. With FixRel Page off, the run
    // must instead pass 10.2.
    model._setPageEnabled("FixRel Page", false);
    Harness.edt(() -> {
      for (int i = 0; i < 199; i++) model._step();
    });
    Harness.edt(model._view.play2::doClick);
    Harness.waitUntil(() -> model.t > 10.2);
    Harness.edt(model._view.play2::doClick);
    double t = model.t;
    // With Evol Page off, a step leaves t where it was.
    model._setPageEnabled("Evol Page", false);
    Harness.edt(model::_step);
    assertEquals(t, model.t);
    // With Init Page off, initialize no longer puts t back to 0.
    model._setPageEnabled("Init Page", false);
    Harness.edt(model::_initialize);
    assertEquals(t, model.t);
    // An unknown page name is only reported on the output.
    String printed = printed(() -> model._setPageEnabled("Notes Page", true));
    assertTrue(printed.contains("Page not found: Notes Page"));
  }

  @Test
  void schedulingAnUnknownConditionOrEventAlerts() {
    model = Harness.start();
    // The call runs on its own thread because the alert it raises is a modal JOptionPane, which
    // blocks its caller until closed. The name in the message comes back with its spaces trimmed.
    new Thread(() -> model._scheduleCondition(" lift ")).start();
    JOptionPane condition = Harness.dialog("Scheduled Condition Error");
    assertEquals("Scheduled condition not found: lift", condition.getMessage());
    // Pressing OK closes the dialog and lets that thread end.
    Harness.edt(() -> condition.setValue(JOptionPane.OK_OPTION));
    new Thread(() -> model._scheduleEvent("drop")).start();
    JOptionPane event = Harness.dialog("Scheduled Event Error");
    assertEquals("Scheduled event not found: drop", event.getMessage());
    Harness.edt(() -> event.setValue(JOptionPane.OK_OPTION));
  }

  @Test
  void htmlPagesAreFoundByLocaleOrFallBackToTheDefault() {
    // Intro gets a default and a Greek page, while Help gets only a zz page and no default.
    tal4._addHtmlPageInfo("Intro", "_default_", "intro.html", "intro.html");
    tal4._addHtmlPageInfo("Intro", "el", "intro_el.html", "intro.html");
    tal4._addHtmlPageInfo("Help", "zz", "help_zz.html", "help.html");
    LocaleItem greek = LocaleItem.getLocaleItem("el");
    assertEquals(greek, tal4._getHtmlPageClassInfo("Intro", greek).getLocaleItem());
    // A locale with no page of its own falls back to the default page.
    assertTrue(tal4._getHtmlPageClassInfo("Intro", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    // Help has no default, so Greek yields null, and an unknown page also yields null.
    assertNull(tal4._getHtmlPageClassInfo("Help", greek));
    assertNull(tal4._getHtmlPageClassInfo("Outro", greek));
  }

  @Test
  void theModelPaneRunsInsideAnotherProgramsWindow() {
    JFrame host = new JFrame();
    // getModelPane builds the model without showing any window of its own. The pane only shows
    // once it is placed in the test's frame.
    JComponent pane = tal4.getModelPane(new String[0], host);
    assertFalse(Arrays.stream(Window.getWindows()).anyMatch(Window::isShowing));
    Harness.edt(() -> {
      host.add(pane);
      host.pack();
      host.setVisible(true);
    });
    // The pane offers no field access, so the first text field is taken as the time display and
    // the play button is found by its tool tip.
    JTextField time = Harness.find(pane, JTextField.class).get(0);
    JButton play = Harness.find(pane, JButton.class).stream()
        .filter(button -> "Play - Pause".equals(button.getToolTipText())).findFirst().get();
    Harness.edt(play::doClick);
    // Once the time text leaves 0.000, the model has run inside the host, and the second click
    // pauses it.
    Harness.waitUntil(() -> !"0.000".equals(time.getText()));
    Harness.edt(play::doClick);
    // This model is not kept in the field, so disposing the host frame is the cleanup.
    Harness.edt(host::dispose);
  }

  @Test
  void startOptionsSetTheLookAndFeelTheScreenAndLauncherMode() throws Exception {
    // The screen property and the arguments must give Nimbus, undecorated frames and screen 1.
    // Launcher mode makes the main frame dispose on close, where StartTest sees EXIT_ON_CLOSE.
    System.setProperty("screen", "1");
    System.setProperty("org.osp.launcher", "true");
    JFrame.setDefaultLookAndFeelDecorated(true);
    try {
      model = Harness.start("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      assertEquals(1, EjsControl.getDefaultScreen());
      assertEquals(JFrame.DISPOSE_ON_CLOSE, ((JFrame) model._view.drawingFrame).getDefaultCloseOperation());
    } finally {
      System.clearProperty("screen");
      System.clearProperty("org.osp.launcher");
      OSPRuntime.setLauncherMode(false);
      EjsControl.setDefaultScreen(-1);
      // Windows built with Nimbus fail to paint once it is gone: close them first.
      if (model != null) Harness.close(model);
      UIManager.setLookAndFeel(new MetalLookAndFeel());
    }
  }

  @Test
  void anAppletGetsAMoodleConnectionOnlyWithAllSixParameters() throws Exception {
    // These are the six parameters the connection needs. The locale is added apart from them and
    // sets the simulation's language.
    Map<String,String> parameters = new HashMap<>(Map.of("moodle_upload_file", "results.txt", "ejsapp_id", "7",
        "user_id", "12", "context_id", "3", "language", "el", "username", "Nikos"));
    parameters.put("locale", "el");
    LauncherApplet applet = new LauncherApplet(parameters);
    model = new tal4(null, null, null, applet, null, true);
    // With all six present, the simulation keeps a connection in its private eMersion field.
    assertNotNull(eMersion(model));
    assertEquals(LocaleItem.getLocaleItem("el"), model._simulation.getLocaleItem());
    // The window's content is moved into the applet panel, which then holds one component, while
    // the frame itself stays hidden.
    assertEquals(1, applet.getComponentCount());
    assertFalse(model._view.drawingFrame.isShowing());
    // Without a username, no connection is made.
    parameters.remove("username");
    tal4 withoutName = new tal4(null, null, null, new LauncherApplet(parameters), null, true);
    assertNull(eMersion(withoutName));
    // This second model is not in the field, so it is closed here.
    Harness.close(withoutName);
  }

  /**
   * Simulation offers no getter for the connection, so the field is read by reflection.
   */
  private static Object eMersion(tal4 model) throws Exception {
    Field field = Simulation.class.getDeclaredField("eMersion");
    field.setAccessible(true);
    return field.get(model._simulation);
  }

  /** What the action prints on the standard output and error streams. */
  private static String printed(Runnable action) {
    // The original streams are kept so the finally block restores them even when the action
    // throws. Both streams write to one auto-flushing buffer.
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    PrintStream capture = new PrintStream(bytes, true);
    System.setOut(capture);
    System.setErr(capture);
    try {
      action.run();
    } finally {
      System.setOut(out);
      System.setErr(err);
    }
    return bytes.toString();
  }
}
