/*
 * Extends Flow with fuseWith, which takes a coroutine context, a buffer capacity and an overflow
 * policy and returns a Flow; FuseDefaults supplies the form of that call with default arguments.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract interface FlowFusable<T>
  extends Flow<T>
{
  public abstract Flow<T> fuseWith(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
  
  public static final class FuseDefaults
  {
    // Substitutes the default argument for every bit set in mask.
    public static Flow fuseWithDefaults(FlowFusable flowFusable, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask, Object marker)
    {
      // Any non-null marker is rejected with UnsupportedOperationException before fuseWith runs.
      if (marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
      }
      // Bit 1 selects EmptyCoroutineContext, bit 2 a capacity of -3 and bit 4
      // BufferOverflow.SUSPEND; for example, mask 6 keeps the given context but uses -3 and
      // SUSPEND.
      return flowFusable.fuseWith((mask & 0x1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 0x2) != 0 ? -3 : capacity, (mask & 0x4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }
  }
}
