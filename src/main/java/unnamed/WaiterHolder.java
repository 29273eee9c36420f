package unnamed;

import kotlinx.coroutines.Waiter;

/**
 * Immutable wrapper around one Waiter; toString shows it as WaiterEB(...).
 */
public final class WaiterHolder {
    public final Waiter waiter;

    public WaiterHolder(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
}
