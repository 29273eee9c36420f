package unnamed;

/**
 * Immutable wrapper around one SendWaiter; toString shows it as WaiterEB(...).
 */
public final class WaiterHolder {
    public final SendWaiter waiter;

    public WaiterHolder(SendWaiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
}
