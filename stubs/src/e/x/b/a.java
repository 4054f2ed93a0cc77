// Stand-in for the Kotlin runtime's kotlin.jvm.functions.Function0 under its shrunk name.
package e.x.b;

/** A function of no arguments. */
public interface a<R> {
  R b();
}
