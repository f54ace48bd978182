// Stand-in for the Easy Java Simulations view elements: one element of an EjsControl, configured by
// properties. A property's value is bound to the control's variable table or to a %target.method()%
// expression (applied again at every update), an action run on the user's event, or a constant.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.BoxLayout;
import javax.swing.JComponent;

public abstract class ControlElement {
  private static final Set<String> ACTIONS =
      Set.of("action", "pressaction", "dragaction", "actionOn", "actionOff", "_ejs_SecondAction_");
  /** Properties that always take their value as it is written: the variable table holds no texts. */
  private static final Set<String> TEXTS = Set.of("text", "title", "tooltip");

  protected EjsControl control;
  protected String name;
  private String position;
  private final Map<String,String> bindings = new LinkedHashMap<>();
  private final Map<String,String> actions = new HashMap<>();

  /** The Swing component or drawable that this element configures. */
  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if ("position".equals(property)) position = value;
    else if ("parent".equals(property)) control.getElement(value).addChild(this, position);
    else if (value.startsWith("%") || (!TEXTS.contains(property) && control.hasVariable(value))) bindings.put(property, value);
    else {
      bindings.remove(property);
      apply(property, value);
    }
    return this;
  }

  /** Called once the control has named and registered this element. */
  protected void attached() {
  }

  /** Applies one property: a constant as its text, a bound one as the value it has now. Unknown ones are ignored. */
  protected void apply(String property, Object value) {
    if (!(getObject() instanceof JComponent)) return;
    JComponent component = (JComponent) getObject();
    switch (property) {
      case "background": component.setBackground(color(value)); break;
      case "foreground": component.setForeground(color(value)); break;
      case "font": component.setFont(font(value)); break;
      case "tooltip": component.setToolTipText(value.toString()); break;
      case "size": int[] size = ints(value); component.setPreferredSize(new Dimension(size[0], size[1])); break;
      case "enabled": component.setEnabled(bool(value)); break;
      case "visible": component.setVisible(bool(value)); break;
      default:
    }
  }

  /** Adds a child element; position is its place in a border layout (north, south, east, west, center). */
  protected void addChild(ControlElement child, String position) {
    Container container = getContainer();
    container.add((Component) child.getObject(), position == null ? null
        : Character.toUpperCase(position.charAt(0)) + position.substring(1).toLowerCase());
    container.revalidate();
  }

  protected Container getContainer() { return (Container) getObject(); }

  /** Runs after the bound properties were applied at an update. */
  protected void updated() {
  }

  /** The view starts over: trails are cleared. */
  protected void initialize() {
  }

  /** The view is reset. */
  protected void reset() {
    initialize();
  }

  void refresh() {
    for (Map.Entry<String,String> binding : bindings.entrySet()) {
      apply(binding.getKey(), control.valueOf(binding.getValue()));
    }
    updated();
  }

  /** The user's event: runs that action, then the second action. */
  protected void act(String action) {
    control.invoke(actions.get(action));
    control.invoke(actions.get("_ejs_SecondAction_"));
  }

  /** The user has set the variable bound to "variable" to this value. */
  protected void write(Object value) {
    String variable = bindings.get("variable");
    if (variable != null && !variable.startsWith("%")) control.userWrote(variable, value);
  }

  /** The user has started to change the variable bound to "variable". */
  protected void block() {
    String variable = bindings.get("variable");
    if (variable != null) control.blockVariable(variable);
  }

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  protected static int[] ints(Object value) {
    return Arrays.stream(value.toString().split(",")).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
  }

  /** A colour by name (WHITE, LIGHTGRAY, ...) or as r,g,b. */
  protected static Color color(Object value) {
    String text = value.toString();
    if (!text.contains(",")) return (Color) constant(Color.class, text);
    int[] rgb = ints(text);
    return new Color(rgb[0], rgb[1], rgb[2]);
  }

  /** A font written as Name,STYLE,size. */
  protected static Font font(Object value) {
    String[] parts = value.toString().split(",");
    return new Font(parts[0].trim(), (Integer) constant(Font.class, parts[1]), Integer.parseInt(parts[2].trim()));
  }

  /** The value of the public static field of that name, with case and underscores ignored. */
  protected static Object constant(Class<?> type, String name) {
    String wanted = name.trim().replace("_", "");
    for (Field field : type.getFields()) {
      if (!field.getName().replace("_", "").equalsIgnoreCase(wanted)) continue;
      try {
        return field.get(null);
      } catch (IllegalAccessException exc) {
        break;
      }
    }
    throw new IllegalArgumentException("Unknown value: " + name);
  }

  /** HBOX and VBOX are box layouts, border a border layout, anything else a flow layout. */
  protected static LayoutManager layout(Container container, String value) {
    switch (value) {
      case "HBOX": return new BoxLayout(container, BoxLayout.X_AXIS);
      case "VBOX": return new BoxLayout(container, BoxLayout.Y_AXIS);
      case "border": return new BorderLayout();
      default: return new FlowLayout();
    }
  }
}
