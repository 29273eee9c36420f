/*
 * Cancellation handler node that runs its wrapped function at most once. The guard is an int flag
 * changed atomically through a static field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.jvm.functions.Function1;

public final class OnceCancellationHandler extends CancellationHandlerNode {
   public static final AtomicIntegerFieldUpdater invokedUpdater;
   private volatile int _invoked;
   public final Function1<Throwable, Unit> handler;

   public OnceCancellationHandler(Function1<? super Throwable, Unit> handler) {
      this.handler = (Function1<Throwable, Unit>) handler;
   }

   @Override
   public void onCancellation(Throwable cause) {
      // 处理器只执行一次
      if (invokedUpdater.compareAndSet(this, 0, 1)) {
         // compareAndSet from 0 to 1 succeeds for only one caller, so repeated or concurrent
         // cancellations run the handler once.
         this.handler.invoke(cause);
      }

   }

   @Override
   public Object invoke(Object cause) {
      // The argument must be a Throwable or null; any other type throws ClassCastException.
      this.onCancellation((Throwable) cause);
      return Unit.INSTANCE;
   }

   static {
      // The updater finds the field by its name, so renaming _invoked breaks class initialization.
      invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceCancellationHandler.class, "_invoked");
   }
}
