/*
 * Callback interface with separate methods for each value, an error and completion.
 */
package unnamed;

public interface Observer<T> {
    void onCompleted();

    void onError(Throwable e);

    void onNext(T t);
}
