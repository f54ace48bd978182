// Stand-in for the Easy Java Simulations tabbed panel: a JTabbedPane whose children are tabs, titled in order
// by the comma-separated tabTitles, with tooltips in order from the comma-separated tooltip.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JTabbedPane;

import org.colos.ejs.library.control.ControlElement;

public class ControlTabbedPanel extends ControlElement {
  private final JTabbedPane tabs = new JTabbedPane();
  private String[] titles = {}, tooltips = {};

  @Override
  public Object getObject() { return tabs; }

  @Override
  protected void addChild(ControlElement child, String position) {
    tabs.addTab("", (Component) child.getObject());
    label();
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "tabTitles": titles = value.toString().split(","); label(); break;
      case "tooltip": tooltips = value.toString().split(","); label(); break;
      case "selected":
        int index = (int) number(value);
        if (index < tabs.getTabCount()) tabs.setSelectedIndex(index);
        break;
      default: super.apply(property, value);
    }
  }

  private void label() {
    for (int i = 0; i < tabs.getTabCount(); i++) {
      tabs.setTitleAt(i, i < titles.length ? titles[i].trim() : "");
      tabs.setToolTipTextAt(i, i < tooltips.length ? tooltips[i].trim() : null);
    }
  }
}
