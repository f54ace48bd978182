// Stand-in for the Easy Java Simulations number field: a JTextField that shows its variable in its format.
// Typing blocks the variable; Enter parses the number, writes the variable and runs the action. Text that
// is not a number leaves the variable as it was.
package org.colos.ejs.library.control.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField(6);
  private DecimalFormat format = format("0.000");
  /** The value shown; NaN makes the next one shown in full. */
  private double value = Double.NaN;

  public ControlParsedNumberField() {
    field.addActionListener(event -> enter());
    field.addKeyListener(new KeyAdapter() {
      @Override
      public void keyTyped(KeyEvent event) {
        if (field.isEditable()) block();
      }
    });
  }

  @Override
  public Object getObject() { return field; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": case "value": show(number(value)); break;
      case "format": format = format(value.toString()); field.setText(format.format(this.value)); break;
      case "editable": field.setEditable(bool(value)); break;
      default: super.apply(property, value);
    }
  }

  private void show(double newValue) {
    if (Double.compare(newValue, value) == 0) return;
    value = newValue;
    field.setText(format.format(newValue));
  }

  private void enter() {
    if (!field.isEditable()) return;
    double typed;
    try {
      typed = Double.parseDouble(field.getText().trim());
    } catch (NumberFormatException exc) {
      field.setText(format.format(value));
      return;
    }
    value = Double.NaN;
    write(typed);
    act("action");
  }

  private static DecimalFormat format(String pattern) {
    return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ROOT));
  }
}
