/*
 * Keeps an integer in a SharedFlowImpl with one replayed value and an unbounded buffer that drops
 * the oldest entries; increment adds to the integer under the instance lock.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;

/**
 * Integer based counter flow
 */
public final class CounterFlow
        extends SharedFlowImpl<Integer>
        implements ValueHolder<Integer> {

    public CounterFlow(int initialValue) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        OooO0OO(initialValue);
    }

    public final boolean increment(final int count) {
        synchronized (this) {
            return OooO0OO(Oooo0o0() + count);
        }
    }
}
