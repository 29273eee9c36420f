package unnamed;

import com.selbedex.talkmaker.im.ExchangeLoginHandler;

import kotlin.Unit;

/**
 * Work done for a logged-in user before the main screen opens: the ticket is exchanged for the IM
 * signature, and the IM login follows with it.
 */
public final class StartupManager {
    private static final StartupManager INSTANCE = new StartupManager();

    public static StartupManager getInstance() {
        return INSTANCE;
    }

    public void prepare() {
        TicketManager.INSTANCE.changeTicket(new ExchangeLoginHandler(() -> Unit.INSTANCE));
    }
}
