/*
 * Holds one segment of a BufferedChannel's cells in a single AtomicReferenceArray that pairs each
 * slot's element with its state. Callers move slots between states with getState, setState,
 * casState and getAndSetState, write elements with storeElement and take them with
 * retrieveElement. onCancellation retries until a waiting slot carries a cancellation marker,
 * clears its element and, for upper indexes, passes the element to the channel's OooO0o handler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSegment<E> extends Segment<ChannelSegment<E>> {

    public final BufferedChannel<E> channel;

    /**
     * Slot i keeps its element at 2*i and its state at 2*i+1, so slot 3 uses entries 6 and 7; the
     * array is twice the segment size.
     */
    public final AtomicReferenceArray states;

    public ChannelSegment(long id, ChannelSegment<E> prev,
                          BufferedChannel<E> channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
        this.states  = new AtomicReferenceArray<>(BufferedChannelKt.OooO0O0 * 2);
    }

    @Override
    public int getSegmentSize() {
        // The slot count per segment is the BufferedChannelKt.OooO0O0 constant, which also sizes
        // the states array at half its length.
        return BufferedChannelKt.OooO0O0;
    }

    @Override
    public void onCancellation(final int index, final Throwable cause, final CoroutineContext context) {
        int i = index;
        // Indexes at or above the segment size address the same slots in an upper half: index
        // OooO0O0 + 3 becomes slot 3 with isUpper set.
        boolean isUpper = i >= BufferedChannelKt.OooO0O0;
        i = isUpper ? i - BufferedChannelKt.OooO0O0 : i;
        // The element is read before the loop so it can still reach the handler after cleanElement
        // clears it.
        E el = getElement(i);

        while (true) {
            final Object oldState = getState(i);
            // A waiter still sits in the slot; it is replaced by a marker only through CAS, and a
            // lost race loops back to reread the state.
            if (oldState instanceof SendWaiter || oldState instanceof WaiterHolder) {

                final Object newState = (isUpper)
                        ? BufferedChannelKt.OooOO0()
                        : BufferedChannelKt.OooO();
                if (casState(i, oldState, newState)) {
                    cleanElement(i);
                    // The lower path passes true, which makes onSlotCleaned also report the slot's
                    // global index to the channel.
                    onSlotCleaned(i, !isUpper);
                    if (isUpper) {
                        Function1<E, Unit> handler = getChannel().OooO0o;
                        if (handler != null) {
                            OnUndeliveredElementKt.OooO0O0(handler, el, context);
                        }
                    }
                    return;
                }

            } else if (oldState == BufferedChannelKt.OooOO0() || oldState == BufferedChannelKt.OooO()) {

                // The slot already holds one of the markers, so only the element is cleared and
                // the handler may run; onSlotCleaned is not called on this path.
                cleanElement(i);
                if (isUpper) {
                    Function1<E, Unit> handler = getChannel().OooO0o;
                    if (handler != null) {
                        OnUndeliveredElementKt.OooO0O0(handler, el, context);
                    }
                }
                return;

            } else if (oldState == BufferedChannelKt.OooOOo0() ||
                    oldState == BufferedChannelKt.OooOOOo()) {
                // These two states are transient: the loop spins and rereads until the slot leaves
                // them.
                continue;
            } else if (oldState == BufferedChannelKt.OooO0o() ||
                    oldState == BufferedChannelKt.OooO0Oo) {
                // These states end the method with both the element and the state left unchanged.
                return;
            } else if (oldState == BufferedChannelKt.OooOoO()) {
                return;
            } else {
                throw new IllegalStateException("unexpected state: " + oldState);
            }
        }
    }

    public final boolean casState(int index, Object from, Object to) {
        // Only the odd state entry is compared; the element entry is untouched.
        return this.states.compareAndSet(index * 2 + 1, from, to);
    }

    public final void cleanElement(int index) {
        setElementLazy(index, null);
    }

    public final BufferedChannel<E> getChannel() {
        // Throws NullPointerException when the channel is null.
        Intrinsics.checkNotNull(this.channel);
        return this.channel;
    }

    public final Object getAndSetState(int index, Object state) {
        return this.states.getAndSet(index * 2 + 1, state);
    }

    public final E getElement(int index) {
        return (E) this.states.get(index * 2);
    }

    public final Object getState(int index) {
        return this.states.get(index * 2 + 1);
    }

    public final void onSlotCleaned(int index, boolean fromLowerLayer) {
        if (fromLowerLayer) {
            // The global cell number is segment id times segment size plus slot, so slot 5 of
            // segment 2 becomes 2 * OooO0O0 + 5.
            getChannel().o0000Oo0(this.id *
                    BufferedChannelKt.OooO0O0 + index);
        }
        markSlotCleaned();
    }

    public final void setElementLazy(int index, Object value) {
        // lazySet is an ordered write that other threads may see later than they would see a
        // volatile set.
        this.states.lazySet(index * 2, value);
    }

    public final E retrieveElement(int index) {
        // The element is read before it is cleared, so the caller gets it and the slot drops its
        // reference.
        final E result = getElement(index);
        cleanElement(index);
        return result;
    }

    public final void setState(int index, Object value) {
        this.states.set(index * 2 + 1, value);
    }

    public final void storeElement(int index, E value) {
        setElementLazy(index, value);
    }
}
