/*
 * Holds Subscription objects that are unsubscribed together. The volatile flag gives a lock-free
 * fast path, and each change rechecks it inside synchronized(this). Once unsubscribe sets the
 * flag, the list is dropped to null and later adds are unsubscribed at once rather than stored.
 * Children are unsubscribed outside the lock, and their failures are gathered and rethrown
 * together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public final class CompositeSubscription implements Subscription {
    /**
     * Null until the first add when the no-argument constructor is used; unsubscribe sets it back
     * to null.
     */
    public LinkedList<Subscription> subscriptions;
    public volatile boolean unsubscribed;

    public CompositeSubscription() {
    }

    public CompositeSubscription(Subscription... subscriptions) {
        this.subscriptions = new LinkedList<>(Arrays.asList(subscriptions));
    }

    public CompositeSubscription(final Subscription subscription) {
        this.subscriptions = new LinkedList<>();
        this.subscriptions.add(subscription);
    }

    /**
     * Calls unsubscribe on every element even when earlier ones throw. For example, two failures
     * out of three collect both errors, and throwIfAny throws once after the loop; with no errors
     * the list stays null and nothing is thrown.
     */
    public static void unsubscribeAll(final Collection<Subscription> list) {
        if (list == null) {
            return;
        }
        List<Throwable> errors = null;
        for (final Subscription subscription : list) {
            try {
                subscription.unsubscribe();
            }
            catch (Throwable e) {

                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(e);
            }
        }
        rx.exceptions.Exceptions.throwIfAny(errors);
    }

    public void add(final Subscription subscription) {
        // subscription must be non-null, and one that is already unsubscribed is never stored.
        if (subscription.isUnsubscribed()) {
            return;
        }
        if (!this.unsubscribed) {
            synchronized (this) {
                if (!this.unsubscribed) {
                    LinkedList<Subscription> subscriptions = this.subscriptions;
                    if (subscriptions == null) {
                        subscriptions = new LinkedList<>();
                        this.subscriptions = subscriptions;
                    }
                    subscriptions.add(subscription);
                    return;
                }
            }
        }
        // Reached once the composite is unsubscribed, so the late arrival is released immediately
        // instead of being kept.
        subscription.unsubscribe();
    }

    public void remove(final Subscription subscription) {
        if (this.unsubscribed) {
            return;
        }
        boolean removed;
        synchronized (this) {
            final LinkedList<Subscription> subscriptions = this.subscriptions;
            if (this.unsubscribed || subscriptions == null) {
                return;
            }
            removed = subscriptions.remove(subscription);
        }
        if (removed) {
            subscription.unsubscribe();
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return this.unsubscribed;
    }

    @Override
    public void unsubscribe() {
        if (this.unsubscribed) {
            return;
        }
        LinkedList<Subscription> subscriptions;
        synchronized (this) {
            if (this.unsubscribed) {
                return;
            }
            this.unsubscribed = true;
            subscriptions = this.subscriptions;
            this.subscriptions = null;
        }
        unsubscribeAll(subscriptions);
    }
}
