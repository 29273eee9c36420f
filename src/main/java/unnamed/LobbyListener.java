package unnamed;

/**
 * Hears the whole app going to the background and coming back (EventManager).
 */
public interface LobbyListener {
    void onAppBackground();

    void onAppForeground();
}
