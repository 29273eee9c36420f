package unnamed;

import com.selbedex.talkmaker.im.ExchangeLoginHandler;

import kotlin.Unit;

/**
 * Work done for a logged-in user before the main screen opens: the user's chat database is opened
 * (at a start after sign-in the application found no user to open it for), the ticket is exchanged
 * for the IM signature, and the IM login follows with it.
 */
public final class StartupManager {
    private static final StartupManager INSTANCE = new StartupManager();

    public static StartupManager getInstance() {
        return INSTANCE;
    }

    public void prepare() {
        DbManager.getInstance().init();
        TicketManager.INSTANCE.changeTicket(new ExchangeLoginHandler(() -> Unit.INSTANCE));
    }
}
