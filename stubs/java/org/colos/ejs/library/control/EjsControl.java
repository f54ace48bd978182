// Stand-in for the Easy Java Simulations control: the view's elements, its table of variables and the
// targets that its actions and %...% expressions call by reflection.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;

public class EjsControl {
  private static int defaultScreen = -1;

  private final Simulation simulation;
  private final String replaceName;
  private final Map<String,Object> values = new HashMap<>();
  private final Set<String> listeners = new HashSet<>();
  private final Map<String,Object> targets = new HashMap<>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  /** replaceName names the window that is built as a panel for another program; the parent frame is not
   *  needed by this stand-in. */
  public EjsControl(Simulation simulation, String replaceName, Frame parent) {
    this.simulation = simulation;
    this.replaceName = replaceName;
  }

  /** Windows open on that screen when it exists. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static int getDefaultScreen() { return defaultScreen; }

  /** Whether the window of that name is built as a panel to be put into another program's window. */
  public boolean isEmbedded(String windowName) { return windowName.equals(replaceName); }

  public void setValue(String variable, Object value) { values.put(variable, value); }

  public double getDouble(String variable) { return ((Number) values.get(variable)).doubleValue(); }

  public int getInt(String variable) { return (int) Math.round(getDouble(variable)); }

  public boolean getBoolean(String variable) { return (Boolean) values.get(variable); }

  boolean hasVariable(String name) { return values.containsKey(name); }

  /** When a control changes this variable, read(variable) copies it into the model. */
  public void addListener(String variable) { listeners.add(variable); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void blockVariable(String variable) {
  }

  public void read() {
  }

  /**
   * Empty in this stub, so a value a control writes stays in the table and never reaches the
   * model; the real Easy Java Simulations control copies that variable into the model.
   */
  public void read(String variable) {
  }

  public void propagateValues() {
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    element.attached();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return getElement(name); }

  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element != null && element.getObject() instanceof Component ? (Component) element.getObject() : null;
  }

  /** Puts the model's values into the table, then brings every element up to date. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public void setUserCodebase(URL codebase) {
    // Resources are looked up on the class path and the search paths of ResourceLoader.
  }

  public void addElementsMenuEntries() {
    // There are no element menus in the stand-in.
  }

  /** A variable's value or an expression's result. */
  Object valueOf(String binding) {
    return binding.startsWith("%") ? invoke(binding) : values.get(binding);
  }

  void userWrote(String variable, Object value) {
    values.put(variable, value);
    if (updateSimulation && listeners.contains(variable)) read(variable);
  }

  /** Calls target.method() with no arguments, or method() of the simulation; null calls nothing. */
  Object invoke(String call) {
    if (call == null) return null;
    String text = call.replace("%", "").trim();
    int open = text.indexOf('('), dot = text.lastIndexOf('.', open);
    Object target = dot < 0 ? simulation : targets.get(text.substring(0, dot));
    try {
      return target.getClass().getMethod(text.substring(dot + 1, open)).invoke(target);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException("Cannot call " + call, exc);
    }
  }
}
