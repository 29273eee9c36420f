package unnamed;

import com.selbedex.talkmaker.db.ItemMessage;

/**
 * Receives each message DbManager stores with triggerSync. The server offers no path that takes
 * stored messages, so there is nothing to send them to and the message stays local.
 */
public class MessageSync {
    public static void sync(ItemMessage message) {
    }
}
