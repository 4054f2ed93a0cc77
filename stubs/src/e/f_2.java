// Stand-in for the Kotlin runtime's kotlin.Lazy under its shrunk name.
package e;

public interface f_2<T> {
  T getValue();
}
