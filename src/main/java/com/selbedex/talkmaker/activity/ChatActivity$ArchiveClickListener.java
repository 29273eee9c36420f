/*
 * Click handler that starts an archive of the selected message range. It returns early without an
 * adapter and prompts when either selection end is unset. Otherwise it builds an
 * ArchiveScreenManager over the chat list and session and shows a title dialog, handing it the
 * archive runnable.
 */
package com.selbedex.talkmaker.activity;

import android.view.View;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.manager.screenshot.ArchiveScreenManager;

import unnamed.ToastUtil;

public class ChatActivity$ArchiveClickListener implements View.OnClickListener {

    public final ChatActivity chatActivity;

    public ChatActivity$ArchiveClickListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void onClick(View v) {
        if (chatActivity.messageAdapter == null) {
            return;
        }
        // A selection end of -1 means it is unset. If either end is -1, the user gets a prompt and
        // no manager is created.
        if (chatActivity.messageAdapter.getSelectionStart() == -1
                || chatActivity.messageAdapter.getSelectionEnd() == -1) {
            ToastUtil.show(R.string.chat_73);
            return;
        }
        ArchiveScreenManager screenManager = new ArchiveScreenManager(chatActivity.binding.recyclerView, chatActivity.messageAdapter, null);
        screenManager.setSession(chatActivity.session);

        screenManager.showTitleDialog(chatActivity, new ChatActivity$ArchiveClickListener$ArchiveRunnable(this, screenManager));
    }
}
