/*
 * Builds chat sessions of several kinds and computes display flags for each message in a list.
 * updateTimeFlags walks the list and passes each message with its neighbors to
 * refreshMessageStyle. That method sets the avatar status and first-bubble background from the
 * previous message, and the time flag from the next one. Sender comparison treats uid "001" and
 * the current user's uid as one system sender. Each session factory fills a new ItemSession with
 * newCreate set to true and lastTime set to the current time.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.ActRoleBean;
import com.selbedex.talkmaker.bean.CharacterDuelBean;
import com.selbedex.talkmaker.db.BaseMsgBody;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.ItemSession;
import com.selbedex.talkmaker.db.ItemUser;
import com.selbedex.talkmaker.db.SessionType;

import java.util.List;
import java.util.UUID;

public class SessionHelper {

    /**
     * Puts the stored VIP state back to the non-VIP defaults.
     */
    public static void reset() {
        UserInfoLoader.applyVipInfo(null);
    }

    /**
     * 判断是否显示时间：下一条消息来自同一发送者时不显示
     */
    public static void setTimeFlag(ItemMessage oMessage, ItemMessage item) {
        // Only types that can show a time bubble get the flag. It is hidden when the next message
        // comes from the same sender, and shown when there is no next message or the next one
        // cannot show a bubble.
        if (BaseMsgBody.canShowTimeBubble(oMessage.msgType)) {
            if (item == null) {
                oMessage.timeFlag = true;
                return;
            }

            if (!BaseMsgBody.canShowTimeBubble(item.msgType)) {
                oMessage.timeFlag = true;
                return;
            }

            if (isSameSender(oMessage, item)) {
                oMessage.timeFlag = false;
            } else {
                oMessage.timeFlag = true;
            }
        } else {
            oMessage.timeFlag = false;
        }
    }

    /**
     * Hides the time on every message, and the list must not be null.
     */
    public static void clearTimeFlags(@NonNull List<ItemMessage> items) {
        for (ItemMessage item : items) {
            item.timeFlag = false;
        }
    }

    /**
     * Returns null when no AI is chosen, or when no unchosen AI remains after fixAiList. The
     * session is named after the unchosen AI, while the self role uid is the chosen AI's chatId.
     */
    public static ItemSession createAiRoleSession(CharacterDuelBean aiRoleList, String sessionId) {
        ItemUser itemUser = aiRoleList.getChooseAi();
        if (itemUser == null) {
            return null;
        }

        aiRoleList.fixAiList();

        ItemUser chooseAi = aiRoleList.getUnChooseAi();
        if (chooseAi == null) {
            return null;
        }

        ItemSession session = new ItemSession();
        session.sessionId = ItemSession.genRoleSessionId(sessionId, chooseAi.chatId);
        session.sessionType = SessionType.PRIVATE_AI_ROLE_ACTOR.getType();
        session.newCreate = true;
        session.title = chooseAi.username;
        session.gender = chooseAi.gender;
        session.lastTime = System.currentTimeMillis();
        session.sessionIconUrl = chooseAi.iconImage;
        session.description = chooseAi.intro;
        //将self uid 设置为目标uid

        session.sessionSelfRoleUid = itemUser.chatId;
        session.groupMembers = GsonProvider.getGson().toJson(aiRoleList.getAiList());
        return session;
    }


    public static ItemSession createRoleSession(ActRoleBean actRoleResp, String sessionId) {
        ItemSession session = new ItemSession();
        // The role uid comes first and the caller's sessionId second, the reverse of the order
        // used in createAiRoleSession.
        session.sessionId = ItemSession.genRoleSessionId(actRoleResp.getRoleUid(), sessionId);
        session.newCreate = true;
        session.description = actRoleResp.getIntro();
        session.lastTime = System.currentTimeMillis();
        session.sessionType = SessionType.ROLE.getType();
        session.sessionIconUrl = actRoleResp.getIconImage();
        session.title = actRoleResp.getUsername();
        session.sessionRoleUid = actRoleResp.getRoleUid();
        session.sessionAuthorUid = actRoleResp.getUid();
        session.sessionSelfRoleUid = sessionId;
        return session;
    }

    public static ItemSession createUserSession(ItemUser userItem) {
        ItemSession session = new ItemSession();
        session.newCreate = true;
        session.description = userItem.intro;
        session.sessionId = userItem.chatId;
        session.lastTime = System.currentTimeMillis();
        session.sessionType = SessionType.getSessionType(userItem.type, userItem.authorUid);
        session.sessionIconUrl = userItem.iconImage;
        session.title = userItem.username;
        session.gender = userItem.gender;
        session.backgroundImageUrl = userItem.backgroundImageUrl;
        session.longMemoryState = userItem.longMemoryState;

        session.isAIUseTime = userItem.showTime;
        session.isAIRespEmoji = userItem.enableEmoji;
        session.recommend = userItem.recommend;
        return session;
    }


    /**
     * 更新消息时间、头像形状
     */
    public static void updateTimeFlags(List<ItemMessage> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        // The index tracks the position so the neighbors can be fetched, with pr null for the
        // first message and ne null for the last. For three messages, the middle one gets the
        // first as pr and the third as ne.
        int index = 0;
        int size = list.size();
        for (ItemMessage item : list) {
            ItemMessage pr = null;
            if (index != 0) {
                pr = list.get(index - 1);
            }
            ItemMessage oMessage = list.get(index);
            ItemMessage ne = null;
            if (size > index + 1) {
                ne = list.get(index + 1);
            }
            refreshMessageStyle(pr, oMessage, ne);
            index++;
        }
    }

    /**
     * A random UUID gives each group game a fresh session id, and the title comes from a string
     * resource.
     */
    public static ItemSession createGroupGameSession() {
        ItemSession session = new ItemSession();
        session.sessionId = UUID.randomUUID().toString();
        session.sessionType = SessionType.GROUP_GAME.getType();
        session.newCreate = true;
        session.title = AppHolder.getString2(R.string.chat_54);
        session.lastTime = System.currentTimeMillis();
        return session;
    }

    public static boolean isSystemUid(String uid) {
        // TextUtils.equals is null-safe, so a null uid matches only when the current user id is
        // also null.
        return TextUtils.equals("001", uid)
            || TextUtils.equals(AppConfig.getInstance().getUserId(), uid);
    }

    /**
     * Two system uids count as the same sender even when their values differ, such as "001" and
     * the current user's id. Any other uids must be equal.
     */
    public static boolean isSameSender(ItemMessage oMessage, ItemMessage item) {
        if (isSystemUid(oMessage.senderUid)) {
            if (isSystemUid(item.senderUid)) {
                return true;
            }
        } else {
            if (TextUtils.equals(oMessage.senderUid, item.senderUid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置头像形状
     */
    public static void setAvatarStatus(ItemMessage pr, ItemMessage item) {
        // Status 8 applies when the session is not one of the two role types, the message has no
        // sender or receiver role uid, and either its type cannot show an avatar or its sender is
        // a system uid.
        if (item.sessionType != SessionType.PRIVATE_AI_ROLE_ACTOR.getType()
            && item.sessionType != SessionType.ROLE.getType()
            && TextUtils.isEmpty(item.senderRoleUid)
            && TextUtils.isEmpty(item.receiverRoleUid)
            && (!BaseMsgBody.canUserAvatar(item.msgType) || isSystemUid(item.senderUid))
        ) {
            //不是角色，且不能展示头像或是系统消息
            item.avatarStatus = 8;
        } else if (pr == null) {//没有上一条消息
            item.avatarStatus = 0;
        } else {
            // Status 4 applies only when the previous message has the same sender and its type can
            // show an avatar, and every other case gets 0.
            if (isSameSender(item, pr)) {
                if (BaseMsgBody.canUserAvatar(pr.msgType)) {//上一条消息可以显示头像
                    item.avatarStatus = 4;
                } else {
                    item.avatarStatus = 0;
                }
            } else {
                item.avatarStatus = 0;
            }
        }

        // firstTextBg marks the first bubble of a run. It is true when there is no previous
        // message, when the previous message cannot show a background, or when the sender changes.
        if (BaseMsgBody.canShowMesBg(item.msgType)) {
            if (pr == null) {
                item.firstTextBg = true;
            } else {
                if (BaseMsgBody.canShowMesBg(pr.msgType)) {
                    if (!isSameSender(item, pr)) {
                        item.firstTextBg = true;
                    } else {
                        item.firstTextBg = false;
                    }
                } else {
                    item.firstTextBg = true;
                }
            }
        } else {
            item.firstTextBg = false;
        }
    }

    /**
     * Both steps write only fields of oMessage and read only the neighbors' type and sender, so
     * their order does not change the result.
     */
    public static void refreshMessageStyle(ItemMessage pr, ItemMessage oMessage, ItemMessage ne) {
        SessionHelper.setAvatarStatus(pr, oMessage);
        SessionHelper.setTimeFlag(oMessage, ne);
    }
}
