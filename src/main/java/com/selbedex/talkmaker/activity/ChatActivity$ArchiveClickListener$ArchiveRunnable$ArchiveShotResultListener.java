/*
 * Reports the archive screenshot outcome back to the chat screen. onResult can arrive off the UI
 * thread, so it posts showShotResult to the UI thread through the activity before touching views.
 * showShotResult detaches the manager's listener, returns the chat to normal mode, hides the
 * plugin panel and loading indicator, and shows a toast only for ARCHIVE shots.
 */
package com.selbedex.talkmaker.activity;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.manager.screenshot.ArchiveScreenManager;
import com.selbedex.talkmaker.manager.screenshot.BaseScreenManager;

import unnamed.ToastUtil;

public class ChatActivity$ArchiveClickListener$ArchiveRunnable$ArchiveShotResultListener implements BaseScreenManager.ShotResultListener {

    public final ChatActivity$ArchiveClickListener$ArchiveRunnable archiveRunnable;

    public ChatActivity$ArchiveClickListener$ArchiveRunnable$ArchiveShotResultListener(ChatActivity$ArchiveClickListener$ArchiveRunnable archiveRunnable) {
        this.archiveRunnable = archiveRunnable;
    }

    @Override
    public void onResult(final BaseScreenManager.ShotType type, final boolean result) {
        final ArchiveScreenManager screenManager = archiveRunnable.screenManager;
        archiveRunnable.clickListener.chatActivity.runOnUiThread(() -> showShotResult(screenManager, type, result));
    }

    public final void showShotResult(ArchiveScreenManager screenManager, BaseScreenManager.ShotType type, boolean result) {
        screenManager.clearListener();
        archiveRunnable.clickListener.chatActivity.setNormalMode(false, -1);
        archiveRunnable.clickListener.chatActivity.hidePluginContainer();
        archiveRunnable.clickListener.chatActivity.dismissLoading();
        // Other shot types still get the cleanup above but no toast. For ARCHIVE, the boolean
        // result picks between the two toast strings.
        if (type == BaseScreenManager.ShotType.ARCHIVE) {
            ToastUtil.show(result ? R.string.chat_74 : R.string.chat_75);
        }
    }
}
