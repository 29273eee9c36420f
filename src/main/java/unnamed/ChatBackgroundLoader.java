package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.databinding.ActivityChatBinding;

/**
 * Shows a chat's background image behind the message list.
 */
public class ChatBackgroundLoader {

    /**
     * An empty url keeps the background the layout has.
     */
    public static void load(Activity activity, ActivityChatBinding binding, String url) {
        if (TextUtils.isEmpty(url) || activity.isDestroyed()) {
            return;
        }
        Glide.with(activity).load(url).centerCrop().into(binding.ivBgChat);
    }
}
