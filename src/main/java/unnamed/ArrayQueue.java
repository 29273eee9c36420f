package unnamed;

import java.util.ArrayDeque;

/**
 * First-in first-out queue of the tasks an event loop runs in turn.
 */
public class ArrayQueue<T> {
    public final ArrayDeque<T> elements = new ArrayDeque<T>();

    public final boolean isEmpty() {
        return elements.isEmpty();
    }

    public final void addLast(T element) {
        elements.addLast(element);
    }

    /**
     * The oldest element, removed, or null when the queue is empty.
     */
    public final T removeFirstOrNull() {
        return elements.pollFirst();
    }
}
