/*
 * Builds Subscription objects: create wraps a callback and empty takes none, both through
 * ActionSubscription. unsubscribed returns the one shared EmptySubscription, which always reports
 * itself unsubscribed and whose unsubscribe does nothing.
 */
package unnamed;

public final class Subscriptions {
    public static final EmptySubscription UNSUBSCRIBED = new EmptySubscription();

    public static Subscription create(VoidCallback voidCallback) {
        return ActionSubscription.createWith(voidCallback);
    }

    public static Subscription empty() {
        return ActionSubscription.create();
    }

    public static Subscription unsubscribed() {
        return UNSUBSCRIBED;
    }

    public static final class EmptySubscription implements Subscription {
        public EmptySubscription() {
        }

        @Override
        public boolean isUnsubscribed() {
            return true;
        }

        @Override
        public void unsubscribe() {
        }
    }
}
