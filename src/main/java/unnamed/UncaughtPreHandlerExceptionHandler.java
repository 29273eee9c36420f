/*
 * Coroutine error handler registered under CoroutineErrorHandler.KEY. It forwards uncaught
 * coroutine exceptions to Thread's pre-handler, obtained by reflection, only on API 26 and 27.
 * getPreHandler looks the method up once and caches the result, or null, in a volatile field. That
 * field holds this object itself as a "not looked up yet" marker.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;

public final class UncaughtPreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineErrorHandler {
    // 以自身作为"尚未查找"的标记
    private volatile Object _preHandler = this;

    @Override
    public void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        // Covers exactly API levels 26 and 27; on others this method does nothing.
        if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
            Method preHandlerMethod = getPreHandler();
            Thread.UncaughtExceptionHandler handler = null;
            // invoke(null) calls the method as static; a null or non-handler result means nothing
            // is forwarded.
            Object result = preHandlerMethod != null ? preHandlerMethod.invoke(null) : null;
            if (result instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) result;
            }
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    public final Method getPreHandler() {
        Object cached = this._preHandler;
        // Concurrent first calls may each perform the lookup; each stores the same result.
        if (cached != this) {
            return (Method) cached;
        }
        Method found = null;
        try {
            Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            // Only a public static method is accepted; otherwise null is cached and never looked
            // up again.
            if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
                found = method;
            }
        } catch (Throwable th) {
        }
        this._preHandler = found;
        return found;
    }

    public UncaughtPreHandlerExceptionHandler() {
        super(CoroutineErrorHandler.KEY);
    }
}
