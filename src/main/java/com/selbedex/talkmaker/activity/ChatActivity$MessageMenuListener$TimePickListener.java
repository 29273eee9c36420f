/*
 * Applies a picked date and time to the message the menu was opened for. It stores the new
 * timestamp, rebuilds the bubble's time text, persists the message and redraws its row.
 */
package com.selbedex.talkmaker.activity;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.util.Utils;

import unnamed.AppHolder;
import unnamed.DatePickListener;

public class ChatActivity$MessageMenuListener$TimePickListener implements DatePickListener {

    public final ChatActivity$MessageMenuListener menuListener;

    public ChatActivity$MessageMenuListener$TimePickListener(ChatActivity$MessageMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onPicked(long timestamp) {
        ItemMessage message = menuListener.message;
        message.timestamp = timestamp;
        message.timeBubble = Utils.formatTime(timestamp, AppHolder.getString2(R.string.base_time_hm), "00:00");
        // This is the same saveMessageToArchive mode-2 call the menu uses for its send-fail
        // toggles. The position is the one captured when the menu opened.
        menuListener.chatActivity.chatController.saveMessageToArchive(2, menuListener.message, menuListener.position);
        menuListener.chatActivity.messageAdapter.refreshItem(menuListener.position);
    }
}
