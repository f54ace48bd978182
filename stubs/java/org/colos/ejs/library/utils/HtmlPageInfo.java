// Stand-in for the Easy Java Simulations record of one localized HTML page of a model.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String pagePath, defaultPagePath;

  public HtmlPageInfo(LocaleItem localeItem, String pagePath, String defaultPagePath) {
    this.localeItem = localeItem;
    this.pagePath = pagePath;
    this.defaultPagePath = defaultPagePath;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
