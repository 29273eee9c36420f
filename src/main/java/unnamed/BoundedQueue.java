package unnamed;

import java.util.AbstractQueue;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A queue of at most size elements whose every call holds its lock; offer refuses when full.
 */
public class BoundedQueue<T> extends AbstractQueue<T> {
    public final ArrayDeque<T> list = new ArrayDeque<T>();
    public final int size;

    public BoundedQueue(int size) {
        this.size = size;
    }

    @Override
    public synchronized boolean offer(T e) {
        if (list.size() >= size) {
            return false;
        }
        return list.offer(e);
    }

    @Override
    public synchronized T poll() {
        return list.poll();
    }

    @Override
    public synchronized T peek() {
        return list.peek();
    }

    @Override
    public synchronized int size() {
        return list.size();
    }

    @Override
    public synchronized void clear() {
        list.clear();
    }

    /**
     * Iterates over a copy, so the queue may change meanwhile.
     */
    @Override
    public synchronized Iterator<T> iterator() {
        return new ArrayList<T>(list).iterator();
    }
}
