/*
 * Ends a user session by blanking stored user and ticket values and then restarting the app.
 * onMessage logs a warning tagged 401, clears the data and restarts at once. onStart instead posts
 * a push token; whatever the callback outcome, it then clears the data, calls onContextAttached on
 * the third-party login manager and restarts.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.sdk.http.HttpConfig;
import com.selbedex.talkmaker.activity.StartActivity;
import com.google.gson.JsonElement;

import java.util.HashMap;

public class SessionManager2 implements CallbackListener {
    public static void resetSession(SessionManager2 sessionManager) {
        sessionManager.clearUserData();
    }

    public static void restartApp() {
        // The restart runs on the main thread after 1000 ms, and the process is killed right after
        // StartActivity is requested, so no in-memory state carries over.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(AppHolder.getContext(), StartActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.setFlags(268468224);
                AppHolder.getContext().startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }, 1000L);
    }

    @Override
    public void onStart() {
        uploadPushToken();
    }

    @Override
    public void onMessage(String errorMessage) {
        ApmReporter.logWarning("401", "net", errorMessage);
        clearUserData();
        restartApp();
    }

    public final void uploadPushToken() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pushToken", "");
        // The request body holds a single pushToken entry set to an empty string.
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "push/savePushToken", hashMap, new HttpCallback<JsonElement>() {
            // Error, failure and success all take the same path, so the outcome of the request
            // never changes what follows.
            @Override
            public void onError(@NonNull Throwable throwable) {
                SessionManager2.resetSession(SessionManager2.this);
                ThirdPartyLoginManager.getInstance().onContextAttached(AppHolder.getContext());
                SessionManager2.restartApp();
            }

            @Override
            public void onFailure(int statusCode, @Nullable String str, @Nullable JsonElement data, @Nullable String rawResult) {
                SessionManager2.resetSession(SessionManager2.this);
                ThirdPartyLoginManager.getInstance().onContextAttached(AppHolder.getContext());
                SessionManager2.restartApp();
            }

            @Override
            public void onSuccess(int statusCode, @Nullable String str, @Nullable JsonElement data, @Nullable String rawResult) {
                SessionManager2.resetSession(SessionManager2.this);
                ThirdPartyLoginManager.getInstance().onContextAttached(AppHolder.getContext());
                SessionManager2.restartApp();
            }
        });
    }

    /**
     * The ticket is cleared in HttpConfig as well as in AppConfig; every other value cleared here
     * lives in AppConfig.
     */
    public final void clearUserData() {
        AppConfig.getInstance().setRegionName("");
        AppConfig.getInstance().setRegionDomain("");
        AppConfig.getInstance().setUserTicket("");
        HttpConfig.setTicket("");
        AppConfig.getInstance().setUserId("");
        AppConfig.getInstance().setUserPhone("");
        AppConfig.getInstance().setAccompanyLastChatId("");
    }
}
