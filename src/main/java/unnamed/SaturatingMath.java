/*
 * Adds longs with a cap at Long.MAX_VALUE, either directly or atomically on an AtomicLong.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SaturatingMath {

    public static long addSaturated(long a, long b) {
        long sum = a + b;
        // For example, Long.MAX_VALUE + 1 wraps to a negative value, so the result is
        // Long.MAX_VALUE.
        return sum < 0 ? Long.MAX_VALUE : sum;
    }

    /**
     * Retries until compareAndSet succeeds, then returns the value from before the addition.
     */
    public static long getAndAddSaturated(AtomicLong target, long delta) {
        long oldValue;
        long newValue;
        do {
            oldValue = target.get();
            newValue = addSaturated(oldValue, delta);
        } while (!target.compareAndSet(oldValue, newValue));
        return oldValue;
    }
}
