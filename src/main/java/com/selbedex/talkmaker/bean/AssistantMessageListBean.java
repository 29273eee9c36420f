/*
 * Pages assistant messages: hasMore and nextOffset describe paging, and messageList holds the
 * entries. Each AssistantMessageBean can turn itself into an ItemMessage from the db package
 * through conventItemMessage, which picks a display name and icon from the session type and stores
 * its text as a JSON body.
 */
package com.selbedex.talkmaker.bean;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.MsgBodyText;
import com.selbedex.talkmaker.db.SessionType;

import java.util.List;

import unnamed.Base64Decoder;
import unnamed.GsonProvider;

/**
 *  Desc：助手消息列表
 */
public class AssistantMessageListBean {
    private boolean hasMore;
    /**
     * Primitive int, so it reads 0 when the page supplies no offset.
     */
    private int nextOffset;
    private List<AssistantMessageBean> messageList;

    public List<AssistantMessageBean> getMessageList() {
        return messageList;
    }

    public int getNextOffset() {
        return nextOffset;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setMessageList(List<AssistantMessageBean> messageList) {
        this.messageList = messageList;
    }

    public void setNextOffset(int nextOffset) {
        this.nextOffset = nextOffset;
    }

    public static class AssistantMessageBean {
        private long messageId;
        private String text;
        private long sendUid;
        private long toUid;
        private long createTimestamp;

        /**
         * Numeric ids become decimal strings, so sendUid 42 becomes "42". Only a type equal to
         * SessionType.SYSTEM_MESSAGE's code gets the system notification name and icon; every
         * other value, unknown ones included, falls to the assistant name and launcher icon. The
         * icon drawable is converted to a bitmap and Base64-encoded on each call, so converting
         * many messages repeats that work per message.
         */
        public ItemMessage conventItemMessage(@NonNull Context context, int type) {
            ItemMessage msg = new ItemMessage(1);
            msg.senderUid = String.valueOf(sendUid);
            msg.receiverUid = String.valueOf(toUid);
            if (type == SessionType.SYSTEM_MESSAGE.getType()) {
                msg.nickName = context.getString(R.string.system_notification);
                msg.iconBase64 = Base64Decoder.toBase64(ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(context, R.drawable.ic_system_noti_msg)));
            } else {
                msg.nickName = context.getString(R.string.small_assistant);
                msg.iconBase64 = Base64Decoder.toBase64(ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(context, R.mipmap.ic_launcher)));
            }

            // The text is wrapped in MsgBodyText and stored as a JSON string, so anything reading
            // msgBody must parse it back as MsgBodyText.
            msg.msgBody = GsonProvider.getGson().toJson(new MsgBodyText(this.text));
            msg.timeFlag = false;
            return msg;
        }

        public long getCreateTimestamp() {
            return createTimestamp;
        }

        public long getMessageId() {
            return messageId;
        }

        public long getSendUid() {
            return sendUid;
        }

        public String getText() {
            return text;
        }

        public long getToUid() {
            return toUid;
        }

        public void setCreateTimestamp(long createTimestamp) {
            this.createTimestamp = createTimestamp;
        }

        public void setMessageId(long messageId) {
            this.messageId = messageId;
        }

        public void setSendUid(long sendUid) {
            this.sendUid = sendUid;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setToUid(long toUid) {

            this.toUid = toUid;
        }
    }
}
