/*
 * Measures elapsed milliseconds on the boot clock. n must be a reading from elapsedRealtimeNanos;
 * a reading 2,500,000 ns earlier yields 2.5.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.SystemClock;

public final class ElapsedTimer {
    public static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10.0, 6.0);

    @TargetApi(17)
    public static long elapsedRealtimeNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }

    public static double elapsedMillisSince(long n) {
        return (elapsedRealtimeNanos() - n) * ElapsedTimer.NANOS_TO_MILLIS;
    }
}
