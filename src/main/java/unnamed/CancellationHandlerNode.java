package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * A list node called back with the cause when the job it waits on is cancelled; invoke hands the
 * cause to onCancellation.
 */
public abstract class CancellationHandlerNode extends LockFreeLinkedListNode implements Function1 {
    public abstract void onCancellation(Throwable cause);
}
