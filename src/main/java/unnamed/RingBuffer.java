/*
 * A bounded buffer of notifications. add wraps each value with NotificationLite and queues it.
 * peek returns the head, or the completion marker once the queue is empty. unsubscribe returns a
 * pooled queue and nulls it, after which add throws. Capacity is fixed at class load. add, peek
 * and release lock on the instance, and terminalValue is volatile so that setCompleted is visible
 * to peek.
 */
package unnamed;

import rx.internal.util.unsafe.SpmcArrayQueue;
import rx.internal.util.unsafe.SpscArrayQueue;

import java.util.Queue;

import rx.exceptions.MissingBackpressureException;
import rx.internal.operators.NotificationLite;
import rx.internal.util.unsafe.UnsafeAccess;

public class RingBuffer implements Subscription {
    public static final int SIZE;
    public static int configuredSize = 128;

    static {
        // The size starts at 128 and drops to 16 when the Android check passes. The system
        // property below overrides either value.
        if (AndroidVersion.isSdkAvailable()) {
            configuredSize = 16;
        }

        String sizeFromProperty = System.getProperty("rx.ring-buffer.size");

        if (sizeFromProperty != null) {
            try {
                // A value that fails to parse is printed to standard error, and the earlier size
                // is kept.
                configuredSize = Integer.parseInt(sizeFromProperty);
            } catch (Exception e) {
                System.err.println("Failed to set 'rx.buffer.size' with value " + sizeFromProperty + " => " + e.getMessage());
            }
        }

        // SIZE is fixed here, so later changes to configuredSize do not affect any queue created
        // afterwards.
        SIZE = configuredSize;
    }

    public static ReusablePool<Queue<Object>> spscPool = new ReusablePool<Queue<Object>>() {
        @Override
        public SpscArrayQueue<Object> create() {
            // Supplies a new array queue holding SIZE elements.
            return new SpscArrayQueue<Object>(RingBuffer.SIZE);
        }
    };

    public static ReusablePool<Queue<Object>> mpmcPool = new ReusablePool<Queue<Object>>() {
        @Override
        public SpmcArrayQueue<Object> create() {
            return new SpmcArrayQueue<Object>(RingBuffer.SIZE);
        }
    };

    public static RingBuffer create() {
        // With Unsafe available, the buffer borrows a queue from mpmcPool. Otherwise it owns a
        // BoundedQueue and has no pool.
        if (UnsafeAccess.isUnsafeAvailable()) {
            return new RingBuffer(mpmcPool, SIZE);
        } else {
            return new RingBuffer();
        }
    }

    public final ReusablePool<Queue<Object>> pool;
    public final int size;
    public Queue<Object> queue;
    public volatile Object terminalValue;

    public RingBuffer() {
        this(new BoundedQueue<Object>(SIZE), SIZE);
    }

    public RingBuffer(Queue<Object> queue, int size) {
        this.queue = queue;
        this.pool = null;
        this.size = size;
    }

    public RingBuffer(ReusablePool<Queue<Object>> pool, int size) {
        this.pool = pool;
        // The borrowed queue is returned through release, which uses the stored pool.
        this.queue = pool.borrow();
        this.size = size;
    }

    public Object getValue(Object o) {
        return NotificationLite.getValue(o);
    }

    public boolean isCompleted(Object o) {
        return NotificationLite.isCompleted(o);
    }

    public void setCompleted() {
        // Only the first call sets the marker; later calls leave it as it is.
        if (terminalValue == null) {
            terminalValue = NotificationLite.completed();
        }
    }


    public Object peek() {

        synchronized (this) {
            Queue<Object> _queue = queue;
            if (_queue == null) {
                return null;
            } else {
                Object v = _queue.peek();
                Object term = terminalValue;

                // Completion is returned only when the queue is empty both before and after
                // terminalValue is read. Otherwise the head, or null, is returned.
                if (v == null && term != null && _queue.peek() == null) {
                    v = term;
                }

                return v;
            }
        }
    }


    public void add(Object o) throws MissingBackpressureException {
        boolean unsubscribed = false;
        boolean full = false;

        // Only the offer runs under the lock; the exceptions are thrown after leaving it.
        synchronized (this) {
            Queue<Object> _queue = queue;

            if (_queue == null) {
                unsubscribed = true;
            } else {
                // Wrapping with next keeps values distinct from the completion marker. A false
                // offer means the queue is at capacity.
                full = !_queue.offer(NotificationLite.next(o));
            }
        }

        // Adding after release throws IllegalStateException, and a full queue throws
        // MissingBackpressureException.
        if (unsubscribed) {
            throw new IllegalStateException(
                    "This instance has been unsubscribed and the queue is no longer usable.");
        }

        if (full) {
            throw new MissingBackpressureException();
        }
    }


    public synchronized void release() {
        Queue<Object> resource = queue;
        ReusablePool<Queue<Object>> objectObjectPool = pool;

        // Only a pooled buffer gives up its queue. The queue is cleared so the next borrower
        // starts empty, and nulling it makes later add calls throw and peek return null. A buffer
        // with its own queue keeps it and stays subscribed.
        if (objectObjectPool != null && resource != null) {
            resource.clear();
            queue = null;
            objectObjectPool.recycle(resource);
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return queue == null;
    }


    @Override
    public void unsubscribe() {
        release();
    }
}
