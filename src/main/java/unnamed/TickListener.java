/*
 * Callback that receives a time value in milliseconds on each tick.
 */
package unnamed;

public interface TickListener {
    void onTick(long timeMillis);
}
