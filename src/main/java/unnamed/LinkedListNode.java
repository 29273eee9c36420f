/*
 * Node of a lock-free doubly linked list whose links change only through atomic field updaters. A
 * node's next link is set at most once: either to a successor by setNextIfAbsent or to a closed
 * marker by tryCloseNext. A null or closed next means the node is detached. remove unlinks a node
 * by pointing its nearest live neighbours at each other, and the traversal helpers skip nodes that
 * the subclass reports as removed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

public abstract class LinkedListNode<N extends LinkedListNode<N>> {
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_prev");
    private volatile Object _next;
    private volatile Object _prev;

    public LinkedListNode(N prev) {
        this._prev = prev;
    }

    public static final Object rawNextOf(LinkedListNode o) {
        return o.getRawNext();
    }

    public final boolean isDetached() {
        return getNext() == null;
    }

    public final void clearPrev() {
        prevUpdater.lazySet(this, null);
    }

    public final N prevUnremoved() {
        N descriptor = getPrev();
        // Walks back through removed nodes. It returns null if there is no predecessor or if every
        // predecessor is removed.
        while (descriptor != null && descriptor.isRemoved()) {
            descriptor = (N) prevUpdater.get(descriptor);
        }
        return descriptor;
    }

    public final N nextUnremoved() {
        N nextNode = getNext();
        // The node must be attached, because a null next fails this check.
        Intrinsics.checkNotNull(nextNode);
        while (nextNode.isRemoved()) {
            N result = nextNode.getNext();
            // A removed node with no successor is returned as it is, so the result can itself be a
            // removed tail node.
            if (result == null) {
                return nextNode;
            }
            nextNode = result;
        }
        return nextNode;
    }

    public final Object getRawNext() {
        return nextUpdater.get(this);
    }

    public final N getNext() {
        Object next = rawNextOf(this);
        if (next == Markers.closed()) {
            return null;
        }
        return (N)next;
    }

    public final N getPrev() {
        return (N) prevUpdater.get(this);
    }

    public abstract boolean isRemoved();

    public final boolean tryCloseNext() {
        return nextUpdater.compareAndSet(this, null, Markers.closed());
    }

    public final void remove() {
        N prev;
        N next;
        // A detached node has no successor to relink, so removal does nothing.
        if (isDetached()) {
            return;
        }
        do {
            prev = prevUnremoved();
            next = nextUnremoved();
            Object oldPrev;
            do {
                oldPrev = prevUpdater.get(next);
            } while (!prevUpdater.compareAndSet(next, oldPrev, oldPrev == null ? null : prev));
            if (prev != null) {
                nextUpdater.set(prev, next);
            }
        } while ((next.isRemoved() && !next.isDetached()) || (prev != null && prev.isRemoved()));
    }

    public final boolean setNextIfAbsent(N node) {
        return nextUpdater.compareAndSet(this, null, node);
    }
}
