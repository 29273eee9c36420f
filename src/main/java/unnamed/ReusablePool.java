package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Keeps returned objects for reuse; borrow makes a new one when none is idle.
 */
public abstract class ReusablePool<T> {
    public final ConcurrentLinkedQueue<T> idle = new ConcurrentLinkedQueue<T>();

    public abstract T create();

    public T borrow() {
        T object = idle.poll();
        return object != null ? object : create();
    }

    public void recycle(T object) {
        if (object != null) {
            idle.offer(object);
        }
    }
}
