/*
 * Holds a one-shot teardown callback in an atomic reference and runs it at most once on
 * unsubscribe. The shared no-op EMPTY_ACTION marks the unsubscribed state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ActionSubscription implements Subscription {
    public static final VoidCallback EMPTY_ACTION = new VoidCallback() {
        @Override
        public void call() {
        }
    };
    public final AtomicReference<VoidCallback> action;

    public ActionSubscription() {
        this.action = new AtomicReference<VoidCallback>();
    }

    public ActionSubscription(VoidCallback action) {
        this.action = new AtomicReference<VoidCallback>(action);
    }

    public static ActionSubscription create() {
        return new ActionSubscription();
    }

    public static ActionSubscription createWith(VoidCallback action) {
        return new ActionSubscription(action);
    }

    @Override
    public boolean isUnsubscribed() {

        // A fresh no-argument instance holds null rather than EMPTY_ACTION, so it reports false
        // here.
        return action.get() == EMPTY_ACTION;
    }

    @Override
    public final void unsubscribe() {
        VoidCallback c = action.get();
        if (c != EMPTY_ACTION) {
            // getAndSet ensures only the first caller to swap receives the original callback, and
            // later callers get EMPTY_ACTION back. A null callback is swapped out but never
            // called.
            c = action.getAndSet(EMPTY_ACTION);
            if (c != null && c != EMPTY_ACTION) {
                c.call();
            }
        }
    }
}
