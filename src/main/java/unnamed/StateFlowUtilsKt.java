/*
 * Helpers for state flows: a factory that maps a null start value to a sentinel, two named marker
 * symbols, and a fusion step that can return the flow unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlowImpl;

public final class StateFlowUtilsKt {
   public static final AngleBracketString NONE_SYMBOL = new AngleBracketString("NONE");
   public static final AngleBracketString PENDING_SYMBOL = new AngleBracketString("PENDING");

   public static final <T> MutableValueFlow<T> createStateFlow(T initialValue) {
      // A null initial value is stored as Sentinels2.NULL.
      return new StateFlowImpl<>(initialValue == null ? Sentinels2.NULL : initialValue);
   }

   public static final AngleBracketString getNoneSymbol() {
      return NONE_SYMBOL;
   }

   public static final AngleBracketString getPendingSymbol() {
      return PENDING_SYMBOL;
   }

   public static final <T> Flow<T> toChannelFlow(ValueHolder<? extends T> flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      // Capacity 0, 1 or -2 with DROP_OLDEST returns the same flow object, cast. For example,
      // capacity 1 keeps the flow, while capacity 2 or SUSPEND goes to SharedFlowFusion.fuse.
      if ((capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
         return (Flow<T>) flow;
      }
      return SharedFlowFusion.fuse(flow, context, capacity, onBufferOverflow);
   }
}
