// Stand-in for the Kotlin runtime's kotlin.text.StringsKt under its shrunk name; hands on to
// kotlin-stdlib.
package e.c0;

import kotlin.text.StringsKt;

public final class d_2 {

  private d_2() {
  }

  /** Index of other in text from startIndex, or -1. */
  public static int j(CharSequence text, String other, int startIndex, boolean ignoreCase) {
    return StringsKt.indexOf(text, other, startIndex, ignoreCase);
  }
}
