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
 * Picks the controller for a session type.
 */
public class ChatControllerFactory {

    /**
     * The temporary user session is an archived record; one-to-one chats with a character, the
     * assistant and system messages all go to AiChatController.
     */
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
