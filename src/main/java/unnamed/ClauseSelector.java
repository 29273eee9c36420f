/*
 * Declares the operations for completing a pending choice: read the coroutine context, try
 * completing with a clause and result, register a disposable handle, and set the result.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

public interface ClauseSelector<R> {
    CoroutineContext getContext();

    boolean tryComplete(Object clause, Object result);

    void registerDisposable(DisposableHandle handle);

    void setResult(Object result);
}
