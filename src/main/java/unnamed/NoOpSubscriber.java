package unnamed;

/**
 * Declares no members and adds nothing beyond what Subscriber<Object> supplies.
 */
public final class NoOpSubscriber implements Subscriber<Object> {
}
