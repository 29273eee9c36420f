package com.selbedex.talkmaker.activity;

import android.view.View;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.manager.screenshot.ArchiveScreenManager;

import unnamed.ToastUtil;

/**
 * Starts an archive screenshot of the selected message range.
 */
public class ChatActivity$ArchiveClickListener implements View.OnClickListener {

    public final ChatActivity chatActivity;

    public ChatActivity$ArchiveClickListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens before the adapter exists.
        if (ChatActivity.getMessageAdapter(chatActivity) == null) {
            return;
        }
        // Both ends of the selection must be set; -1 on either end means the range is incomplete.
        if (ChatActivity.getMessageAdapter(chatActivity).getFirstSelectedPosition() == -1
                || ChatActivity.getMessageAdapter(chatActivity).getLastSelectedPosition() == -1) {
            ToastUtil.show(R.string.chat_73);
            return;
        }
        // A fresh manager is made per click and released when the shot finishes.
        ArchiveScreenManager screenManager = new ArchiveScreenManager(ChatActivity.getBinding(chatActivity).recyclerView, ChatActivity.getMessageAdapter(chatActivity), null);
        screenManager.setSession(ChatActivity.getSession(chatActivity));

        screenManager.prepare(chatActivity, new ChatActivity$ArchiveClickListener$ArchiveRunnable(this, screenManager));
    }
}
