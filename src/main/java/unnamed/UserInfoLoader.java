/*
 * Loads and caches the current user's profile and copies its VIP data into AppConfig. A shared
 * instance comes from a nested holder whose static field is built on first use. fetchUserInfo
 * either reports the cached profile or requests fm/userInfo. A successful reply is cached, applied
 * through applyVipInfo, and only then passed to the callback. loadUserInfo sends a request only
 * when nothing is cached yet. Every callback is optional, and each error path reports -1 except
 * server failures, which pass their own code.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArraySet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.sdk.http.HttpConfig;
import com.selbedex.talkmaker.bean.FMInfo;
import com.selbedex.talkmaker.bean.HttpUserInfoBean;
import com.selbedex.talkmaker.util.Utils;

import java.util.HashSet;
import java.util.Set;

public class UserInfoLoader {

    public interface UserInfoCallback {
        void onError(int code, @Nullable String msg);

        void onSuccess(@NonNull HttpUserInfoBean data);
    }

    /**
     * Null until a request succeeds with data. The failure paths leave it as it is.
     */
    public HttpUserInfoBean userInfo;

    /**
     * Used by the request callback with UserInfoLoader.this as the target.
     */
    public static void setUserInfo(UserInfoLoader loader, HttpUserInfoBean bean) {
        loader.userInfo = bean;
    }

    public static UserInfoLoader getInstance() {
        return InstanceHolder.getInstance();
    }

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialized, following class-initialization rules.
         */
        public static final UserInfoLoader INSTANCE = new UserInfoLoader();

        public static UserInfoLoader getInstance() {
            return INSTANCE;
        }
    }

    public UserInfoLoader() {
    }

    public static void applyVipInfo(@Nullable FMInfo.VipInfoBean bean) {
        // Empty by default, so a null bean or a bean without a rights list leaves AppConfig with
        // an empty set.
        Set<String> keySet = new ArraySet<>();
        if (bean != null) {
            AppConfig.getInstance().setUserAutoRenewal(bean.autoRenewal);
            AppConfig.getInstance().setUserVipTitle(bean.title);
            AppConfig.getInstance().setUserVipDesc(bean.desc);
            AppConfig.getInstance().setUserCanPlay(bean.canPlay);
            AppConfig.getInstance().setUserVip(bean.status);
            AppConfig.getInstance().setVipExp(bean.expireUnixTime);
            if (bean.rightList != null) {
                // Copying into a HashSet drops duplicate rights; for example, [a, a, b] is stored
                // as {a, b}.
                keySet = new HashSet<>(bean.rightList);
            }
            AppConfig.getInstance().setList(keySet);
            // These run only after AppConfig holds the new values, and only in this branch; the
            // null branch skips them.
            Utils.checkSessionState();
            HttpConfig.resetCommonParams();
        } else {
            // A missing bean resets every VIP field to its off value: no playback, status 0,
            // expiry 0, no rights, no renewal and empty texts.
            AppConfig.getInstance().setUserCanPlay(false);
            AppConfig.getInstance().setUserVip(0);
            AppConfig.getInstance().setVipExp(0L);
            AppConfig.getInstance().setList(keySet);
            AppConfig.getInstance().setUserAutoRenewal(false);
            AppConfig.getInstance().setUserVipTitle("");
            AppConfig.getInstance().setUserVipDesc("");
        }
    }

    public void fetchUserInfo(boolean refresh, @Nullable UserInfoCallback callback) {
        // Without refresh, nothing is requested, and a missing cache is reported as error -1 with
        // the generic network message.
        if (!refresh) {
            if (callback != null) {
                if (userInfo == null) {
                    callback.onError(-1, AppHolder.getString2(com.selbedex.talkmaker.R.string.api_net_error));
                } else {
                    callback.onSuccess(userInfo);
                }
            }
            return;
        }

        ApiClient.getInstance().get(HttpUserInfoBean.class, "fm/userInfo", new HttpCallback<HttpUserInfoBean>() {
            @Override
            public void onFailure(int code, @Nullable String message, @Nullable HttpUserInfoBean data, @Nullable String requestId) {
                if (callback != null) {
                    // Failure replies are reported as errors. Their data is ignored and userInfo is
                    // left unchanged.
                    callback.onError(code, TextUtils.isEmpty(message) ? AppHolder.getString2(com.selbedex.talkmaker.R.string.api_net_error) : message);
                }
            }

            @Override
            public void onError(@NonNull Throwable error) {
                if (callback != null) {
                    callback.onError(-1, AppHolder.getString2(com.selbedex.talkmaker.R.string.api_net_error));
                }
            }

            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable HttpUserInfoBean data, @Nullable String requestId) {
                // A success reply without data counts as an error and keeps the previous cache.
                if (data == null) {
                    if (callback != null) {
                        callback.onError(-1, AppHolder.getString2(com.selbedex.talkmaker.R.string.api_net_error));
                    }
                    return;
                }
                // The cache and AppConfig are updated before the callback, so the callback sees
                // the new state.
                setUserInfo(UserInfoLoader.this, data);
                applyVipInfo(data.vipInfo);
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        });
    }

    public void loadUserInfo(@Nullable UserInfoCallback callback) {
        // Cached data is returned without a request; a forced reload needs fetchUserInfo(true,
        // callback).
        if (userInfo == null) {
            fetchUserInfo(true, callback);
        } else if (callback != null) {
            callback.onSuccess(userInfo);
        }
    }
}
