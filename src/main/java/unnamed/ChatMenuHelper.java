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

import com.google.gson.JsonElement;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.databinding.ItemChangmessageDialogBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the choice made in a story's action menu; the choices that need words from the user
 * ask for them first.
 */
public class ChatMenuHelper {
    /** Action type sent for each menu type, by index. */
    public static final String[] ACTION_TYPES = {"uninterested", "dislike", "report", "feedback"};

    /**
     * Asks for a text in a dialog (hint null: the report hint) and sends it with the menu type.
     */
    public static void handleMenuWithContext(Context context, int menuType, @Nullable String chatId, long duelId, @Nullable String hint) {
        if (context == null) {
            return;
        }
        Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_changmessage_dialog, null, false);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        ItemChangmessageDialogBinding binding = ItemChangmessageDialogBinding.bind(view);
        binding.etChangmessage.setHint(hint != null ? hint : AppHolder.getString2(R.string.chat_51));
        binding.cancle.setOnClickListener(v -> dialog.cancel());
        binding.confirm.setOnClickListener(v -> {
            String text = binding.etChangmessage.getText().toString().trim();
            if (TextUtils.isEmpty(text)) return;
            dialog.dismiss();
            handleMenu(menuType, chatId, duelId, text);
        });

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    /**
     * Sends the menu type's action for the chat or story, with the optional text under "content".
     */
    public static void handleMenu(int menuType, @Nullable String chatId, long duelId, @Nullable String content) {
        Map<String, Object> params = new HashMap<>();
        if (chatId != null) {
            params.put("chatId", chatId);
        }
        params.put("duelId", duelId);
        params.put("type", ACTION_TYPES[menuType]);
        params.put("content", content);
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/ai/action", params, new HttpCallback<JsonElement>() {
            @Override
            public void onError(@NonNull Throwable reason) {
                ToastUtil.show(AppHolder.getString2(R.string.api_net_error));
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable JsonElement body, @Nullable String rawJson) {
                ToastUtil.show(TextUtils.isEmpty(message) ? AppHolder.getString2(R.string.api_net_error) : message);
            }

            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable JsonElement body, @Nullable String rawJson) {
                ToastUtil.show(R.string.chat_49);
            }
        });
    }
}
