/*
 * Three shared marker constants, each an AngleBracketString built from its own label.
 */
package unnamed;

public final class Sentinels2 {
   public static final AngleBracketString NULL = new AngleBracketString("NULL");
   public static final AngleBracketString UNINITIALIZED = new AngleBracketString("UNINITIALIZED");
   public static final AngleBracketString DONE = new AngleBracketString("DONE");
}
