/*
 * Defines a reference-counted subscription with a nested inner subscription. The inner
 * subscription keeps its unsubscribed flag in its own AtomicInteger value, which is 0 while
 * subscribed and 1 afterward.
 */
package rx.subscriptions;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.Subscription;

public final class RefCountSubscription implements Subscription {

    public static final class InnerSubscription extends AtomicInteger implements Subscription {
        RefCountSubscription parent;

        public InnerSubscription(RefCountSubscription parent) {
        }

        @Override
        public boolean isUnsubscribed() {
            return get() != 0;
        }

        @Override
        public void unsubscribe() {
            // Only the first call wins the swap from 0 to 1, even when calls race, so later calls
            // skip the body.
            if (compareAndSet(0, 1)) {
                // parent is never assigned, so releasing it always fails here
                throw null;
            }
        }
    }
}
