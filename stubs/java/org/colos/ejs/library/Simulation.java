// Stand-in for the Easy Java Simulations runtime: the run host of a model and its view. One Swing timer drives
// the run; each tick steps the model, updates it and refreshes the view.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {
  private static final Map<String,String> EJS_STRINGS = Map.of(
      "ODEError.Continue", "The ODE solver reported an error. Continue and ignore further errors?",
      "Error", "Error");

  protected VideoUtil videoUtil;
  protected MoodleConnection eMersion;

  private Model model;
  private View view;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final Timer timer = new Timer(50, event -> tick());
  private int stepsPerDisplay = 1;
  private boolean autoplay, ended, ticking;

  protected Simulation() {
    timer.setInitialDelay(0);
  }

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  /** The text of that key, or the key itself when the table does not hold it. */
  public static String getEjsString(String key) {
    return EJS_STRINGS.getOrDefault(key, key);
  }

  public static void setPathToLibrary(String path) {
    // There is no library folder with this stand-in: its texts and images are on the class path.
  }

  public void setUnderEjs(boolean underEjs) {
    // There is no editor here to hand control back to.
  }

  public void setCodebase(URL codebase) {
    // Resources are looked up on the class path and the search paths of ResourceLoader.
  }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  /** Keeps the view, then connects to a launcher applet if the model has one. */
  public void setView(View view) {
    this.view = view;
    initEmersion();
  }

  public View getView() { return view; }

  public void setFPS(int framesPerSecond) { timer.setDelay(1000 / framesPerSecond); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void recreateDescriptionPanel() {
    // This model has no description pages: there is nothing to build.
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean alsoModel) {
    localeItem = item;
    setViewLocale();
  }

  /** Applies the texts of the current locale to the view; the base has none of its own. */
  protected void setViewLocale() {
  }

  /** The model's launcher applet, or null when it runs on its own. */
  public LauncherApplet initEmersion() {
    return model._getApplet();
  }

  public void processArguments(String[] args) {
    // The options that this program reads are handled by the model before it is built.
  }

  public void play() {
    if (!ended) timer.start();
  }

  public void pause() { timer.stop(); }

  /** One frame, when paused. */
  public void step() {
    if (isPaused()) tick();
  }

  public void initialize() {
    model._initializeModel();
    view.initialize();
    model._updateModel();
    view.update();
  }

  public void reset() {
    model._resetModel();
    view.reset();
    initialize();
    if (autoplay) play();
  }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  /** After this the simulation does not play again. */
  public void setEnded() {
    ended = true;
    pause();
  }

  /** Runs after every action of the view: while paused the model and view are brought up to date. */
  public void updateAfterModelAction() {
    if (!isPaused()) return;
    model._updateModel();
    view.update();
  }

  private void tick() {
    // A dialog opened inside a frame lets the timer fire again; that frame is still running.
    if (ticking) return;
    ticking = true;
    try {
      for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
      model._updateModel();
      view.update();
    } finally {
      ticking = false;
    }
  }
}
