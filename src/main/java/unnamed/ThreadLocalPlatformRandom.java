/*
 * Kotlin Random backed by ThreadLocalRandom. Each method fetches current() at call time, so one
 * shared instance gives every thread its own generator without contention.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalPlatformRandom extends AbstractPlatformRandom {

    @Override
    public Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }

    @Override
    public double nextDouble(double bound) {
        return ThreadLocalRandom.current().nextDouble(bound);
    }

    @Override
    public int nextInt(int origin, int bound) {
        // Bounds pass straight through, so origin must be below bound or ThreadLocalRandom throws
        // IllegalArgumentException. The bound is exclusive.
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }

    @Override
    public long nextLong(long bound) {
        return ThreadLocalRandom.current().nextLong(bound);
    }

    @Override
    public long nextLong(long origin, long bound) {
        return ThreadLocalRandom.current().nextLong(origin, bound);
    }
}
