/*
 * Shows an ad prompt as a system message in a chat view after an AI reply that reports remaining
 * ad uses. A qualifying reply stores its text and schedules delivery 3000 ms later on the main
 * thread. showPendingAd can deliver it earlier, and it skips VIP users. Both paths share the
 * pending flag and the text, and either one clears pending, so a later scheduled run finds nothing
 * to do.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.selbedex.talkmaker.bean.AICompletionResp;
import com.selbedex.talkmaker.controller.AiChatController;
import com.selbedex.talkmaker.controller.ChatView;
import com.selbedex.talkmaker.controller.PersonAIActRoleChatController;

public class PendingAdManager {

    private PendingAdManager() {
    }

    /**
     * The holder class loads on the first call here, so the instance is created lazily.
     */
    public static PendingAdManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private static final class InstanceHolder {
        private static final PendingAdManager INSTANCE = new PendingAdManager();

        public static PendingAdManager getInstance() {
            return INSTANCE;
        }
    }

    private volatile boolean pending = false;
    private String text = null;
    /**
     * Bound to the main looper, so the scheduled runnable adds messages on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void handleResponse(@Nullable AICompletionResp resp, ChatView view) {
        if (resp == null) {
            return;
        }
        // 有剩余次数且文本不为空
        if (resp.getAdLeftTimes() > 0 && !TextUtils.isEmpty(resp.getText())) {
            // While a prompt is pending, later qualifying replies are dropped and the first text
            // is kept.
            if (pending) {
                return;
            }
            text = resp.getText();
            pending = true;
            scheduleAd(view);
        }

    }

    public void showPendingAd(ChatView view) {
        if (pending && !TextUtils.isEmpty(text)) {
            // Clearing pending here stops the already scheduled runnable from adding the same
            // text, unless a newer reply has set it again.
            pending = false;
            // 开通会员就不显示广告
            if (AppConfig.getInstance().isVip()) {
                return;
            }
            // Any other ChatView type receives nothing, but pending is still cleared.
            if (view instanceof AiChatController) {
                ((AiChatController) view).addSystemMessage(text, "opt_chat_ad");
            }
            if (view instanceof PersonAIActRoleChatController) {
                ((PersonAIActRoleChatController) view).addSystemMessage(text, "opt_chat_ad");
            }
        }
    }

    public void cancel() {
        // Removes the scheduled delivery without touching pending or text, so showPendingAd can
        // still deliver the stored text.
        handler.removeCallbacksAndMessages(null);
    }

    private void scheduleAd(ChatView view) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pending && !TextUtils.isEmpty(text)) {
                    // A null view leaves pending and text set, so showPendingAd can deliver them
                    // later.
                    if (view != null) {
                        pending = false;
                        if (view instanceof AiChatController) {
                            ((AiChatController) view).addSystemMessage(text, "opt_chat_ad");
                        }
                        if (view instanceof PersonAIActRoleChatController) {
                            ((PersonAIActRoleChatController) view).addSystemMessage(text, "opt_chat_ad");
                        }
                        // Text is cleared only on this path. After showPendingAd, the old text
                        // stays until the next reply overwrites it.
                        text = null;
                    }
                }
            }
        }, 3000);
    }
}
