/*
 * Coroutine context element that handles exceptions; KEY is the single key used to find it in a
 * CoroutineContext.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineErrorHandler extends CoroutineContext.Element {
   public static final Key KEY = Key.INSTANCE;

   /**
    * Implementations may throw reflection exceptions, which callers must handle.
    */
   void handleException(CoroutineContext context, Throwable t) throws IllegalAccessException, InvocationTargetException;

   public static final class Key implements CoroutineContext.Key<CoroutineErrorHandler> {
      public static final Key INSTANCE = new Key();
   }
}
