// Stand-in for the Easy Java Simulations panel element: a JPanel with a layout and an optional border.
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();
  private String borderType;
  private Color borderColor;

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "layout": panel.setLayout(layout(panel, value.toString())); break;
      case "borderType": borderType = value.toString(); setBorder(); break;
      case "borderColor": borderColor = color(value); setBorder(); break;
      default: super.apply(property, value);
    }
  }

  /** EMPTY or a LOWERED_/RAISED_BEVEL border, in the border colour when one is given. */
  private void setBorder() {
    if (borderType == null || "EMPTY".equals(borderType)) {
      panel.setBorder(BorderFactory.createEmptyBorder());
      return;
    }
    int type = borderType.startsWith("LOWERED") ? BevelBorder.LOWERED : BevelBorder.RAISED;
    panel.setBorder(borderColor == null ? BorderFactory.createBevelBorder(type)
        : BorderFactory.createBevelBorder(type, borderColor, borderColor.darker()));
  }
}
