package unnamed;

/**
 * Abstract PayResultCallback that keeps the PayOrderRequest given to its constructor in a final
 * field and exposes it through getDelegate.
 */
public abstract class PayTask implements PayResultCallback {
    public final PayOrderRequest delegate;

    public PayTask(PayOrderRequest request) {
        this.delegate = request;
    }

    public PayOrderRequest getDelegate() {
        return this.delegate;
    }

    @Override
    public void handle(PayResult payResult, int i, String str) {
        throw null;
    }
}
