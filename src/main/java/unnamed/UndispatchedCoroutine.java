/*
 * Scope coroutine that runs without dispatching and keeps thread-context elements correct across
 * resumes. The constructor tags the context with a marker. When the caller's continuation has no
 * dispatcher, it also records the thread's previous context value in a per-thread slot.
 * afterResume restores that saved value first. It then resumes the caller under the caller's own
 * context and restores that context afterwards.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class UndispatchedCoroutine<T> extends ScopeCoroutine<T> {
   public final ThreadLocal<Pair<CoroutineContext, Object>> threadLocalState = new ThreadLocal<>();
   /**
    * Volatile so a flag set on one thread is visible to afterResume on another, while the saved
    * pair itself is kept per thread.
    */
   private volatile boolean threadLocalIsSet;

   public UndispatchedCoroutine(CoroutineContext context, Continuation<? super T> uCont) {
      super(context.get(UndispatchedContextMarker.INSTANCE) == null ? context.plus(UndispatchedContextMarker.INSTANCE) : context, uCont);
      // Without a dispatcher the thread context is captured here and restored after resuming.
      if (!(uCont.getContext().get(ContinuationInterceptor.Key) instanceof CoroutineDispatcher)) {
         // Updating and then restoring at once captures the thread's prior value without leaving
         // the new context installed. That value is what afterResume later restores.
         Object oldValue = ThreadContextKt.updateThreadContext(context, null);
         ThreadContextKt.restoreThreadContext(context, oldValue);
         this.setThreadLocal(context, oldValue);
      }

   }

   public final boolean clearThreadLocal() {
      boolean result;
      // False only when a value was recorded at some point but this thread's slot is now empty.
      // The slot is cleared in every case.
      if (this.threadLocalIsSet && this.threadLocalState.get() == null) {
         result = false;
      } else {
         result = true;
      }

      this.threadLocalState.remove();
      return result;
   }

   @Override
   public void afterResume(Object state) {
      if (this.threadLocalIsSet) {
         Pair<CoroutineContext, Object> pair = this.threadLocalState.get();
         if (pair != null) {
            ThreadContextKt.restoreThreadContext(pair.component1(), pair.component2());
         }

         this.threadLocalState.remove();
      }

      Object result = CompletionStateKt.recoverResult(state, this.uCont);
      Continuation<T> completion = this.uCont;
      CoroutineContext context = completion.getContext();
      kotlinx.coroutines.UndispatchedCoroutine<?> undispatched = null;
      Object oldValue = ThreadContextKt.updateThreadContext(context, null);
      // When updateThreadContext returns NO_THREAD_ELEMENTS, no undispatched completion is looked
      // up.
      if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
         undispatched = CoroutineContextKt.updateUndispatchedCompletion(completion, context, oldValue);
      }

      try {
         this.uCont.resumeWith(result);
         Unit unit = Unit.INSTANCE;
      } finally {
         // Restores here unless an undispatched completion takes over the restore, which
         // clearThreadContext signals by returning false.
         if (undispatched == null || undispatched.clearThreadContext()) {
            ThreadContextKt.restoreThreadContext(context, oldValue);
         }

      }

   }

   public final void setThreadLocal(CoroutineContext context, Object oldValue) {
      this.threadLocalIsSet = true;
      this.threadLocalState.set(new Pair<>(context, oldValue));
   }
}
