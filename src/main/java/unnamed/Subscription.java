package unnamed;

/**
 * Reports whether a subscription is cancelled and offers a method to cancel it.
 */
public interface Subscription {
    boolean isUnsubscribed();

    void unsubscribe();
}
