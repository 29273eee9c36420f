/*
 * Declares a final flow class with two static accessors that take a StubFlow and return a long.
 */
package unnamed;

public final class StubFlow implements kotlinx.coroutines.flow.OooO0O0 {

   public static final long readFirst(StubFlow flow) {
      throw null;
   }

   public static final long readSecond(StubFlow flow) {
      throw null;
   }
}
