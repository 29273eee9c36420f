/*
 * Combines Subscriber and Subscription behavior without adding any members of its own.
 */
package unnamed;

public final class TypedWrapper<T> extends Subscriber<T> implements Subscription {

}
