/*
 * Process-wide callback relay. The single instance, created on first access through the holder
 * class, forwards onStart and onMessage to the listener last set, and drops events while none is
 * set.
 */
package unnamed;

public class SessionManager implements CallbackListener {
    public SessionManager() {
    }

    public static class Holder {
        public static final SessionManager instance = new SessionManager();

        public static SessionManager getInstance() {
            return Holder.instance;
        }
    }

    public static SessionManager getInstance() {
        return Holder.getInstance();
    }

    @Override
    public void onStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onMessage(String message) {
        if (listener != null) {
            listener.onMessage(message);
        }
    }

    /**
     * Only one listener is held; setListener replaces the previous one, and null stops forwarding.
     */
    public CallbackListener listener;

    public void setListener(CallbackListener callbackListener) {
        this.listener = callbackListener;
    }
}
