/*
 * Base for cancellation callbacks that are nodes of a lock-free linked list and receive a
 * Throwable.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlin.jvm.functions.Function1;

public abstract class CancelHandler extends LockFreeLinkedListNode implements Function1<Throwable, Unit> {
    public abstract void onCancel(Throwable th);
}
