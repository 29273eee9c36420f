/*
 * Finds CoroutineErrorHandler implementations through ServiceLoader and keeps them in a list;
 * dispatchUncaught passes a throwable to the current thread's uncaught exception handler.
 */
package unnamed;

import kotlin.sequences.SequencesKt;

import java.util.Collection;
import java.util.ServiceLoader;

public final class ServiceRegistry {

   /**
    * Runs once, when the class loads, using the interface's own class loader; toList reads the
    * whole iterator, so later callers always get the same list.
    */
   public static final Collection<CoroutineErrorHandler> services = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(CoroutineErrorHandler.class, CoroutineErrorHandler.class.getClassLoader()).iterator()));

   public static final Collection<CoroutineErrorHandler> getServices() {
      return services;
   }

   public static final void dispatchUncaught(Throwable e) {
      Thread currentThread = Thread.currentThread();
      Thread.UncaughtExceptionHandler handler = currentThread.getUncaughtExceptionHandler();
      handler.uncaughtException(currentThread, e);
   }
}
