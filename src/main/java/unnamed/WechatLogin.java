/*
 * Runs WeChat login through the Umeng UMShareAPI and reports the outcome to a
 * ThirdPartyLoginCallback. login first checks that WeChat is installed, then records the login
 * type in the args map and requests the user's platform info. The listener turns completion into
 * onSuccess with the returned map added to args, and turns error or cancel into onFailure, each
 * with its own code. The other methods hand activity events to the SDK: release frees it,
 * attaching to an Activity deletes the stored WeChat authorization, and activity results are
 * forwarded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.selbedex.base.sdk.login.LoginType;
import com.selbedex.talkmaker.R;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class WechatLogin implements LoginPlatform {
    @Override
    public void login(Activity activity, LoginType type, @Nullable HashMap<String, Object> args, ThirdPartyLoginCallback callback) {
        // A caller's map is changed in place and returned on success; null gets a fresh map so the
        // puts below work.
        if (args == null) {
            args = new HashMap<>();
        }
        // Code 123 means WeChat is not installed; no request is sent.
        if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            if (callback != null) {
                callback.onFailure(123, AppHolder.getString2(R.string.share_login_no_app));
            }
            return;
        }

        // Same map object as args, under a name the anonymous listener can capture, so the type
        // put on the next line is visible through it.
        HashMap finalArgs = args;
        args.put("type", type.getType());
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Set<Map.Entry<String, String>> entries = map.entrySet();
                for (Map.Entry<String, String> item : entries) {
                    final String key = item.getKey();
                    final String value = item.getValue();
                }
                // Without a callback the returned map is not stored.
                if (callback != null) {
                    finalArgs.put("wechatRegisterParam", map);
                    callback.onSuccess(finalArgs);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Code 122 marks an SDK error; the throwable is not passed on.
                if (callback != null) {
                    callback.onFailure(122, AppHolder.getString2(R.string.share_login_fail));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                // Code 121 marks a cancel.
                if (callback != null) {
                    callback.onFailure(121, AppHolder.getString2(R.string.share_login_user_cancel));
                }
            }

        });
    }

    @Override
    public void release(Activity activity) {
        UMShareAPI.get(activity).release();
    }

    @Override
    public void onContextAttached(Context context) {
        // Other contexts are ignored, because deleteOauth takes an Activity.
        if (context instanceof Activity) {
            UMShareAPI.get(context).deleteOauth((Activity) context, SHARE_MEDIA.WEIXIN, null);
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }
}
