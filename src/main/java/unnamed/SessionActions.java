package unnamed;

import com.selbedex.talkmaker.activity.ChatActivity;
import com.selbedex.talkmaker.db.DBItemMessage;

import java.util.ArrayList;

/**
 * Actions on one chat session from the chat screen's menu.
 */
public class SessionActions {

    /**
     * Deletes the session's stored messages and empties the list on screen; the session stays.
     */
    public static void clearChatHistory(ChatActivity activity, String sessionId) {
        DbManager dbManager = DbManager.getInstance();
        if (dbManager.mInitialized.get()) {
            dbManager.mDB.deleteObjects("msgTable", DBItemMessage.sessionId.eq(sessionId));
        }
        activity.messageAdapter.setMessages(new ArrayList<>());
    }
}
