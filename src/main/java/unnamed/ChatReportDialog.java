/*
 * Shows a modal dialog where the user types a report for a chat, and posts that text to the
 * server. showReportDialog builds the dialog and wires its two buttons. Confirm trims the text and
 * closes the dialog only when the text is non-empty, then passes it to sendReport. sendReport
 * posts it with the chat id and shows a toast for each outcome.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.databinding.ItemChangmessageDialogBinding;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

public class ChatReportDialog {

    public static void showReportDialog(Context context, String chatId) {
        final String title = AppHolder.getString2(R.string.chat_51);

        Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_changmessage_dialog, null, false);
        dialog.setContentView(view);
        // Back presses and outside touches don't close it, so the cancel and confirm buttons are
        // the only ways out.
        dialog.setCancelable(false);

        // 初始化视图控件
        ItemChangmessageDialogBinding binding = ItemChangmessageDialogBinding.bind(view);
        binding.etChangmessage.setHint(title);
        // 设置取消按钮点击事件
        binding.cancle.setOnClickListener(v-> onCancelClick(dialog,v));
        // 设置确认按钮点击事件
        binding.confirm.setOnClickListener(v-> onConfirmClick(binding, dialog, chatId,v));

        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the inflated layout's own background and shape
            // show instead of the window's default one.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    // 取消按钮点击事件
    public static void onCancelClick(Dialog dialog, View v) {
        dialog.cancel();
    }

    // 确认按钮点击事件
    public static void onConfirmClick(ItemChangmessageDialogBinding binding, Dialog dialog, String chatId, View v) {
        String reportText = binding.etChangmessage.getText().toString().trim();
        // Blank or whitespace-only input returns here with the dialog still open and nothing sent.
        if (TextUtils.isEmpty(reportText)) return;
        // Dismissing before the request means the user never waits on the dialog, and the result
        // reaches them only as a toast.
        dialog.dismiss();
        sendReport(chatId, reportText);
    }

    public static void sendReport(String chatId,@Nullable String content) {
        ApiClient<JsonElement> apiClient = ApiClient.getJsonInstance();
        Map<String, Object> params = new HashMap<>();
        params.put("chatId",chatId);
        params.put("type","report");
        params.put("content",content);
        // The params map carries the chat id, the fixed type "report" and the trimmed text, which
        // is put even when null.
        apiClient.postWithParams(JsonElement.class, "talkmaker/ai/action", params, new HttpCallback<JsonElement>() {
            @Override
            public void onError(@NonNull Throwable reason) {
                ToastUtil.show(AppHolder.getString2(R.string.api_net_error));
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable JsonElement body, @Nullable String rawJson) {
                // Uses the server's message when it is non-empty, otherwise falls back to the
                // generic network-error text.
                ToastUtil.show(TextUtils.isEmpty(message) ? AppHolder.getString2(R.string.api_net_error) : message);
            }

            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable JsonElement body, @Nullable String rawJson) {
                ToastUtil.show(R.string.chat_49);
            }
        });
    }

}
