/*
 * Settles one shared outcome per instance. The first resumeWith builds a candidate via propose and
 * installs it atomically through decide, and later calls reuse the stored value. Every call still
 * passes the affected value and the settled outcome to onDecided.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusDecider<T> extends BaseContinuation {
    public static final AtomicReferenceFieldUpdater CONSENSUS_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(ConsensusDecider.class, Object.class, "_consensus");

    private volatile Object _consensus = Sentinels.NO_DECISION_MARKER;

    @Override
    public final Object resumeWith(Object affected) {
        Object consensus = CONSENSUS_UPDATER.get(this);
        if (consensus == Sentinels.NO_DECISION_MARKER) {
            consensus = decide(propose((T) affected));
        }
        onDecided((T) affected, consensus);
        return consensus;
    }

    public abstract void onDecided(T affected, Object state);

    public final Object decide(Object candidate) {
        AtomicReferenceFieldUpdater CONSENSUS_UPDATER = ConsensusDecider.CONSENSUS_UPDATER;
        Object resultState = CONSENSUS_UPDATER.get(this);
        if (resultState != Sentinels.NO_DECISION_MARKER) {
            return resultState;
        }

        // A thread that loses the compare-and-set returns the winner's value, so concurrent
        // callers agree even though propose may run more than once.
        return CONSENSUS_UPDATER.compareAndSet(this, Sentinels.NO_DECISION_MARKER, candidate)
                ? candidate
                : CONSENSUS_UPDATER.get(this);
    }

    public abstract Object propose(T affected);
}
