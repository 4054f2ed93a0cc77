// Stand-in for the Kotlin runtime's kotlin.LazyKt under its shrunk name; hands on to kotlin-stdlib.
package e;

import e.x.b.a;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class g_2 {

  private g_2() {
  }

  public static <T> f_2<T> a(a<? extends T> initializer) {
    final Lazy<T> lazy = LazyKt.lazy(initializer::b);
    return lazy::getValue;
  }
}
