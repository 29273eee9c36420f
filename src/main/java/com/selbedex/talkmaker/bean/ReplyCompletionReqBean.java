/*
 * Turns a list of stored chat messages into role-and-content pairs, keeping only text messages
 * that have non-empty text.
 */
package com.selbedex.talkmaker.bean;

import android.text.TextUtils;

import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.MsgBodyText;

import java.util.ArrayList;
import java.util.List;

import unnamed.GsonProvider;
import unnamed.SessionHelper;

public class ReplyCompletionReqBean {
    public String role;
    public String content;


    /**
     * Walks the messages in order and returns a new list, which is empty when no message passes
     * the filters; a null argument throws because it is iterated directly.
     */
    public static List<ReplyCompletionReqBean> genListByMsgList(List<ItemMessage> messages) {
        List<ReplyCompletionReqBean> rst = new ArrayList<>();
        for (ItemMessage message : messages) {
            // Only msgType 1 is decoded; every other type is skipped.
            if (message.msgType == 1) { //目前只做文本的
                // The body is parsed as JSON into MsgBodyText; a null result or empty text drops
                // the message.
                MsgBodyText bodyText = GsonProvider.getGson().fromJson(message.msgBody, MsgBodyText.class);
                if (bodyText != null && !TextUtils.isEmpty(bodyText.text)) {
                    ReplyCompletionReqBean item = new ReplyCompletionReqBean();
                    // Senders for which SessionHelper.isSystemUid is true get role "user", and
                    // every other sender gets "system".
                    item.role = SessionHelper.isSystemUid(message.senderUid) ? "user":"system";
                    item.content = bodyText.text;
                    rst.add(item);
                }
            }
        }
        return rst;
    }
}
