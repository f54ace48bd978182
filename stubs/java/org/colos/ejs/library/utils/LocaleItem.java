// Stand-in for the Easy Java Simulations locale entry: the default item, or one locale that Java knows.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public class LocaleItem {
  private static final LocaleItem DEFAULT = new LocaleItem(null);
  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  /** "_default_" gives the default item, the name of a locale that Java knows its item, anything else null. */
  public static LocaleItem getLocaleItem(String name) {
    if ("_default_".equals(name)) return DEFAULT;
    Locale locale = Locale.forLanguageTag(name.replace('_', '-'));
    return Arrays.asList(Locale.getAvailableLocales()).contains(locale) ? new LocaleItem(locale) : null;
  }

  public boolean isDefaultItem() { return locale == null; }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleItem && Objects.equals(locale, ((LocaleItem) other).locale);
  }

  @Override
  public int hashCode() { return Objects.hashCode(locale); }
}
