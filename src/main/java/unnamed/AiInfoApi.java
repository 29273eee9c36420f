/*
 * Asks the server for AI info about one chat, sending the chat ID as the only parameter to the
 * talkmaker/ai/info endpoint. The client's three outcomes (success, failure and thrown error) are
 * reduced to this file's two-method callback.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.talkmaker.bean.HttpAiInfoBean;

import java.util.HashMap;

public class AiInfoApi {

    public interface AiInfoCallback {
        void onSuccess(@Nullable HttpAiInfoBean result);

        void onFailure();
    }

    public static void fetchAiInfo(@NonNull String chatId, @NonNull final AiInfoCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("chatId", chatId);
        ApiClient.getInstance().getWithParams(HttpAiInfoBean.class, "talkmaker/ai/info", params, new HttpCallback<HttpAiInfoBean>() {
            @Override
            public void onSuccess(int httpCode, @Nullable String callId, @Nullable HttpAiInfoBean result, @Nullable String msg) {
                // The HTTP code, call ID and message are dropped, and a null bean still counts as
                // success.
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(int httpCode, @Nullable String callId, @Nullable HttpAiInfoBean result, @Nullable String msg) {
                callback.onFailure();
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                // Thrown errors land in the same argument-less onFailure as server failures, so
                // callers cannot tell them apart.
                callback.onFailure();
            }
        });
    }
}
