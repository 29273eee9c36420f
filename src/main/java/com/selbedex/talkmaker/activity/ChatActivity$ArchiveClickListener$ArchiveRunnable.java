/*
 * Runnable given to the archive title dialog. When it runs, it shows the loading indicator and
 * starts the archive capture. The result listener holds this runnable so it can reach the same
 * manager and activity later.
 */
package com.selbedex.talkmaker.activity;

import com.selbedex.talkmaker.manager.screenshot.ArchiveScreenManager;
import com.selbedex.talkmaker.manager.screenshot.BaseScreenManager;

public class ChatActivity$ArchiveClickListener$ArchiveRunnable implements Runnable {

    public final ChatActivity$ArchiveClickListener clickListener;
    public final ArchiveScreenManager screenManager;

    public ChatActivity$ArchiveClickListener$ArchiveRunnable(ChatActivity$ArchiveClickListener clickListener, ArchiveScreenManager screenManager) {
        this.clickListener = clickListener;
        this.screenManager = screenManager;
    }

    @Override
    public void run() {
        // Loading is shown before the capture starts; ArchiveShotResultListener dismisses it when
        // the result arrives.
        clickListener.chatActivity.showLoading();
        screenManager.startArchive(BaseScreenManager.ShotType.ARCHIVE, new ChatActivity$ArchiveClickListener$ArchiveRunnable$ArchiveShotResultListener(this));
    }
}
