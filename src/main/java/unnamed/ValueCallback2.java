/*
 * A one-argument RxJava Action1 callback, declared again under a local interface name.
 */
package unnamed;

import rx.functions.Action1;

public interface ValueCallback2<T> extends Action1<T> {
    void call(T obj);
}
