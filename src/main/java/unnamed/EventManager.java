package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the app's background/foreground changes from ActivityTracker2 on to registered screens.
 */
public class EventManager {
    public static final EventManager INSTANCE = new EventManager();

    public final CopyOnWriteArrayList<LobbyListener> listeners = new CopyOnWriteArrayList<>();
    public boolean attached;

    public static EventManager getInstance() {
        return INSTANCE;
    }

    public void register(LobbyListener listener) {
        attach();
        listeners.addIfAbsent(listener);
    }

    public void unregister(LobbyListener listener) {
        listeners.remove(listener);
    }

    // Joins the tracker once, when the first screen registers (the tracker exists from APP.onCreate).
    public final void attach() {
        if (attached || ActivityTracker2.getInstance() == null) {
            return;
        }
        attached = true;
        ActivityTracker2.getInstance().registerListener(new ActivityTracker2.ActivityListener.EmptyActivityListener() {
            @Override
            public void onBackground() {
                for (LobbyListener listener : listeners) {
                    listener.onAppBackground();
                }
            }

            @Override
            public void onForeground() {
                for (LobbyListener listener : listeners) {
                    listener.onAppForeground();
                }
            }
        });
    }
}
