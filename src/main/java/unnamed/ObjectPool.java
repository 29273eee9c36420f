/*
 * Keeps up to 20 released objects; acquire reuses a queued one and otherwise builds a new one
 * through the subclass's create, and releases beyond 20 are dropped.
 */
package unnamed;

import java.util.Queue;

/**
 * 轻量级对象池（避免重复创建 Poolable）。
 */
public abstract class ObjectPool<T extends Poolable> {

    public final Queue<T> pool = com.bumptech.glide.util.Util.createQueue(20);

    public T acquire() {
        T obj = pool.poll();

        return obj != null ? obj : create();
    }

    public void release(T obj) {
        if (pool.size() < 20) {
            pool.offer(obj);
        }
    }

    public abstract T create();
}
