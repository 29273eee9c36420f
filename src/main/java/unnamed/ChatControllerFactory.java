package unnamed;

import com.selbedex.talkmaker.controller.AIGroupChatController;
import com.selbedex.talkmaker.controller.AiChatController;
import com.selbedex.talkmaker.controller.ChatController;
import com.selbedex.talkmaker.controller.ChatView;
import com.selbedex.talkmaker.controller.GroupChatController;
import com.selbedex.talkmaker.controller.GroupGameChatController;
import com.selbedex.talkmaker.controller.PersonAIActRoleChatController;
import com.selbedex.talkmaker.db.SessionType;

/**
 * Picks the chat controller for a session type: the temporary user session that an archive record
 * opens in, the actor duel, the three kinds of group; every one-to-one chat goes to AiChatController.
 */
public class ChatControllerFactory {
    public static ChatView create(int sessionType) {
        if (sessionType == SessionType.PRIVATE_USER_ROLE_TEMP.getType()) {
            return new ChatController();
        } else if (sessionType == SessionType.PRIVATE_AI_ROLE_ACTOR.getType()) {
            return new PersonAIActRoleChatController();
        } else if (sessionType == SessionType.GROUP.getType()) {
            return new GroupChatController();
        } else if (sessionType == SessionType.GROUP_AI.getType()) {
            return new AIGroupChatController();
        } else if (sessionType == SessionType.GROUP_GAME.getType()) {
            return new GroupGameChatController();
        }
        return new AiChatController();
    }
}
