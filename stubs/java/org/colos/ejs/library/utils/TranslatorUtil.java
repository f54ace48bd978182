// Stand-in for the Easy Java Simulations translation helper. The model only constructs it: its texts are fixed
// in the run host's setViewLocale, so there is nothing to translate.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
