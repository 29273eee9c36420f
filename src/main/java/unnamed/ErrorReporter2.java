/*
 * Routes a coroutine failure to the CoroutineExceptionHandler in the context if there is one, and
 * otherwise to the library's uncaught-exception path. If that handler itself throws,
 * mergeException combines both throwables and the result goes down the uncaught path instead.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

public final class ErrorReporter2 {
    public static final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = coroutineContext.get(CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(coroutineContext, exception);
                return;
            }
        } catch (Throwable handlerException) {
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(coroutineContext, mergeException(exception, handlerException));
            return;
        }
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(coroutineContext, exception);
    }

    /**
     * If the handler rethrew the same object, it is returned unchanged. Otherwise the result takes
     * the handler's failure as its cause and carries the original as a suppressed exception.
     */
    public static final Throwable mergeException(Throwable exception, Throwable handlerException) {
        if (exception == handlerException) {
            return exception;
        }
        RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
        ThrowableHelper.addSuppressed(runtimeException, exception);
        return runtimeException;
    }
}
