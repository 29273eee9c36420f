package unnamed;

/**
 * 可从队头取出元素的队列
 */
public interface Pollable<E> {
    E poll();
}
