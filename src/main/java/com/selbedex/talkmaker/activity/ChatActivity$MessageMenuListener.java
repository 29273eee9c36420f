/*
 * Handles a tap on an entry of the per-message popup menu by branching on the entry's menuType
 * code. The message, its adapter position and the anchor view are captured at construction, so the
 * actions apply to the message the menu was opened for. In-place edits change the message, persist
 * it with chatController.saveMessageToArchive(2, ...) and then refresh its row. Other entries call
 * back into ChatActivity to delete, edit, resend, change mode, insert or open dialogs.
 */
package com.selbedex.talkmaker.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.selbedex.sdk.ui.dialog.DatePickerDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.UserTypeMenuPopupBean;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.MsgBodyText;
import com.selbedex.talkmaker.view.popup.ChatMessageMenuPopupWindow;

import unnamed.GsonProvider;
import unnamed.ChatReportDialog;
import unnamed.ToastUtil;

public class ChatActivity$MessageMenuListener implements ChatMessageMenuPopupWindow.ItemClickListener<UserTypeMenuPopupBean> {

    public final ChatActivity chatActivity;
    public final ItemMessage message;
    public final int position;
    /**
     * position is used for saves, refreshes and deletes, so it has to still point at this
     * message's adapter row when an entry is picked.
     */
    public final View anchorView;

    public ChatActivity$MessageMenuListener(ChatActivity chatActivity, ItemMessage message, int position, View anchorView) {
        this.chatActivity = chatActivity;
        this.message = message;
        this.position = position;
        this.anchorView = anchorView;
    }

    @Override
    public void onItemClick(int index, UserTypeMenuPopupBean item) {
        // The popup is dismissed before any action. A menuType outside 1 to 14 matches no branch
        // and does nothing else.
        chatActivity.messageMenuPopup.dismiss();
        int menuType = item.menuType;
        if (menuType == 1) {
            ToastUtil.show(chatActivity.getString(R.string.setting_device_id_rst));
            ClipboardManager cmb = (ClipboardManager) chatActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Parses msgBody as MsgBodyText JSON and copies only its text field, so this branch
            // expects a text message body.
            cmb.setPrimaryClip(ClipData.newPlainText("label", GsonProvider.getGson().fromJson(message.msgBody, MsgBodyText.class).text));
        } else if (menuType == 2) {
            chatActivity.deleteMessage(message, position);
            chatActivity.replying = true;
        } else if (menuType == 3) {
            chatActivity.editMessage(message);
        } else if (menuType == 4) {
            // The picked time is applied later by TimePickListener, which reads message and
            // position back from this listener.
            DatePickerDialogFragment.createBuilder(chatActivity, chatActivity.getSupportFragmentManager())
                    .setCancelable(true).setDefaultTime(message.timestamp).setDisplayType(new int[]{3, 4})
                    .setPickListener(new ChatActivity$MessageMenuListener$TimePickListener(this)).show();
        } else if (menuType == 5) {
            // Types 5 and 6 set or clear sendFailFlag, then persist the message and redraw its
            // row.
            message.sendFailFlag = true;
            chatActivity.chatController.saveMessageToArchive(2, message, position);
            chatActivity.messageAdapter.refreshItem(position);
        } else if (menuType == 6) {
            message.sendFailFlag = false;
            chatActivity.chatController.saveMessageToArchive(2, message, position);
            chatActivity.messageAdapter.refreshItem(position);
        } else if (menuType == 7) {
            // Types 7 and 11 mark this message as selected and enter a mode anchored at its
            // position. Type 13 enters normal mode with no anchor (-1).
            message.screenshotSelected = true;
            chatActivity.setNormalMode(true, position);
        } else if (menuType == 8) {
            // The text is read before the delete, then sent again with the original msgID and mode
            // 1. Type 12 sends the same text with mode 2 and keeps the message.
            String text = GsonProvider.getGson().fromJson(message.msgBody, MsgBodyText.class).text;
            chatActivity.deleteMessage(message, position);
            chatActivity.chatController.sendTextInput(text, message.msgID, 1);
        } else if (menuType == 9) {
            chatActivity.onMessageClick(anchorView, message, position);
        } else if (menuType == 10) {
            ChatReportDialog.showReportDialog(chatActivity, chatActivity.session.sessionId);
        } else if (menuType == 11) {
            message.screenshotSelected = true;
            chatActivity.setScreenshotMode(true, position);
        } else if (menuType == 12) {
            String text = GsonProvider.getGson().fromJson(message.msgBody, MsgBodyText.class).text;
            chatActivity.chatController.sendTextInput(text, message.msgID, 2);
        } else if (menuType == 13) {
            chatActivity.setNormalMode(true, -1);
        } else if (menuType == 14) {
            chatActivity.insertGoOnMessage(message, position);
        }
    }
}
