/*
 * Adds formatTime, which turns a millisecond value into text, to kotlinx.coroutines.OooO.
 */
package unnamed;

public interface TimeFormatter2 extends kotlinx.coroutines.OooO {
   String formatTime(long millis);
}
