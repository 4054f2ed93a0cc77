// Stand-in for the Kotlin runtime's kotlin.Unit under its shrunk name.
package e;

public final class r {

  public static final r INSTANCE = new r();

  private r() {
  }
}
